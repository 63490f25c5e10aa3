package com.aries.model;

import com.aries.AppConstants;
import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.ArticeShareBean;
import com.aries.bean.ArticleDetailsBean;
import com.aries.bean.ArticleListBean;
import com.aries.bean.CategoryListBean;
import com.aries.bean.CodeBean;
import com.aries.bean.InviteBean;
import com.aries.bean.InviteShareBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.InviteTudiInfoBean;
import com.aries.bean.LoginBean;
import com.aries.bean.MainBean;
import com.aries.bean.MessageBean;
import com.aries.bean.MsgBean;
import com.aries.bean.OboutMeBean;
import com.aries.bean.PhoneStateBean;
import com.aries.bean.SignBean;
import com.aries.bean.UpDateBean;
import com.aries.bean.UserInfoBean;
import com.aries.bean.WithdrawalBean;
import com.aries.bean.WithdrawalSuccessBean;
import com.aries.net.NetHttpApi;
import com.aries.net.RxHelper;
import com.aries.net.RxSubscribe;
import com.aries.service.LoginService;

/**
 * View和模型之间的中间层，负责业务逻辑的实现，包括：
 * 逻辑计算，格式转换，IO操作
 */

public class LoginModel {
    /**
     * Every method below returns void. Results and errors reach the caller only through the
     * RxSubscribe it passes in.
     */
    private LoginService mService;

    public LoginModel() {
        // The service is fetched from NetHttpApi once per LoginModel and reused for every request
        // this instance makes.
        mService = NetHttpApi.getInstance().getService(LoginService.class);
    }

    /**
     * 检查更新
     * @param channel
     * @param version
     * @param device_id
     */
    public void doGetData(String channel, String version, String device_id, RxSubscribe<UpDateBean> rxSubscribe) {
        // Most requests end with the literal "1" and AppConstants.APP_VERSION. doBindPhone,
        // doLogin and doLoginWX do not append them; they send a caller-supplied app_version
        // instead.
        mService.doGetData(channel,version, device_id,"1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UpDateBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取手机登录状态
     *
     * @param channel
     * @param token
     * @param mobile
     */
    public void doPhone_State(String channel, String token, String mobile,String device_id, RxSubscribe<PhoneStateBean> rxSubscribe) {
        // Arguments go to the service by position, in the same order as this method's parameters.
        // Because nearly all are Strings, swapping two still compiles and sends wrong values.
        mService.doPhone_State(channel, token, mobile, device_id,"1", AppConstants.APP_VERSION)
                .compose(RxHelper.<PhoneStateBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取分类列表
     *
     * @param channel
     * @param device_id
     * @param rxSubscribe 注册订阅
     */
    public void doGetList(String channel, String device_id,
                          RxSubscribe<CategoryListBean> rxSubscribe) {
        // Needs only channel and device_id, with no uid or token, so it can run before login.
        mService.doGetList(channel, device_id, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CategoryListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * Sign钱包签到
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param token
     * @param code_status
     */

    public void doSign(String channel, String device_id, String uid, String token, int code_status,
                       RxSubscribe<SignBean> rxSubscribe) {
        // code_status is sent as an int, unlike the String ids around it.
        mService.doSign(channel, device_id, uid, token, code_status, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<SignBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取提现信息
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param rxSubscribe 注册订阅
     */
    public void doWithdrawalInfo(String channel, String device_id, String uid,
                                 RxSubscribe<WithdrawalBean> rxSubscribe) {
        // Sends uid but no token, unlike doWithdrawal, which needs both.
        mService.doWithdrawalInfo(channel, device_id, uid, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 客服
     *
     * @param channel
     * @param device_id
     * @param uid
     */
    public void doKeFu(String channel, String device_id, String uid,
                       RxSubscribe<OboutMeBean> rxSubscribe) {
        // Same three identifying arguments as doWithdrawalInfo and doInviteIndex.
        mService.doKeFu(channel, device_id, uid, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<OboutMeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 我的余额明细
     *
     * @param channel
     * @param device_id
     * @param rxSubscribe 注册订阅
     */
    public void doWithdrawalList(String channel, String device_id, String uid,
                                 RxSubscribe<AccountsProgressInfo> rxSubscribe) {
        // Takes uid even though the javadoc above lists only channel and device_id.
        mService.doWithdrawalList(channel, device_id, uid, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<AccountsProgressInfo>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 提现申请
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param withdraw_money
     * @param code_status
     * @param token
     */
    public void doWithdrawal(String channel, String device_id, String uid, int withdraw_money,
                             int code_status, String token,
                             RxSubscribe<WithdrawalSuccessBean> rxSubscribe) {
        // withdraw_money is an int, so only whole amounts can be requested. token comes after
        // code_status here, not next to uid.
        mService.doWithdrawal(channel, device_id, uid, withdraw_money, code_status, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalSuccessBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取用户信息
     *
     * @param channel
     * @param uid
     * @param device_id
     * @param rxSubscribe         注册订阅
     */
    public void doUserInfo(String channel, String uid, String device_id,
                           RxSubscribe<UserInfoBean> rxSubscribe) {
        // uid comes before device_id here, whereas doWithdrawalInfo takes device_id first.
        mService.doUserInfo(channel, uid, device_id, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UserInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的消息
     *
     * @param channel
     * @param uid
     * @param device_id
     * @param rxSubscribe         注册订阅
     */
    public void doMessage(String channel, String uid, String device_id,
                          RxSubscribe<MessageBean> rxSubscribe) {
        mService.doMessage(channel, uid, device_id, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MessageBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 账户安全
     *
     * @param channel
     * @param uid
     * @param device_id
     * @param pid
     * @param token
     * @param rxSubscribe         注册订阅
     */
    public void doCode(String channel, String uid, String device_id, String pid,
                       String token,
                       RxSubscribe<CodeBean> rxSubscribe) {
        // pid and token go between device_id and the fixed trailing values.
        mService.doCode(channel, uid, device_id, pid, token, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 主页弹窗
     *
     * @param channel
     * @param uid
     * @param device_id
     * @param rxSubscribe
     */
    public void doHomepagePOP(String channel, String uid,String device_id,
                          RxSubscribe<MainBean> rxSubscribe) {
        // uid is passed before device_id, as in doUserInfo and doMessage.
        mService.doHomepagePOP(channel, uid,device_id , "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MainBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 退出程序
     *
     * @param channel
     * @param uid
     * @param device_id
     * @param rxSubscribe
     */
    public void doExitData(String channel, String uid,String device_id,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        // The result is an ArticleListBean, the same type doSearch and doGetArticleList deliver.
        mService.doExitData(channel, uid,device_id , "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }
    //========文章接口========

    /**
     * 搜索
     * @param channel
     * @param device_id
     * @param uid
     * @param token
     * @param keyword
     */

    public void doSearch(String channel,String device_id,String uid,String token,String keyword,
                          int p ,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        // p is an int here, while doGetArticleList takes its page as a String.
        mService.doSearch(channel, device_id,uid,token,keyword,
                p,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 初始化文章
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param token
     * @param article_id
     * @param category_id
     * @param zka
     * @param rxSubscribe                 注册订阅
     */

    public void doInitAtc(String channel, String device_id, String uid, String token,
                          int article_id, int category_id, int zka, String link_url,
                          RxSubscribe<ArticleDetailsBean> rxSubscribe) {
        // link_url is not in the javadoc but is sent after zka and before the trailing "1" and
        // version.
        mService.doInitAtc(channel, device_id, uid, token,
                article_id,
                category_id,
                zka,
                link_url,
                "1", AppConstants.APP_VERSION)
        .compose(RxHelper.<ArticleDetailsBean>handleResult())
        .subscribe(rxSubscribe);
    }

    /**
     * 文章分享
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param token
     * @param article_id
     * @param category_id
     * @param zka
     * @param share_type
     * @param rxSubscribe                 注册订阅
     */

    public void doShareAtc(String channel, String device_id, String uid, String token,
                          int article_id, int category_id, int zka,String link_url,
                          String share_type,
                          RxSubscribe<ArticeShareBean> rxSubscribe) {
        // share_type follows link_url. doShareCount sends the same ids but no link_url.
        mService.doShareAtc(channel, device_id, uid, token,
                article_id,
                category_id,
                zka,
                link_url,
                share_type,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticeShareBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 分享统计
     *
     * @param channel
     * @param device_id
     * @param uid
     * @param token
     * @param article_id
     * @param category_id
     * @param zka
     * @param share_type
     * @param rxSubscribe                 注册订阅
     */

    public void doShareCount(String channel, String device_id, String uid, String token,
                          int article_id, int category_id, int zka,String share_type,
                          RxSubscribe<MsgBean> rxSubscribe) {
        // Uses the same article_id, category_id and zka as doShareAtc, without link_url, and
        // answers with a MsgBean.
        mService.doShareCount(channel, device_id, uid, token,
                article_id,
                category_id,
                zka,
                share_type,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MsgBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 阅读更多
     *
     * @param channel
     * @param device_id
     * @param category_id 分类ID
     * @param p 分页
     * @param token
     * @param rxSubscribe                 注册订阅
     */

    public void doGetArticleList(String channel, String device_id, String category_id,
                          String p, String token,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        // category_id and p are Strings and are passed through unchanged, with no parsing or range
        // check.
        mService.doGetArticleList(channel, device_id, category_id,
                p,
                token,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 账户安全
     *
     * @param channel
     * @param type
     * @param mobile
     * @param device_id
     * @param token
     * @param rxSubscribe                 注册订阅
     */

    public void doGetCOde(String channel, String type, String mobile, String device_id, String token,
                          RxSubscribe<CodeBean> rxSubscribe) {
        // Like doCode and doJudgeCode, the result is a CodeBean. Callers tell these answers apart
        // only by which method they called.
        mService.doGetCOde(channel, type, mobile, device_id, token,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 邀请首页
     *
     * @param channel
     * @param device_id
     * @param uid
     */
    public void doInviteIndex(String channel, String device_id, String uid,
                       RxSubscribe<InviteBean> rxSubscribe) {
        // The result type is InviteBean. doInviteShare on the same uid returns an InviteShareBean.
        mService.doInviteIndex(channel, device_id, uid, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 分享
     *
     * @param channel
     * @param device_id
     * @param uid
     */
    public void doInviteShare(String channel, String device_id, String uid,
                              String type,
                              RxSubscribe<InviteShareBean> rxSubscribe) {
        // type is passed straight through, between uid and the trailing constants.
        mService.doInviteShare(channel, device_id, uid,
                type,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteShareBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获得徒弟信息列表
     *
     * @param channel
     * @param type
     * @param p
     */
    public void doInviteTUDI(String channel, String type, String p,
                           String cid,String uid,
                             String device_id,String token,
                           RxSubscribe<InviteTuDiBean> rxSubscribe) {
        // type and p come before cid; cid, uid, device_id and token follow in that order.
        mService.doInviteTUDI(channel, type, p,
                cid,
                uid,
                device_id,
                token,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTuDiBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取单个徒弟的详细信息
     *
     * @param channel
     * @param cid
     * @param uid
     */
    public void doInviteTUDIInfo(String channel, String cid, String uid,
                             String device_id,String token,
                             RxSubscribe<InviteTudiInfoBean> rxSubscribe) {
        // Needs both cid and uid, plus device_id and token.
        mService.doInviteTUDIInfo(channel, cid, uid,
                device_id,
                token,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTudiInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 我的邀请码
     *
     * @param channel
     * @param mobile
     * @param device_id
     */
    public void doJudgeCode(String channel, String mobile, String device_id,
                                 String pwd,
                            String safecode,String token,
                                 RxSubscribe<CodeBean> rxSubscribe) {
        // pwd and safecode are sent as given, with no checks here.
        mService.doJudgeCode(channel, mobile, device_id,
                pwd,
                safecode,
                token,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 绑定手机
     *
     * @param channel
     * @param system
     * @param entry
     * @param android_version
     * @param app_version
     * @param phone_model
     * @param device_id
     * @param token
     * @param uid
     */
    public void doBindPhone(String channel, String system, String entry, String android_version,
                            String app_version, String phone_model, String device_tokens, String signature,String mobile,String pwd,String safecode,String device_id, String token, String uid,
                            RxSubscribe<LoginBean> rxSubscribe) {
        // Fourteen positional Strings in the parameter order. No "1" or APP_VERSION is appended;
        // app_version comes from the caller.
        mService.doBindPhone(channel, system, entry, android_version,app_version, phone_model, device_tokens,signature, mobile,pwd, safecode,device_id, token, uid)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 登录或注册
     *
     * @param channel
     * @param system
     * @param entry
     * @param android_version
     * @param app_version
     * @param phone_model
     * @param device_tokens
     * @param signature
     * @param mobile
     * @param pwd
     * @param safecode
     * @param device_id
     * @param token
     */
    public void doLogin(String channel, String system, String entry, String android_version,
                        String app_version, String phone_model, String device_tokens, String signature,
                        String mobile, String pwd,
                        String safecode, String device_id, String token, RxSubscribe<LoginBean> rxSubscribe) {
        // Same shape as doBindPhone minus uid. Again no trailing "1" or APP_VERSION.
        mService.doLogin(channel, system, entry, android_version, app_version, phone_model, device_tokens, signature,
                mobile, pwd, safecode, device_id, token)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 微信登录
     *
     * @param channel
     * @param system
     * @param token
     * @param openid
     * @param unionid
     * @param nickname
     * @param headimgurl
     * @param sex
     * @param city
     * @param province
     * @param country
     * @param birthday
     */
    public void doLoginWX(String channel, String system,String entry,String android_version,String app_version,String phone_model,
                          String device_tokens,String signature,String device_id, String token,String pid, String openid,
                        String unionid, String nickname, String headimgurl, String sex, String city,
                        String province, String country, String birthday, RxSubscribe<LoginBean> rxSubscribe) {
        // pid sits between token and openid, and the profile fields follow in the parameter order.
        // No "1" or APP_VERSION is appended.
        mService.doLoginWX(channel, system,
                entry,android_version,
                app_version,phone_model,device_tokens,signature,device_id,
                token,pid,
                openid, unionid, nickname,
                headimgurl, sex, city, province, country, birthday)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    //WX 获取信息 GET_WX_INFO + appid + secret + code + grant_type
    public void doGetInfo(String channel,String code, RxSubscribe<Object> rxSubscribe) {
        // Uses handleResult_WX instead of handleResult and emits Object, so the subscriber must
        // cast the value itself.
        mService.doGetInfo(channel,  code, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    //WX 获取用户信息 GET_WX_USER_INFO + access_token + openid
    public void doGetUserInfo(String channel,String access_token,String openid, RxSubscribe<Object> rxSubscribe) {
        // Like doGetInfo, this uses handleResult_WX and yields an untyped Object.
        mService.doGetUserInfo(channel,  access_token, openid, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    /**
     * 登录 --- 绑定微信
     *
     * @param device_id
     * @param openid
     */
    public void doBindWX(String channel, String entry, String device_id, String openid, String token,
                         String uid, String unionid, String nickname,String headimgurl,String sex,String city,String province,
                         String country, String birthday, RxSubscribe<CodeBean> rxSubscribe) {

        // entry follows channel here, unlike doBindPhone, where system comes first. The "1" and
        // APP_VERSION are appended at the end.
        mService.doBindWX(channel, entry, device_id, openid ,token,
                uid,unionid,nickname,
                headimgurl,
                sex,
                city,
                province,
                country, birthday,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


}
