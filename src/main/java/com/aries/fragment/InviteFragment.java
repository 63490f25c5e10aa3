/*
 * Three-tab invite screen: a ViewPager built once events are bound, and three header labels that
 * act as tabs. Tapping a header moves the pager to its page, and every page change, by swipe or
 * tap, restyles the labels. The current label is shown in the primary colour at size 16 with its
 * underline visible, and the others in light grey at 15 with underlines gone. Only the switch to
 * page 1 also records an analytics event.
 */
package com.aries.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.R;
import com.aries.presenter.BasePresenter;
import com.umeng.analytics.MobclickAgent;

/**
 * Invite screen with a tab bar. The pager holds InviteItemFragment at 0, DiscipleFragment at 1 and
 * WakeFragment at 2.
 */
public class InviteFragment extends BaseFragment {
    @BindView(R.id.invite_tv)
    TextView invite_tv;
    @BindView(R.id.invite_tv_underline)
    TextView invite_tv_underline;
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.wake_tv)
    TextView wake_tv;
    @BindView(R.id.wake_tv_underline)
    TextView wake_tv_underline;
    @BindView(R.id.disciple_tv)
    TextView disciple_tv;
    @BindView(R.id.disciple_tv_underline)
    TextView disciple_tv_underline;
    /**
     * The fragment instances are made once per InviteFragment and returned directly by getItem, so
     * the pager always reuses the same three objects.
     */
    private Fragment[] myFragment = new Fragment[]{new InviteItemFragment(), new DiscipleFragment(), new WakeFragment()};
    /**
     * Set in initFragment; it stays null until bindEvent has run.
     */
    private MyPagerAdapter adapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_invite_fragmet;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        initFragment();
    }

    private void initFragment() {
        // Using the child fragment manager makes the three pages children of this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // The limit is 2, so all three pages stay in memory.
        pager.setOffscreenPageLimit(2);
        // setOnPageChangeListener replaces any earlier listener instead of adding one; the labels
        // keep their layout styling until the first page change.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets all three labels, so the result does not depend on which page was
                // shown before.
                switch (position){
                    case 0:
                        invite_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        invite_tv.setTextSize(16);
                        invite_tv_underline.setVisibility(View.VISIBLE);

                        disciple_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        disciple_tv.setTextSize(15);
                        disciple_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        wake_tv.setTextSize(15);
                        wake_tv_underline.setVisibility(View.GONE);
                        break;

                    case 1:
                        disciple_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        disciple_tv.setTextSize(16);
                        disciple_tv_underline.setVisibility(View.VISIBLE);

                        invite_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        invite_tv.setTextSize(15);
                        invite_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        wake_tv.setTextSize(15);
                        wake_tv_underline.setVisibility(View.GONE);
                        MobclickAgent.onEvent(getActivity(), "Invite", "我的徒弟");
                        break;
                    case 2:
                        disciple_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        disciple_tv.setTextSize(15);
                        disciple_tv_underline.setVisibility(View.GONE);

                        invite_tv.setTextColor(getResources().getColor(R.color.light_gray));
                        invite_tv.setTextSize(15);
                        invite_tv_underline.setVisibility(View.GONE);

                        wake_tv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        wake_tv.setTextSize(16);
                        wake_tv_underline.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each header id maps to its index in myFragment; onPageSelected then restyles the labels, so
     * this method only moves the pager.
     */
    @OnClick({R.id.invite_rl, R.id.wake_rl, R.id.disciple_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invite_rl:
                pager.setCurrentItem(0);
                break;
            case R.id.wake_rl:
                pager.setCurrentItem(2);
                break;
            case R.id.disciple_rl:
                pager.setCurrentItem(1);
                break;
        }
    }

    /**
     * An inner, non-static class, so it can read myFragment of the enclosing fragment.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when its manager holds no fragment for
            // that position, so these instances are added once and then kept.
            return myFragment[position];
        }

        @Override
        public int getCount() {
            // The page count is the array length, 3.
            return myFragment.length;
        }
    }

}
