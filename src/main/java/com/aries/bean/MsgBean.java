package com.aries.bean;

/**
 * <p>描述：分享记录结果类（内容未被读取）</p>
 */

public class MsgBean {
}
