/*
 * Shows the user's profile screen. It binds header, balance, income, sign-in, invite and banner
 * views, requests user info through MyselfPresenter, and fills those views when UserInfoSuccess is
 * called back. A resume (at most once per 5 seconds), a pull-to-refresh and a successful sign-in
 * all call RefreshData, which reads device_id and user_uid from SPUtil. UserInfoSuccess stores
 * today_is_sigin and my_code, which the click handler reads later, and replaces banner_list, which
 * the banner adapter and page listener read. The banner is a 100-page pager that maps each page
 * onto banner_list by modulo, and a repeating 5-second handler task advances it until onDestroy
 * clears the handler.
 */
package com.aries.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.activity.InvitationCodeActivity;
import com.aries.activity.MainActivity;
import com.aries.activity.MyInvitationCodeActivity;
import com.aries.activity.MessageActivity;
import com.aries.activity.OboutMeActivity;
import com.aries.activity.SettingActivity;
import com.aries.activity.WithdrawalActivity;
import com.aries.activity.webview.WebViewActivity;
import com.aries.baseview.IMyselfView;
import com.aries.bean.SignBean;
import com.aries.bean.UserInfoBean;
import com.aries.customview.AutomaticViewPager;
import com.aries.dialog.DialogSign;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.MyselfPresenter;
import com.aries.utils.GlideUtil;
import com.aries.utils.MD5Utils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Serves both as the pull-to-refresh delegate for refreshView and as the IMyselfView the presenter
 * reports to. mPresenter is cast to MyselfPresenter wherever a request is sent.
 */
public class MyselfFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IMyselfView {
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.img_xiaoxi)
    ImageView imgXiaoxi;
    @BindView(R.id.img_tx)
    ImageView imgTx;
    @BindView(R.id.img_rw)
    ImageView imgRw;
    @BindView(R.id.img_hy)
    ImageView imgHy;
    @BindView(R.id.img_ph)
    ImageView imgPh;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.img_shezhi)
    ImageView imgShezhi;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_banlance)
    TextView tvBanlance;
    @BindView(R.id.tv_incomes)
    TextView tvIncomes;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.img_bindsf)
    ImageView img_bindsf;
    @BindView(R.id.tv_my_id)
    TextView tvMyId;
    @BindView(R.id.tv_master_id)
    TextView tvMasterId;
    @BindView(R.id.Scroll)
    ScrollView Scroll;
    @BindView(R.id.rl_friends)
    RelativeLayout rlFriends;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv)
    View tv;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_rw)
    TextView tvRw;
    @BindView(R.id.tv_hy)
    TextView tvHy;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.textViews)
    TextView textViews;
    @BindView(R.id.textViews1)
    TextView textViews1;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tv_income_totals_qd)
    TextView tvIncomeTotalsQd;
    @BindView(R.id.tv_income_totals_ji)
    TextView tvIncomeTotalsJi;
    @BindView(R.id.tv_income_totals_ph)
    TextView tvIncomeTotalsPh;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.layouts_line_school)
    RelativeLayout layoutsLineSchool;
    @BindView(R.id.layouts_line_list)
    RelativeLayout layoutsLineList;
    @BindView(R.id.layouts_line_kefu)
    RelativeLayout layoutsLineKefu;
    @BindView(R.id.imageViewrw)
    ImageView imageViewrw;
    @BindView(R.id.imageViewhy)
    ImageView imageViewhy;
    @BindView(R.id.TextView01)
    TextView TextView01;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.layouts_line_collection)
    RelativeLayout layoutsLineCollection;
    @BindView(R.id.layouts_line_article)
    RelativeLayout layoutsLineArticle;
    @BindView(R.id.textView11see)
    ImageView textView11see;
    @BindView(R.id.textView11s_d)
    ImageView textView11sD;
    @BindView(R.id.textView11s_ph)
    ImageView textView11sPh;
    /**
     * Holds the sign flag from the last user-info response, where 1 means today's sign-in is done
     * and disables btnSign. It is mixed into the sign signature and sent with doSign, and it stays
     * 0 until the first response arrives.
     */
    protected int today_is_sigin = 0;
    /**
     * Holds the user's own code from the last response. It is shown as the personal ID and passed
     * to both invite-code screens, and it stays 0 until loaded.
     */
    protected int my_code = 0;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.tv_hongdian)
    TextView tvHongdian;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.layouts)
    LinearLayout layouts;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    private FragmentPagerAdapter adapger;
    /**
     * Replaced by each UserInfoSuccess and null before the first one, so the adapter and the page
     * listener check it before use.
     */
    private List<UserInfoBean.BodyBean.BannerListBean> banner_list;
    @BindView(R.id.layout_ueserinfo)
    RelativeLayout layoutUeserinfo;
    @BindView(R.id.rl_invitecode)
    RelativeLayout rlInvitecode;
    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.vPzidingyi)
    AutomaticViewPager vPzidingyi;
    /**
     * True only while the user drags the banner. The auto-scroll task skips its step then, so the
     * page is not moved under the finger.
     */
    protected boolean isDrag;

    @Override
    public BasePresenter getPresenter() {
        // Returns a new presenter bound to the host activity on each call.
        return new MyselfPresenter(getActivity());
    }


    /**
     * Set true by UserInfoSuccess when banners arrive and false by getItem. While it is true,
     * instantiateItem re-applies image and URL to page fragments the manager already holds,
     * because getItem only runs for pages it does not hold.
     */
    protected boolean bannerChanged = true;
    /**
     * 自动轮播是否已启动
     */
    public boolean is_play = false;

    @Override
    public void initView() {
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder meiTuanRefreshViewHolder = new BGAMeiTuanRefreshViewHolder(getActivity(), false);
        meiTuanRefreshViewHolder.setPullDownImageResource(R.mipmap.loading1);
        meiTuanRefreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshingAnimResId(R.drawable.data_load);
        meiTuanRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.colorPrimary);
        refreshView.setRefreshViewHolder(meiTuanRefreshViewHolder);
        banner.setOnPageChangeListener(mPagerChangeListener);
        // Uses the child manager because the page fragments live inside this fragment.
        final FragmentManager fm = getChildFragmentManager();
        adapger = new FragmentPagerAdapter(fm) {
            @Override
            public int getCount() {
                // A fixed 100 pages makes the pager feel endless. UserInfoSuccess starts at page
                // 50, which leaves about 50 pages to swipe in each direction, and each index folds
                // onto the real list by modulo.
                return 100;
            }
            @Override
            public Fragment getItem(int position) {

                Myself_PianduanFragment f = new Myself_PianduanFragment();
                if (banner_list != null && banner_list.size() > 0) {
                    // With 3 banners, page 50 shows banner 50 % 3 = 2 and page 51 wraps to banner
                    // 0. With no list yet, the fragment is returned without an image.
                    int position1 = position % banner_list.size();
                    f.tupian(banner_list.get(position1).getImg(), banner_list.get(position1).getUrl());
                }
                bannerChanged = false;
                return f;
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem returns the fragment the manager kept for this position
                // and calls getItem only when there is none. The cast holds because getItem only
                // creates Myself_PianduanFragment.
                Myself_PianduanFragment obj = (Myself_PianduanFragment) super.instantiateItem(container, position);
                if (banner_list != null && banner_list.size() > 0) {
                    // Re-points a reused fragment only after new data, so it shows the current
                    // banner rather than the one it was built with.
                    if (bannerChanged) {
                        int position1 = position % banner_list.size();
                        obj.tupian(banner_list.get(position1).getImg(), banner_list.get(position1).getUrl());
                    }
                }
                return obj;
            }
        };
        banner.setAdapter(adapger);


    }

    /**
     * 防止刷新数据，  5秒内不刷新
     */
    private long mLastTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Resuming 3000 ms after the last load returns early, while resuming 6000 ms after it
        // loads and resets the clock. Pull-to-refresh and sign-in skip this check and leave
        // mLastTime unchanged.
        if (System.currentTimeMillis() - mLastTime < 5000) {
            return;
        }
        mLastTime = System.currentTimeMillis();
        RefreshData();
    }

    /**
     * Reads the stored device and user ids and asks the presenter for the profile.
     */
    public void RefreshData() {
        String device_id = SPUtil.getInstance().getString("device_id");
        String user_uid = SPUtil.getInstance().getString("user_uid");
        //个人信息
        ((MyselfPresenter) mPresenter).doUserInfo(device_id, user_uid);
    }

    @Override
    public void bindEvent() {
    }

    /**
     * Routes each bound click to a screen, an analytics event or a presenter request. Most screens
     * open through PageJumpUtil.junmp with false as the last argument.
     */
    @OnClick({R.id.layouts_line_article, R.id.layouts_line_list, R.id.layouts_line_school,
            R.id.layouts_line_collection, R.id.layouts_line_kefu, R.id.rl_balance, R.id.rl_friends,
            R.id.rl_invitecode, R.id.ll_invite, R.id.ll_detail, R.id.ll_withdrawal, R.id.ll_message,
            R.id.img_message, R.id.img_shezhi, R.id.layout_ueserinfo, R.id.btn_sign,
            R.id.img_bindsf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                //签到
                String device_id = SPUtil.getInstance().getString("device_id");
                String user_uid = SPUtil.getInstance().getString("user_uid");
                // Stays empty if MD5 is unavailable, and the request is still sent with it.
                String signature = "";
                try {
                    //md5签名
                    String str = "SIGN_SALT_PLACEHOLDER" + "_" + today_is_sigin + user_uid;
                    signature = MD5Utils.MD5Encode(str);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((MyselfPresenter) mPresenter).doSign(device_id, user_uid, signature, today_is_sigin);
                MobclickAgent.onEvent(getActivity(), "Myself", "今日签到");
                break;
            //绑定邀请码
            case R.id.img_bindsf:
                Bundle bundleInvite = new Bundle();
                // Passes the code under the key my_code here, while the own-code screen below gets
                // the same value under invite_code.
                bundleInvite.putInt("my_code", my_code);
                PageJumpUtil.junmp(getActivity(), InvitationCodeActivity.class, bundleInvite, false);
                break;
            case R.id.ll_message:
            case R.id.img_message://消息
                PageJumpUtil.junmp(getActivity(), MessageActivity.class, false);
                MobclickAgent.onEvent(getActivity(), "Myself", "消息");
                break;
            case R.id.img_shezhi://设置
                PageJumpUtil.junmp(getActivity(), SettingActivity.class, false);
                break;
            case R.id.ll_invite://邀请好友
                ((MainActivity) getActivity()).goFragment(3);
                break;
            case R.id.layouts_line_list://排行榜
                Bundle bundle3 = new Bundle();
                // Selects the page to load through jump_webview: 3 here, 1 for the school entry
                // and 2 for income details in JumpSYMX.
                bundle3.putInt("jump_webview", 3);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle3, false);
                MobclickAgent.onEvent(getActivity(), "Myself", "排行榜");
                break;
            case R.id.layouts_line_school://白羊学堂
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", 1);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                MobclickAgent.onEvent(getActivity(), "Myself", "白羊学堂");
                break;
            case R.id.layouts_line_kefu://联系客服
                PageJumpUtil.junmp(getActivity(), OboutMeActivity.class, false);
                MobclickAgent.onEvent(getActivity(), "Myself", "联系客服");
                break;
            //收益明细
            case R.id.ll_detail:
                JumpSYMX();
                break;
            case R.id.ll_withdrawal:
                PageJumpUtil.junmp(getActivity(), WithdrawalActivity.class, false);
                break;
            case R.id.rl_invitecode://我的邀请码
                Bundle bundleCode = new Bundle();
                bundleCode.putInt("invite_code", my_code);
                PageJumpUtil.junmp(getActivity(), MyInvitationCodeActivity.class, bundleCode, false);
                break;
        }
    }


    /**
     * Opens the income-detail web page with selector 2, the same way the other web entries open.
     */
    private void JumpSYMX() {
        Bundle b = new Bundle();
        b.putInt("jump_webview", 2);
        PageJumpUtil.junmp(getActivity(), WebViewActivity.class, b, false);
    }

    @Override
    public void requestFailture(String message) {
        // Shows any presenter failure message as a short toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void accountError() {
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_myself_fragmet;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Closes the spinner after a fixed 2300 ms whether or not the request has finished, then
        // scrolls the page back to the top.
        RefreshData();
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
                Scroll.scrollTo(0, 0);
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is no load-more step.
        return false;
    }

    /**
     * Non-null only while unread messages exist. UserInfoSuccess creates it once and clears it
     * when the count drops to zero, and onDestroy cancels it.
     */
    private ObjectAnimator mAnimator = null;
    private final Handler handler = new Handler();

    /**
     * is_play guards against stacked tasks: each UserInfoSuccess with more than one banner calls
     * this method, but only the first call posts the task. The task reposts itself every 5000 ms,
     * and nothing here resets is_play.
     */
    private void autoScroll() {
        if (is_play) {
            return;
        }
        is_play = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDrag) {
                    // Steps one page forward from wherever the pager currently is, so manual
                    // swipes are kept.
                    int currentItem = banner.getCurrentItem() + 1;
                    banner.setCurrentItem(currentItem);
                }
                handler.postDelayed(this, 5000);
            }
        }, 5000);
    }

    /**
     * 页面销毁时停止轮播与消息图标的抖动
     */
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback, including the self-reposting banner task,
        // so that task cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void SignSuccess(SignBean bean) {
        // Shows the result dialog, then reloads so the sign button and balances reflect the new
        // state.
        new DialogSign(getActivity(), bean).show();
        RefreshData();
    }

    /**
     * Copies the response into the views in this order: ids and money, sign button, master id or
     * bind button, avatar, message badge, then banners. It expects a non-null body and a non-null
     * banner list.
     */
    @Override
    public void UserInfoSuccess(UserInfoBean bean) {
        UserInfoBean.BodyBean body = bean.getBody();
        today_is_sigin = body.getToday_is_sigin();//今天是否签到
        my_code = body.getMy_code();//个人ID
        int message_num = body.getMessage_num();
        String money = body.getMoney();//余额
        String today_money = body.getToday_money();//今日收益
        String total_money = body.getTotal_money();//累计收益
        String nickname = body.getNickname();
        String master_uid = body.getMaster_uid();//师傅ID
        String headimgurl = body.getHeadimgurl();//头像
        tvNickname.setText(nickname);//昵称
        tvBanlance.setText(money);//余额
        tvIncomes.setText(today_money);//今日收益
        tvMx.setText(total_money);//累计收益
        tvMyId.setText("个人ID: " + my_code);//个人ID
        // Any value other than 1 counts as not signed and re-enables the button.
        if (today_is_sigin == 1) {
            btnSign.setBackgroundResource(R.mipmap.sign_on);
            btnSign.setClickable(false);
        } else {
            btnSign.setBackgroundResource(R.mipmap.sign_no);
            btnSign.setClickable(true);
        }
        // With no master uid the user can still bind one, so the bind image and the tv view show
        // in place of the master id.
        if (TextUtils.isEmpty(master_uid)) {
            tvMasterId.setVisibility(View.GONE);//师傅ID
            img_bindsf.setVisibility(View.VISIBLE);//绑定邀请码
            tv.setVisibility(View.VISIBLE);
        } else {
            tvMasterId.setVisibility(View.VISIBLE);
            img_bindsf.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
            tvMasterId.setText("师傅ID: " + master_uid);//师傅ID
        }
        if (TextUtils.isEmpty(headimgurl)) {
            imageUser.setImageResource(R.mipmap.pic_loading);
        } else {
            GlideUtil.glide(getActivity(), headimgurl, imageUser);
        }
        if (message_num > 0) {
            // Creates the animator only when none exists, so repeated refreshes with unread
            // messages do not stack animations. It bobs the icon 4 px up and down every second
            // with no end.
            if (mAnimator == null) {
                mAnimator = ObjectAnimator.ofFloat(imgMessage, "translationY", 0f, -4f, 4f, 0f);
                mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                mAnimator.setDuration(1000);
                mAnimator.start();
            }
            tvHongdian.setText(message_num + "");
            tvHongdian.setVisibility(View.VISIBLE);
        } else {
            tvHongdian.setVisibility(View.INVISIBLE);
            if (mAnimator != null) {
                // end() jumps to the final value, restoring translation 0, before the reference is
                // dropped.
                mAnimator.end();
                mAnimator.cancel();
                mAnimator = null;
            }
        }
        banner_list = body.getBanner_list();
        // Shows the dot indicator and starts auto-scroll only when there is another banner to
        // rotate to.
        if (banner_list.size() > 1) {
            autoScroll();
            vPzidingyi.setVisibility(View.VISIBLE);
        } else {
            vPzidingyi.setVisibility(View.GONE);
        }
        if (banner_list.size() > 0) {
            bannerChanged = true;
            rl1.setVisibility(View.VISIBLE);
            // notifyDataSetChanged does not refresh fragments the manager keeps, so bannerChanged
            // covers them. Jumping to 50 centres the range: with 4 banners, page 50 shows banner
            // 2.
            adapger.notifyDataSetChanged();
            banner.setCurrentItem(50);
        } else {
            rl1.setVisibility(View.GONE);
        }
    }

    /**
     * 轮播图滑动监听，更新指示圆点
     */
    private ViewPager.OnPageChangeListener mPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // On each scroll frame, resets the dot count and radius, then moves the indicator to
            // the real banner index plus the offset toward the next one.
            if (banner_list != null && banner_list.size() > 0) {
                //滑动时执行
                vPzidingyi.setshuliang(banner_list.size());
                //圆点大小
                vPzidingyi.setradius(3);
                vPzidingyi.yidong(position % banner_list.size(), positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            //滑到某页时执行
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Settling counts as not dragging, so an auto step may run while a fling is still
            // finishing.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    isDrag = false; //当前是空闲的
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    isDrag = true;  //当前是在拖拽的
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    isDrag = false;//当前是惯性滑动中
                    break;
                default:
                    break;
            }
        }
    };
}
