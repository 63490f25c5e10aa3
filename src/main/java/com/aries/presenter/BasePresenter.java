/*
 * Keeps the view a presenter reports to: attach sets it and detachView resets it to null.
 */
package com.aries.presenter;

import com.aries.baseview.IBaseView;

/**
 * <p>描述：Presenter基类，持有视图</p>
 */
public class BasePresenter<V extends IBaseView> {
    protected V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
