package com.aries.baseview;

import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.WithdrawalBean;
import com.aries.bean.WithdrawalSuccessBean;

/**
 * <p>描述：提现页面视图接口</p>
 */

public interface IWithdrawalView extends IBaseView {
    //得到提现页面信息
    void WithdrawalInfoSuccess(WithdrawalBean body);

    //得到提现进度
    void WithdrawalListSuccess(AccountsProgressInfo body);

    //提现
    void WithdrawalSuccess(WithdrawalSuccessBean body);
}
