/*
 * Shows one of three guide images, picked by the index set through tupian before initView runs;
 * the index must be 0, 1 or 2, or the array lookup throws.
 */
package com.aries.fragment;

import android.widget.ImageView;

import butterknife.BindView;

import com.aries.R;
import com.aries.presenter.BasePresenter;

public class Guide_PianduanFragment extends BaseFragment {
int i;
    @BindView(R.id.imageView1)
    ImageView imageView;

    @Override
    public int onSetLayoutId() {
        return R.layout.pianduan;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        int[] bizhi = {R.mipmap.guide01, R.mipmap.guide02, R.mipmap.guide03
        };

        imageView.setImageResource(bizhi[i]);
    }

    @Override
    public void bindEvent() {

    }

    public void tupian(int i) {
        this.i = i;
    }
}
