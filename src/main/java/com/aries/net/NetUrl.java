/*
 * Holds the endpoint URLs the networking layer requests, as compile-time string constants. Each
 * app endpoint is BASE_CLIENT_URL plus a relative path, while the two WeChat OAuth entries are
 * absolute addresses on the WeChat API. Because these are static final constants, Java inlines
 * them into the classes that read them, so changing a value needs those classes recompiled.
 */
package com.aries.net;

public class NetUrl {
    //=========== Base URL =====================
    public final static String BASE_WEBVIEW_URL = "http://newsapp.example/";

    /**
     * Unlike the web-view root above, this HTTPS root is the prefix of every app endpoint here;
     * the trailing slash matters because the paths start without one, so BASE_CLIENT_URL +
     * "reg/login" yields the app root followed directly by reg/login.
     */
    public final static String BASE_CLIENT_URL = "https://newsapp.example/app/";

    //=========Login or Register ================
    public final static String MOBILE_PHONE_STATE = BASE_CLIENT_URL + "reg/login_status";      // 获取手机登录状态
    /**
     * Shares the reg/ group with the login-status, login and phone-binding calls.
     */
    public final static String SEND_CODE = BASE_CLIENT_URL + "reg/send_safecode";

    public final static String LOGIN_OR_REG = BASE_CLIENT_URL + "reg/login";
    public final static String BIND_PHONE= BASE_CLIENT_URL + "reg/bind_mobile";        //绑定手机
    //=========Find Pwd Module ================
    public final static String FORGOT_PWD = BASE_CLIENT_URL + "reg/forget_pwd";

    /**
     * Path appbase/base_info, the only endpoint outside the reg/, user/, article/ and invite/
     * groups.
     */
    public final static String UPDATE_APP = BASE_CLIENT_URL + "appbase/base_info";
    public final static String USER_INFO = BASE_CLIENT_URL + "user/baseinfo";                 //获取用户信息

    public final static String CATEGORY_LIST = BASE_CLIENT_URL + "article/category_list";     //分类列表
    public final static String SIGN = BASE_CLIENT_URL + "user/signin";                        //钱包签到
    public final static String WITHDRAW_INFO = BASE_CLIENT_URL + "user/withdraw_info";        //提现信息
    public final static String HOMEPAGE_POP = BASE_CLIENT_URL + "user/user_popup";            //主页弹窗
    public final static String ARTICLE_LIST = BASE_CLIENT_URL + "article/article_list";        //获取文章列表

    public final static String CUSTOMER_SERVICE = BASE_CLIENT_URL + "user/customer_service";   // 客服
    public final static String WITHDRAW_LIST = BASE_CLIENT_URL + "user/withdraw_list";         // 我的余额明细
    public final static String WITHDRAW = BASE_CLIENT_URL + "user/withdraw";                   //申请提现
    public final static String MESSAGE = BASE_CLIENT_URL + "user/message";                      //获取我的消息

    public final static String INVITE_CODE = BASE_CLIENT_URL + "user/bd_master";                    //绑定邀请码/验证码

    public final static String EXIT_APP = BASE_CLIENT_URL + "article/quit_article_list";


    //===============文章接口===============

    public final static String SEARCH_ARTICLE = BASE_CLIENT_URL + "article/search_article";//文章搜索
    //初始化文章
    public final static String INIT_ARTICLE = BASE_CLIENT_URL + "article/get_article_data";
    //分享文章
    public final static String SHARE_ARTICLE = BASE_CLIENT_URL + "article/get_share_data";
    //分享统计
    public final static String SHARE_COUNT = BASE_CLIENT_URL + "article/send_share_log";


    /**
     * The four invite/ endpoints form their own group, separate from user/ and article/.
     */
    public final static String INVITE_INDEX = BASE_CLIENT_URL + "invite/index";
    public final static String INVITE_SHARE = BASE_CLIENT_URL + "invite/get_shoutu_share";
    public final static String INVITE_TUDI = BASE_CLIENT_URL + "invite/user_apprentice";             //收徒列表
    public final static String INVITE_TUDI_INFO = BASE_CLIENT_URL + "invite/user_apprentice_details";   //单个徒弟信息

    public final static String BIND_WX = BASE_CLIENT_URL + "user/bind_wechat";             //绑定微信
    //WX GET INFO 获取微信用户信息
    public final static String GET_WX_INFO = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&grant_type=authorization_code";
    /**
     * Ends with a question mark, so callers append the query parameters directly with no extra
     * separator.
     */
    public final static String GET_WX_USER_INFO = "https://api.weixin.qq.com/sns/userinfo?";
}
