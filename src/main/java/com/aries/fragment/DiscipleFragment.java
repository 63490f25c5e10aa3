/*
 * Lists the user's disciples in a pull-to-refresh RecyclerView, with paging, a sort choice and a
 * search by disciple ID, all fetched through InvitePresenter. GetData builds every list request
 * from the shared fields type, p and searchId plus the stored device id and uid, and signs it with
 * an MD5 token. GetTUDISuccess replaces or extends the list and toggles the empty-state layout.
 * Tapping a row asks for that user's details and shows them in Dialog_Disciple. Failures undo a
 * load-more page through stepBack, so the same page is requested again next time.
 */
package com.aries.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.aries.R;
import com.aries.adapter.DiscipleAdapter;
import com.aries.baseview.IInviteView;
import com.aries.bean.InviteBean;
import com.aries.bean.InviteShareBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.InviteTudiInfoBean;
import com.aries.dialog.Dialog_Disciple;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.InvitePresenter;
import com.aries.utils.MD5Utils;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.security.NoSuchAlgorithmException;
import java.util.List;

public class DiscipleFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, IInviteView {
    Unbinder unbinder;
    @BindView(R.id.tv_sorting)
    TextView tv_sorting;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    BGARefreshLayout refreshView;
    @BindView(R.id.rl_sorting)
    View rl_sorting;
    @BindView(R.id.img_sorting)
    ImageView img_sorting;
    @BindView(R.id.tv_disciple_num)
    TextView tvDiscipleNum;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.layout_no_friend)
    LinearLayout layoutNoFriend;
    @BindView(R.id.editText1)
    EditText editText;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.imagejob)
    ImageView imagejob;
    @BindView(R.id.textjob)
    TextView textjob;

    /**
     * Rows on screen. The first response sets it, later ones reuse it, and the row click handler
     * reads it by position.
     */
    private List<InviteTuDiBean.BodyBean.ListBean> list;
    private PopupWindow popupWindow;
    private int p=1;
    private boolean loadingMore;//加载更多的请求未返回
    private int type=1;//1按注册时间，2按进贡高低
    /**
     * Disciple ID filter sent with each list request; empty means no filter. Closing the sort
     * popup clears it.
     */
    private String searchId="";
    private String cid="";//要查询该用户的ID
    private String url="";//要查询该用户的头像URL
    private DiscipleAdapter mDiscipleAdapter;
    /**
     * Set only by choosing a sort in the popup, so that choosing a sort reloads the list and
     * merely dismissing the popup does not.
     */
    private boolean sortChanged=false;
    /**
     * Turns false once a page comes back empty. Load-more then does nothing until refresh, sort,
     * search or retry sets it true again.
     */
    private boolean hasMore = true;

    @Override
    public BasePresenter getPresenter() {
        return new InvitePresenter(getActivity());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_disciple;
    }

    @Override
    public void initView() {
        refreshView.setDelegate(this);
        BGAMeiTuanRefreshViewHolder holder = new BGAMeiTuanRefreshViewHolder(getActivity(), true);
        holder.setPullDownImageResource(R.mipmap.loading1);
        holder.setChangeToReleaseRefreshAnimResId(R.drawable.data_load);
        holder.setRefreshingAnimResId(R.drawable.data_load);
        holder.setRefreshViewBackgroundColorRes(R.color.divider_line);
        refreshView.setRefreshViewHolder(holder);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mDiscipleAdapter=new DiscipleAdapter();
        recyclerView.setAdapter(mDiscipleAdapter);

        mDiscipleAdapter.setOnItemClickListener(new DiscipleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String device_id=SPUtil.getInstance().getString("device_id");
                String uid=SPUtil.getInstance().getString("user_uid");
                // cid and url are kept in fields because the details arrive later in
                // GetTUDIInfoSuccess, which passes them to the dialog.
                cid=list.get(position).getUid();
                url=list.get(position).getHeadimgurl();
                // The text hashed is a fixed prefix, then the viewer's uid, then the tapped user's
                // uid. If MD5Encode throws, token keeps this unhashed text.
                String token="user_apprentice_details_token2019jnredhytt_"+uid+cid;
                try {
                    token= MD5Utils.MD5Encode(token);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                ((InvitePresenter)mPresenter).doInviteTUDIInfo(cid,uid,device_id,token);
            }
        });
    }

    @Override
    public void bindEvent() {
            GetData();
    }

    private void GetData() {
        String device_id=SPUtil.getInstance().getString("device_id");
        String uid=SPUtil.getInstance().getString("user_uid");
        // The token covers uid, sort type and page but not searchId; for example, uid "7", type 2
        // and page 3 hash the prefix followed by "723".
        String token="user_apprentice_token2019jnredhytt_"+uid+type+p;
        try {
            token= MD5Utils.MD5Encode(token);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ((InvitePresenter)mPresenter).doInviteTUDI(type+"",p+"",searchId,uid,device_id,token);
    }

    @Override
    public void GetDataSuccess(InviteBean bean) {

    }

    @Override
    public void GetTUDISuccess(InviteTuDiBean bean) {
        // Any response ends the pending load-more, so a later stepBack leaves p alone.
        loadingMore=false;
        layoutNoFriend.setVisibility(View.GONE);
        // The first response adopts the bean's list. Later, a page-1 response clears it first and
        // other pages append.
        if (list==null) {
            list =bean.getBody().getList();
        }else {
            if (p==1) {
                list.clear();
                if (bean.getBody().getList().size()==0){
                    layoutNoFriend.setVisibility(View.VISIBLE);
                }
            }
            list.addAll(bean.getBody().getList());
        }
        mDiscipleAdapter.SetData(list);
        mDiscipleAdapter.notifyDataSetChanged();
        // The empty state follows the final list size; for example, an empty page 3 after 20 rows
        // keeps it hidden.
        if (list.size()>0){
            layoutNoFriend.setVisibility(View.GONE);
        }else
            layoutNoFriend.setVisibility(View.VISIBLE);
        // An empty page, whatever its number, stops further load-more requests.
        if (bean.getBody().getList().size()==0){
            hasMore=false;
        }
    }

    @Override
    public void GetTUDIInfoSuccess(InviteTudiInfoBean bean) {
        new Dialog_Disciple(getActivity(),cid,url,bean).show();
    }

    @Override
    public void GetShareSuccess(InviteShareBean bean) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void noNet() {
        // Without a network only the pending load-more page is undone, and the rows and empty
        // state stay as they are.
        stepBack();
    }

    @Override
    public void accountError() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
        stepBack();
        // The empty state appears only when nothing is loaded, so a failed load-more keeps the
        // existing rows visible.
        if (list==null || list.size()==0)
            layoutNoFriend.setVisibility(View.VISIBLE);
    }

    /*加载更多失败，下次仍加载这一页*/
    private void stepBack() {
        // Example: load-more raised p from 2 to 3 and set loadingMore, and a failure returns p to
        // 2. A failed refresh, with loadingMore false, leaves p at 1.
        if (loadingMore && p>1)
            p--;
        loadingMore=false;
    }

    /*POP 排序*/
    private void ShowPOP() {
        View view=getActivity().getLayoutInflater().inflate(R.layout.pop_sorting,null);
        view.findViewById(R.id.tv_sorting1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
               sortChanged=true;
               popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_sorting2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=2;
                sortChanged=true;
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set, touching outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(rl_sorting);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal clears the search filter and resets the arrow and label. Only a
                // chosen sort, flagged by sortChanged, restarts at page 1 and reloads.
                searchId="";
                img_sorting.setImageResource(R.mipmap.arrow_down);
                switch (type){
                    case 1:
                        tv_sorting.setText("按注册时间");
                        break;
                    case 2:
                        tv_sorting.setText("按进贡高低");
                        break;
                }
                if (sortChanged) {
                    sortChanged = false;
                    p=1;
                    hasMore=true;
                    GetData();
                }
            }
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh resets paging but keeps the current sort type and searchId.
        p=1;
        hasMore=true;
            GetData();
        refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView.endRefreshing();
            }
        }, 2300);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When hasMore is false no request is sent, and returning false tells the layout there is
        // nothing more to load.
        if (hasMore){
            p++;
            loadingMore=true;
            GetData();
            // The load-more indicator closes after a fixed 1 s, whenever the response arrives.
            refreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshView.endLoadingMore();
                }
            }, 1000);
        }
        return hasMore;
    }

    @OnClick({R.id.rl_sorting, R.id.btn_search,R.id.layout_no_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_sorting:
                // The arrow points up while the popup is open; the popup's onDismiss turns it back
                // down.
                img_sorting.setImageResource(R.mipmap.arrow_up);
                ShowPOP();
                break;
            case R.id.btn_search:
                // An empty search shows a toast and sends nothing. A non-empty one restarts at
                // page 1 with the filter applied.
                searchId=editText.getText().toString().trim();
                if ("".equals(searchId)){
                    ToastUtils.showShort("请先输入徒弟ID");
                }else{
                    p=1;
                    hasMore=true;
                    GetData();
                    MobclickAgent.onEvent(getActivity(),"Invite", "搜索徒弟ID" );// 友盟统计
                }
                break;
            case R.id.layout_no_friend:
                // Tapping the empty-state layout retries from page 1 with the current sort and
                // filter.
                p=1;
                hasMore=true;
                GetData();
                break;
        }
    }
}
