/*
 * Contract for screens that expose a presenter and set up views and events.
 */
package com.aries.baseview;

import com.aries.presenter.BasePresenter;

/**
 * <p>描述：基类接口</p>
 */

public interface IBase {
    BasePresenter getPresenter();

    void initView();

    void bindEvent();
}
