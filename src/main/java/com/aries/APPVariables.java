package com.aries;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * <p>描述：全局变量</p>
 */
public class APPVariables {
    // 微信回调结果(由微信回调页写入)
    public static BaseResp RESP;
}
