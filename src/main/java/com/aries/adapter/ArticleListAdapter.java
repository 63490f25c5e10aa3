/*
 * Feeds a ViewPager with one fragment per article category and labels each tab with that
 * category's title. The two lists are matched by index, so fragment i must belong to category i.
 */
package com.aries.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.aries.bean.CategoryListBean;

import java.util.List;

/**
 * 首页文章分类页面适配器，每页标题为分类名
 */
public class ArticleListAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<CategoryListBean.BodyBean.ListBean> mList;

    public ArticleListAdapter(FragmentManager fm, List<Fragment> fragments, List<CategoryListBean.BodyBean.ListBean> list) {
        super(fm);
        mFragments = fragments;
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so mList needs at least as many entries,
        // or getPageTitle throws for the extra pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getTitle();
    }
}
