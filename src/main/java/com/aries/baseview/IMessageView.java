package com.aries.baseview;

import com.aries.bean.MessageBean;

/**
 * <p>描述：消息页面视图接口</p>
 */

public interface IMessageView extends IBaseView {
    //得到app内部消息数据
    void GetMessageSuccess(MessageBean body);
}
