/*
 * Builds a task-hall screen: a pull-to-refresh scroll page with an auto-advancing banner pager, a
 * flipping marquee of text items, a seven-slot sign-in strip and three task lists (novice,
 * welfare, daily), each with its own TasksAdapter. bindEvent sets up the refresh layout, then the
 * banner and its repeating timer, then RefreshUI. RefreshUI redraws the sign-in state and the
 * lists, and rebuilds the marquee from complexDatas at most once per 10 seconds. Tapping the
 * sign-in button changes is_signin and signin_count, appends a marquee item and runs RefreshUI
 * again. Auto-scroll state is shared through is_play, isDrag and handler, and onDestroy clears the
 * handler's pending posts.
 */
package com.aries.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.adapter.TasksAdapter;
import com.aries.bean.Task_Info;
import com.aries.customview.AutomaticViewPager;
import com.aries.customview.ComplexItemEntity;
import com.aries.customview.ComplexViewMF;
import com.aries.customview.LinearLayoutForListView;
import com.aries.customview.MarqueeFactory;
import com.aries.customview.MarqueeView;
import com.aries.fragment.Myself_PianduanFragment;
import com.aries.listener.OnItemClickListener;
import com.aries.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务大厅
 */
public class TaskActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    /**
     * These fields are assigned directly by TaskActivity_ViewBinding, which is why they are not
     * private; they are null until ButterKnife.bind runs in onCreate and again after unbind.
     */
    @BindView(R.id.listView_daily)
    LinearLayoutForListView listViewDaily;
    @BindView(R.id.rl_rc)
    RelativeLayout rlRc;
    @BindView(R.id.img_sigin7)
    ImageView imgSigin7;
    @BindView(R.id.img_sigin6)
    ImageView imgSigin6;
    @BindView(R.id.img_sigin5)
    ImageView imgSigin5;
    @BindView(R.id.img_sigin4)
    ImageView imgSigin4;
    @BindView(R.id.img_sigin3)
    ImageView imgSigin3;
    @BindView(R.id.img_sigin2)
    ImageView imgSigin2;
    @BindView(R.id.img_sigin1)
    ImageView imgSigin1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img_welfare)
    ImageView imgWelfare;
    @BindView(R.id.tv_welfare)
    TextView tvWelfare;
    @BindView(R.id.listView_welfare)
    LinearLayoutForListView listViewWelfare;
    @BindView(R.id.rl_welfare)
    RelativeLayout rlWelfare;
    @BindView(R.id.listView_new)
    LinearLayoutForListView listViewNew;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.btn_sigin)
    Button btnSigin;
    @BindView(R.id.tv_siginday)
    TextView tvSiginday;
    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.vPzidingyi)
    AutomaticViewPager vPzidingyi;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.Scroll)
    ScrollView Scroll;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;

    /**
     * The three task lists start empty and are only read by the adapters built in RefreshUI;
     * nothing in this class adds to them.
     */
    private ArrayList<Task_Info> mArtList_novice = new ArrayList<>();  //新手任务
    private ArrayList<Task_Info> mArtList_welfare = new ArrayList<>();  //福利任务
    private ArrayList<Task_Info> mArtList_day = new ArrayList<>();      //每日任务
    /**
     * Each adapter is replaced by a new instance, with a new listener, on every RefreshUI call.
     */
    private TasksAdapter mTaskAdapter_new;
    private TasksAdapter mTaskAdapter_welfare;
    private TasksAdapter mTaskAdapter_daily;



    /**
     * Both start at 0, so the first RefreshUI shows the not-yet-signed-in button and leaves all
     * day images unchanged.
     */
    private int is_signin = 0;     //是否已签到
    private int signin_count = 0; //已签到次数
    /**
     * Seeds six fixed marquee entries; complexDatas is declared further down but, as a field
     * initializer, it already exists here.
     */
    @Override
    public void initView() {
        complexDatas.add(new ComplexItemEntity( "啊啊啊啊", "000000"));
        complexDatas.add(new ComplexItemEntity( "不不不不", "111111"));
        complexDatas.add(new ComplexItemEntity( "啛啛喳喳", "222222"));
        complexDatas.add(new ComplexItemEntity( "顶顶顶顶", "333333"));
        complexDatas.add(new ComplexItemEntity( "额鹅鹅鹅", "444444"));
        complexDatas.add(new ComplexItemEntity( "反反复复", "555555"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // bind must follow setContentView because it looks the annotated views up in the layout
        // just inflated.
        ButterKnife.bind(this);
    }
    private List<ComplexItemEntity> complexDatas = new ArrayList<ComplexItemEntity>();
    /**
     * The holder is created with its second argument false, so load-more is off, and this activity
     * becomes the delegate that receives the pull callbacks below.
     */
    private void initRefreshView() {
        refreshView.setDelegate(this);
        // 下拉刷新
        // 设置下拉刷新和加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGAMeiTuanRefreshViewHolder refreshViewHolder = new BGAMeiTuanRefreshViewHolder(this, false);
        // 设置下拉刷新时的默认图片
        refreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        // 设置快要释放刷新时的图片动画
        refreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        // 设置正在刷新时的图片动画
        refreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        // 设置刷新控件的颜色
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.colorPrimary);
        refreshView.setRefreshViewHolder(refreshViewHolder);
    }

    private void initMarqueeView() {
        // Each call builds a fresh factory from the current complexDatas, swaps it into the
        // marquee and restarts flipping; RefreshUI limits how often this runs.
        MarqueeFactory<RelativeLayout,ComplexItemEntity> factory = new ComplexViewMF(this,"task");
        factory.setData(complexDatas);
        // The listener body is empty, so tapping a marquee item does nothing.
        marqueeView.setOnItemClickListener(new OnItemClickListener<RelativeLayout, ComplexItemEntity>() {
            @Override
            public void onItemClickListener(RelativeLayout mView, ComplexItemEntity mData, int mPosition) {
            }
        });

        //设置动画
        marqueeView.setInAndOutAnim(R.anim.in_top, R.anim.out_bottom);

        //设置适配器
        marqueeView.setMarqueeFactory(factory);
        marqueeView.startFlipping();
    }
    @Override
    public void bindEvent() {
        // Every step here uses views bound in onCreate, so this must run after ButterKnife.bind.
        initRefreshView();//初始化下拉刷新
        initBanner();
        RefreshUI();//更新页面
    }
    private FragmentPagerAdapter adapger;
    private void initBanner() {
        // mPagerChangeListener is a field initializer, so it is already non-null here even though
        // it is declared further down.
        banner.setOnPageChangeListener(mPagerChangeListener);
        adapger = new FragmentPagerAdapter(getSupportFragmentManager()){


            @Override
            public Fragment getItem(int position) {
                Myself_PianduanFragment iframe=new Myself_PianduanFragment();
                iframe.tupian("", "");

                return iframe;
            }



            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter reuses a fragment already held by the FragmentManager and
                // skips getItem in that case, so tupian is applied here as well to cover reused
                // fragments.
                Myself_PianduanFragment iframe = (Myself_PianduanFragment) super.instantiateItem(container, position);
                iframe.tupian("", "");
                return iframe;
            }
            @Override
            public int getCount() {
                // A fixed count of 100 pages gives auto-scroll room to keep advancing one page at
                // a time; the indicator folds them onto five slots.
                return 100;
            }


        };
        banner.setAdapter(adapger);
        autoScroll();//自动轮播
    }
    public boolean is_play = false;
    private final Handler handler=new Handler();
    /**
     * The is_play guard keeps this idempotent: a second call would post a second self-repeating
     * runnable and the pager would advance twice every 2 seconds.
     */
    private void autoScroll() {
        if (is_play){
            return;
        }
        is_play = true;
        // The runnable reposts itself every 2000 ms on the main-thread handler until onDestroy
        // removes it. It skips advancing while isDrag is set, so the user's swipe is not fought.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if(!isDrag){
                    // From page 3 the next target is page 4; while isDrag is true this step is
                    // skipped but the runnable still reschedules itself.
                    int next=banner.getCurrentItem()+1;
                    //设置Pager当前的页面
                    banner.setCurrentItem(next);
                }
                //2秒后再次执行
                handler.postDelayed(this,2000);
            }
        },2000);
    }
    /**
     * Written by the page-change listener and read by the auto-scroll runnable; both run on the
     * main thread, so no locking is involved.
     */
    protected boolean isDrag;

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post on handler, which stops the self-reposting
        // banner runnable; posts made by refresh() use their own Handler instances and are not
        // removed here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    //页面滚动的监听
    private ViewPager.OnPageChangeListener mPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The indicator's count and radius are re-applied on every scroll callback, just
            // before it is moved.
            vPzidingyi.setshuliang(5);
            vPzidingyi.setradius(5);
            // position % 5 maps the 100 pages onto five slots: page 12 at offset 0.4 passes slot 2
            // and 0.4 to yidong.
            vPzidingyi.yidong(position%5, positionOffset);
        }
        @Override
        public void onPageScrollStateChanged(int state) {
            // Only a finger drag pauses auto-scroll; settling clears the flag again.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:          //滚动结束
                    isDrag = false;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:          //滑动状态中  手指拖动页面
                    isDrag = true;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:          //拖动结束   有惯性的滚动
                    isDrag = false;
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onPageSelected(int position) {
        }
    };

    /**
     * 更新UI
     */
    private void RefreshUI() {
        // Once signed in, the button is made unclickable, so its branch in onClick cannot fire
        // again from this button.
        if (is_signin == 0){
            btnSigin.setText("立即签到");
            tvSiginday.setText("您今日还未签到噢");
            btnSigin.setClickable(true);
            btnSigin.setBackgroundResource(R.mipmap.qzq_bg);
        }else {
            btnSigin.setText("已签到");
            tvSiginday.setText("已经连续签到" + signin_count + "天");
            btnSigin.setClickable(false);
            btnSigin.setBackgroundResource(R.mipmap.qzq_bg_no);
        }

        // Day images are lit cumulatively: a count of 3 sets images 1 to 3. A count of 0 changes
        // nothing, so images set earlier stay as they are. Counts of 7 or more, and negative
        // counts, fall to the final else, which sets six images and the seventh only when
        // is_signin is 1.
        if (signin_count == 0){

        }else if (signin_count == 1){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
        }else if (signin_count == 2){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);

        }else if (signin_count == 3){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);
            imgSigin3.setImageResource(R.mipmap.sign_money10);
        }else if (signin_count == 4){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);
            imgSigin3.setImageResource(R.mipmap.sign_money10);
            imgSigin4.setImageResource(R.mipmap.sign_money11);
        }
        else if (signin_count == 5){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);
            imgSigin3.setImageResource(R.mipmap.sign_money10);
            imgSigin4.setImageResource(R.mipmap.sign_money11);
            imgSigin5.setImageResource(R.mipmap.sign_money12);
        }
        else if (signin_count == 6){
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);
            imgSigin3.setImageResource(R.mipmap.sign_money10);
            imgSigin4.setImageResource(R.mipmap.sign_money11);
            imgSigin5.setImageResource(R.mipmap.sign_money12);
            imgSigin6.setImageResource(R.mipmap.sign_money13);
        }else {
            imgSigin1.setImageResource(R.mipmap.sign_money8);
            imgSigin2.setImageResource(R.mipmap.sign_money9);
            imgSigin3.setImageResource(R.mipmap.sign_money10);
            imgSigin4.setImageResource(R.mipmap.sign_money11);
            imgSigin5.setImageResource(R.mipmap.sign_money12);
            imgSigin6.setImageResource(R.mipmap.sign_money13);
            if (is_signin == 1){
                imgSigin7.setImageResource(R.mipmap.sign_money14);
            }
        }
        //新手任务
        rlNew.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.VISIBLE);listViewNew.setVisibility(View.VISIBLE);
        // All three sections follow the same pattern: show the header and list, wrap the same
        // backing list in a new adapter, and route the adapter's doRefresh callback to refresh(),
        // which scrolls the page to the top 2.5 s later.
        mTaskAdapter_new = new TasksAdapter(this, mArtList_novice);
        listViewNew.setAdapter(mTaskAdapter_new);
        mTaskAdapter_new.setListener(new TasksAdapter.OnMyClickListener() {
            @Override
            public void doRefresh() {
                refresh();
            }
        });

        //福利任务
        rlWelfare.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        listViewWelfare.setVisibility(View.VISIBLE);
        mTaskAdapter_welfare = new TasksAdapter(this, mArtList_welfare);
        listViewWelfare.setAdapter(mTaskAdapter_welfare);
        mTaskAdapter_welfare.setListener(new TasksAdapter.OnMyClickListener() {
            @Override
            public void doRefresh() {
                refresh();
            }
        });

        //每日任务
        rlRc.setVisibility(View.VISIBLE);
        listViewDaily.setVisibility(View.VISIBLE);tv3.setVisibility(View.VISIBLE);
        mTaskAdapter_daily = new TasksAdapter(this, mArtList_day);
        listViewDaily.setAdapter(mTaskAdapter_daily);
        mTaskAdapter_daily.setListener(new TasksAdapter.OnMyClickListener() {
            @Override
            public void doRefresh() {
                refresh();
            }
        });

        // Throttles marquee rebuilds to at most one per 10000 ms. Because myTime starts at 0, the
        // first call always passes. A call 4 s after a rebuild returns here, after the sign-in
        // state and lists have already been redrawn.
        if (System.currentTimeMillis() - myTime<10000){
            return;
        }else{
            myTime =System.currentTimeMillis();
        }

        initMarqueeView();//初始化


    }

    //限制刷新的时间 次数
    private long myTime = 0 ;

    /**
     * Both the back image and the sign-in button are routed here through debouncing listeners set
     * up by the binding class.
     */
    @OnClick({R.id.img_back,R.id.btn_sigin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_sigin:
                // Signing in only changes local state, to one signed day; RefreshUI then shows it,
                // and if the 10 s window has passed it rebuilds the marquee with the appended item
                // included.
                is_signin = 1;
                signin_count = 1;
                complexDatas.add(new ComplexItemEntity( "ASDASDASD", "123456"));
                RefreshUI();
                break;
        }

    }

    //延迟后滚动回顶部
    public void refresh(){
        // Each call creates its own Handler and schedules its own scroll, so several quick calls
        // each produce a separate delayed scroll.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Scroll.smoothScrollTo( 0,0);

            }
        }, 2500);
    }
    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    /**
     * 下拉刷新
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Nothing is reloaded: after 2300 ms the header animation is ended and the scroll view
        // jumps, without animation, to the top.
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing(); // 结束下拉刷新
                Scroll.scrollTo(0, 0);
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more is running, which matches the holder
        // created with load-more off.
        return false;
    }
}
