// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk): superclass of the requests.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
