/*
 * Home screen that asks its presenter for a category list using the stored device id, and turns
 * each category into an ArticleFragment page shown in a ViewPager tied to a tab bar. The category
 * icon opens a grid popup of the same categories under the tab bar; picking one moves the pager
 * there, and any dismissal restores the tab bar and icon. Tapping the search field opens
 * SearchActivity when the stored login flag is set, and a login dialog otherwise. list and adatper
 * are filled only by GetListSuccess, and popupWindow only by initGridPop.
 */
package com.aries.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.aries.R;
import com.aries.activity.SearchActivity;
import com.aries.adapter.ArticleGridAdapter;
import com.aries.adapter.ArticleListAdapter;
import com.aries.baseview.IHomePageView;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.dialog.DialogLogin;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.HomePagePresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment implements IHomePageView {

    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tv_title2)
    ImageView tvTitle2;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_box)
    LinearLayout rlBox;
    @BindView(R.id.layout_bar_back)
    RelativeLayout layoutBarBack;
    @BindView(R.id.icon_category)
    ImageView iconCategory;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.category_layout)
    RelativeLayout categoryLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<CategoryListBean.BodyBean.ListBean> list;
    private ArticleListAdapter adatper;
    /**
     * True while the category popup is open; the header then shows tvCategory in place of the
     * tabs.
     */
    public boolean isAppear = false;
    private PopupWindow popupWindow;
    private ArticleGridAdapter gridAdapter;
    private View contentView;

    @Override
    public BasePresenter getPresenter() {
        return new HomePagePresenter(getActivity());
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The list request starts once events are bound; results come back through GetListSuccess
        // or requestFailture.
        String device_id = SPUtil.getInstance().getString("device_id");
        ((HomePagePresenter) mPresenter).doGetList(device_id);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home_page;
    }

    @OnClick({R.id.icon_category, R.id.et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_category:
                initGridPop();

                break;
            case R.id.et:
                // Without the is_login flag only the login dialog is shown and no analytics event
                // is sent.
                if (SPUtil.getInstance().getBoolean("is_login")) {
                    PageJumpUtil.junmp(getActivity(), SearchActivity.class, false);
                    MobclickAgent.onEvent(getActivity(), "HomePage", "搜索栏搜索");
                } else {
                    new DialogLogin(getActivity()).show();

                }

                break;
        }
    }

    private void initGridPop() {
        // Before the category list has loaded, or when it came back empty, tapping the icon does
        // nothing.
        if (list == null || list.size() < 1) {
            return;
        }
        if (!isAppear) {
            isAppear = true;
            tvCategory.setVisibility(View.VISIBLE);
            xTablayout.setVisibility(View.INVISIBLE);
            tvJg.setVisibility(View.INVISIBLE);
            iconCategory.setImageResource(R.mipmap.shouqi);

        }
        // A fresh content view, adapter and popup are built on every open; the grid highlights the
        // pager's current page, e.g. position 3 when the fourth tab is showing.
        contentView = getLayoutInflater().inflate(R.layout.loadcity, null);
        GridView gridView = (GridView) contentView.findViewById(R.id.gridView);
        gridAdapter = new ArticleGridAdapter(getActivity(), list);
        gridAdapter.setSelectedItem(viewPager.getCurrentItem());
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions match pager positions because both the grid and the pager are
                // built from the same list in the same order.
                viewPager.setCurrentItem(position);
                popupWindow.dismiss();
                // adatper is set here because the non-empty list checked above can only come from
                // a GetListSuccess that also built the adapter.
                adatper.notifyDataSetChanged();
                gridAdapter.notifyDataSetChanged();
                isAppear = false;
                tvCategory.setVisibility(View.GONE);
                xTablayout.setVisibility(View.VISIBLE);
                tvJg.setVisibility(View.VISIBLE);
                iconCategory.setImageResource(R.mipmap.xiala);

            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable and setOutsideTouchable, a touch outside the popup dismisses
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(xTablayout);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This runs on every dismissal, including the one from an item click, so in that
                // case the header is reset twice with the same values.
                isAppear = false;
                tvCategory.setVisibility(View.GONE);
                xTablayout.setVisibility(View.VISIBLE);
                tvJg.setVisibility(View.VISIBLE);
                iconCategory.setImageResource(R.mipmap.xiala);
            }
        });
    }

    @Override
    public void GetArticleListSuccess(ArticleListBean model) {

    }

    @Override
    public void GetListSuccess(CategoryListBean model) {
        // The list is stored even when empty, which is what keeps initGridPop from opening the
        // popup later.
        list = model.getBody().getList();
        if (list == null || list.size() <= 0) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ArticleFragment articleFragment = new ArticleFragment();
            // Each page gets its category id as a string, e.g. id 7 becomes "7".
            articleFragment.SetID(list.get(i).getId() + "");
            fragments.add(articleFragment);
        }
        // The child fragment manager is used, so the page fragments belong to this fragment.
        adatper = new ArticleListAdapter(getChildFragmentManager(), fragments, list);
        viewPager.setAdapter(adatper);
        // With a limit of 2, up to two pages on each side of the current one stay alive.
        viewPager.setOffscreenPageLimit(2);
        xTablayout.setupWithViewPager(viewPager);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }
}
