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
    private LoginService mService;

    public LoginModel() {
        mService = NetHttpApi.getInstance().getService(LoginService.class);
    }

    /**
     * 检查更新
     * @param mobilePhone 手机厂商（系统）
     * @param MobileCode
     * @param MobileModel
     */
    public void doGetData(String mobilePhone, String MobileCode, String MobileModel, RxSubscribe<UpDateBean> rxSubscribe) {
        mService.doGetData(mobilePhone,MobileCode, MobileModel,"1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UpDateBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取手机登录状态
     *
     * @param mobilePhone
     * @param mCode
     * @param mModel
     */
    public void doPhone_State(String mobilePhone, String mCode, String mModel,String mImei, RxSubscribe<PhoneStateBean> rxSubscribe) {
        mService.doPhone_State(mobilePhone, mCode, mModel, mImei,"1", AppConstants.APP_VERSION)
                .compose(RxHelper.<PhoneStateBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取分类列表
     *
     * @param mUid          用户UID标识
     * @param mToken        通信TOKEN
     * @param rxSubscribe 注册订阅
     */
    public void doGetList(String mUid, String mToken,
                          RxSubscribe<CategoryListBean> rxSubscribe) {
        mService.doGetList(mUid, mToken, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CategoryListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * Sign钱包签到
     *
     * @param mUid        用户UID标识
     * @param mToken      通信TOKEN
     * @param mItem_id
     * @param item_type
     * @param close_times
     */

    public void doSign(String mUid, String mToken, String mItem_id, String item_type, int close_times,
                       RxSubscribe<SignBean> rxSubscribe) {
        mService.doSign(mUid, mToken, mItem_id, item_type, close_times, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<SignBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取提现信息
     *
     * @param mUid        用户UID标识
     * @param mToken      通信TOKEN
     * @param mExtra
     * @param rxSubscribe 注册订阅
     */
    public void doWithdrawalInfo(String mUid, String mToken, String mExtra,
                                 RxSubscribe<WithdrawalBean> rxSubscribe) {
        mService.doWithdrawalInfo(mUid, mToken, mExtra, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 客服
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doKeFu(String mUid, String mToken, String mOperate_image,
                       RxSubscribe<OboutMeBean> rxSubscribe) {
        mService.doKeFu(mUid, mToken, mOperate_image, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<OboutMeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 我的余额明细
     *
     * @param mUid        用户UID标识
     * @param mToken      通信TOKEN
     * @param rxSubscribe 注册订阅
     */
    public void doWithdrawalList(String mUid, String mToken, String putfrom,
                                 RxSubscribe<AccountsProgressInfo> rxSubscribe) {
        mService.doWithdrawalList(mUid, mToken, putfrom, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<AccountsProgressInfo>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 提现申请
     *
     * @param mUid        用户UID标识
     * @param mToken      通信TOKEN
     * @param mPayee
     * @param mAccount
     * @param mAmount
     * @param mType
     */
    public void doWithdrawal(String mUid, String mToken, String mPayee, int mAccount,
                             int mAmount, String mType,
                             RxSubscribe<WithdrawalSuccessBean> rxSubscribe) {
        mService.doWithdrawal(mUid, mToken, mPayee, mAccount, mAmount, mType, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<WithdrawalSuccessBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取用户信息
     *
     * @param mUid                用户UID标识
     * @param mToken              通信TOKEN
     * @param mExtra
     * @param rxSubscribe         注册订阅
     */
    public void doUserInfo(String mUid, String mToken, String mExtra,
                           RxSubscribe<UserInfoBean> rxSubscribe) {
        mService.doUserInfo(mUid, mToken, mExtra, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<UserInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取我的消息
     *
     * @param mUid                用户UID标识
     * @param mToken              通信TOKEN
     * @param mExtra
     * @param rxSubscribe         注册订阅
     */
    public void doMessage(String mUid, String mToken, String mExtra,
                          RxSubscribe<MessageBean> rxSubscribe) {
        mService.doMessage(mUid, mToken, mExtra, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MessageBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 账户安全
     *
     * @param mUid                用户UID标识
     * @param mToken              通信TOKEN
     * @param mOldcode
     * @param mNewcode
     * @param mStatus
     * @param rxSubscribe         注册订阅
     */
    public void doCode(String mUid, String mToken, String mOldcode, String mNewcode,
                       String mStatus,
                       RxSubscribe<CodeBean> rxSubscribe) {
        mService.doCode(mUid, mToken, mOldcode, mNewcode, mStatus, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 主页弹窗
     *
     * @param mUid
     * @param mToken
     * @param Partner
     * @param rxSubscribe
     */
    public void doHomepagePOP(String mUid, String mToken,String Partner,
                          RxSubscribe<MainBean> rxSubscribe) {
        mService.doHomepagePOP(mUid, mToken,Partner , "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MainBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 退出程序
     *
     * @param mUid
     * @param mToken
     * @param page
     * @param rxSubscribe
     */
    public void doExitData(String mUid, String mToken,String page,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        mService.doExitData(mUid, mToken,page , "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }
    //========文章接口========

    /**
     * 搜索
     * @param mUid
     * @param mToken
     * @param mkey				 搜索标识
     * @param mpage				 分页标识
     * @param msize              搜索个数
     */

    public void doSearch(String mUid,String mToken,String mkey,String mpage,String msize,
                          int mId ,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        mService.doSearch(mUid, mToken,mkey,mpage,msize,
                mId,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 初始化文章
     *
     * @param mUid                   用户UID标识
     * @param mToken                 通信TOKEN
     * @param mCategoryId       	     分类ID
     * @param mDate         		  最后刷新时间
     * @param mPage         			  分页
     * @param msize						请求条数
     * @param position  			  请求位置
     * @param rxSubscribe                 注册订阅
     */

    public void doInitAtc(String mUid, String mToken, String mCategoryId, String mDate,
                          int mPage, int msize, int position, String mIsRefresh,
                          RxSubscribe<ArticleDetailsBean> rxSubscribe) {
        mService.doInitAtc(mUid, mToken, mCategoryId, mDate,
                mPage,
                msize,
                position,
                mIsRefresh,
                "1", AppConstants.APP_VERSION)
        .compose(RxHelper.<ArticleDetailsBean>handleResult())
        .subscribe(rxSubscribe);
    }

    /**
     * 文章分享
     *
     * @param mUid                   用户UID标识
     * @param mToken                 通信TOKEN
     * @param mCategoryId		        分类ID
     * @param mDate         		  最后刷新时间
     * @param mPage         			  分页
     * @param msize						请求条数
     * @param position  			  请求位置
     * @param mOpStatus  			  更新状态
     * @param rxSubscribe                 注册订阅
     */

    public void doShareAtc(String mUid, String mToken, String mCategoryId, String mDate,
                          int mPage, int msize, int position,String mArticleId,
                          String mOpStatus,
                          RxSubscribe<ArticeShareBean> rxSubscribe) {
        mService.doShareAtc(mUid, mToken, mCategoryId, mDate,
                mPage,
                msize,
                position,
                mArticleId,
                mOpStatus,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticeShareBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 分享统计
     *
     * @param mUid                   用户UID标识
     * @param mToken                 通信TOKEN
     * @param mCategoryId		        分类ID
     * @param mDate         		  最后刷新时间
     * @param mPage         			  分页
     * @param msize						请求条数
     * @param position  			  请求位置
     * @param mArticleId  			  列表ID
     * @param rxSubscribe                 注册订阅
     */

    public void doShareCount(String mUid, String mToken, String mCategoryId, String mDate,
                          int mPage, int msize, int position,String mArticleId,
                          RxSubscribe<MsgBean> rxSubscribe) {
        mService.doShareCount(mUid, mToken, mCategoryId, mDate,
                mPage,
                msize,
                position,
                mArticleId,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<MsgBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 阅读更多
     *
     * @param mUid                   用户UID标识
     * @param mToken                 通信TOKEN
     * @param mCategoryId		        分类ID
     * @param mPage         			  分页
     * @param size						请求条数
     * @param rxSubscribe                 注册订阅
     */

    public void doGetArticleList(String mUid, String mToken, String mCategoryId,
                          String mPage, String size,
                          RxSubscribe<ArticleListBean> rxSubscribe) {
        mService.doGetArticleList(mUid, mToken, mCategoryId,
                mPage,
                size,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<ArticleListBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 账户安全
     *
     * @param mUid                   用户UID标识
     * @param mToken                 通信TOKEN
     * @param mOldCode
     * @param mNewCode
     * @param mStatus
     * @param rxSubscribe                 注册订阅
     */

    public void doGetCOde(String mUid, String mToken, String mOldCode, String mNewCode, String mStatus,
                          RxSubscribe<CodeBean> rxSubscribe) {
        mService.doGetCOde(mUid, mToken, mOldCode, mNewCode, mStatus,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 邀请首页
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doInviteIndex(String mUid, String mToken, String mOperate_image,
                       RxSubscribe<InviteBean> rxSubscribe) {
        mService.doInviteIndex(mUid, mToken, mOperate_image, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 分享
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doInviteShare(String mUid, String mToken, String mOperate_image,
                              String mOpreate,
                              RxSubscribe<InviteShareBean> rxSubscribe) {
        mService.doInviteShare(mUid, mToken, mOperate_image,
                mOpreate,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteShareBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 获得徒弟信息列表
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doInviteTUDI(String mUid, String mToken, String mOperate_image,
                           String mOpreate,String mType,
                             String mPage,String mSize,
                           RxSubscribe<InviteTuDiBean> rxSubscribe) {
        mService.doInviteTUDI(mUid, mToken, mOperate_image,
                mOpreate,
                mType,
                mPage,
                mSize,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTuDiBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 获取单个徒弟的详细信息
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doInviteTUDIInfo(String mUid, String mToken, String mOperate_image,
                             String mPage,String mSize,
                             RxSubscribe<InviteTudiInfoBean> rxSubscribe) {
        mService.doInviteTUDIInfo(mUid, mToken, mOperate_image,
                mPage,
                mSize,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<InviteTudiInfoBean>handleResult())
                .subscribe(rxSubscribe);
    }


    /**
     * 我的邀请码
     *
     * @param mUid           用户UID标识
     * @param mToken         通信TOKEN
     * @param mOperate_image
     */
    public void doJudgeCode(String mUid, String mToken, String mOperate_image,
                                 String mOpreate,
                            String mCode,String mStatus,
                                 RxSubscribe<CodeBean> rxSubscribe) {
        mService.doJudgeCode(mUid, mToken, mOperate_image,
                mOpreate,
                mCode,
                mStatus,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 绑定手机
     *
     * @param mCode_Mode  验证码模式
     * @param mMobile     手机号码
     * @param mSafeCode   验证码
     * @param mPassword   密码
     * @param mSex        性别
     * @param mImei       设备唯一标识
     * @param mInviteCode 邀请码
     * @param mAppMark    app标识
     * @param mDevice     客户端类型
     */
    public void doBindPhone(String mCode_Mode, String mMobile, String mSafeCode, String mPassword,
                            String mSex, String mImei, String mUID, String mToken,String mBirthday,String mProvince,String mCity,String mInviteCode, String mAppMark, String mDevice,
                            RxSubscribe<LoginBean> rxSubscribe) {
        mService.doBindPhone(mCode_Mode, mMobile, mSafeCode, mPassword,mSex, mImei, mUID,mToken, mBirthday,mProvince, mCity,mInviteCode, mAppMark, mDevice)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 登录或注册
     *
     * @param mCode_Mode  验证码模式
     * @param mUserName   登录账号或手机号
     * @param mPassword   密码
     * @param mRePassword 确认密码
     * @param mSafeCode   验证码
     * @param mSex        性别
     * @param mImei       设备唯一标识
     * @param mInviteCode 邀请码
     * @param mPhonetype  手机型号
     * @param mSystem     手机系统类型
     * @param mVersion    客户端版本号
     * @param mAppMark    app标识
     * @param mDevice     客户端类型
     */
    public void doLogin(String mCode_Mode, String mUserName, String mPassword, String mRePassword,
                        String mSafeCode, String mSex, String mImei, String mInviteCode,
                        String mPhonetype, String mSystem,
                        String mVersion, String mAppMark, String mDevice, RxSubscribe<LoginBean> rxSubscribe) {
        mService.doLogin(mCode_Mode, mUserName, mPassword, mRePassword, mSafeCode, mSex, mImei, mInviteCode,
                mPhonetype, mSystem, mVersion, mAppMark, mDevice)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    /**
     * 微信登录
     *
     * @param mSex        性别
     * @param mImei       设备唯一标识
     * @param mInviteCode 邀请码
     * @param mOpenid     微信授权openid
     * @param mUnionid    微信授权unionid
     * @param mImg        用户头像
     * @param mNickname   微信昵称
     * @param mPhonetype  手机型号
     * @param mSystem     手机系统类型
     * @param mVersion    客户端版本号
     * @param mAppMark    app标识
     * @param mDevice     客户端类型
     */
    public void doLoginWX(String mSex, String mImei,String mUserType,String mUid,String mToken,String mBinBangStatus,
                          String mBirthday,String mProvince,String mCity, String mInviteCode,String mSource, String mOpenid,
                        String mUnionid, String mImg, String mNickname, String mPhonetype, String mSystem,
                        String mVersion, String mAppMark, String mDevice, RxSubscribe<LoginBean> rxSubscribe) {
        mService.doLoginWX(mSex, mImei,
                mUserType,mUid,
                mToken,mBinBangStatus,mBirthday,mProvince,mCity,
                mInviteCode,mSource,
                mOpenid, mUnionid, mImg,
                mNickname, mPhonetype, mSystem, mVersion, mAppMark, mDevice)
                .compose(RxHelper.<LoginBean>handleResult())
                .subscribe(rxSubscribe);
    }

    //WX 获取信息 GET_WX_INFO + appid + secret + code + grant_type
    public void doGetInfo(String appId,String code, RxSubscribe<Object> rxSubscribe) {
        mService.doGetInfo(appId,  code, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    //WX 获取用户信息 GET_WX_USER_INFO + access_token + openid
    public void doGetUserInfo(String openId,String access_token,String format, RxSubscribe<Object> rxSubscribe) {
        mService.doGetUserInfo(openId,  access_token, format, "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<Object>handleResult_WX())
                .subscribe(rxSubscribe);
    }

    /**
     * 登录 --- 绑定微信
     *
     * @param mOpenid     微信授权openid
     * @param mUnionid    微信授权unionid
     */
    public void doBindWX(String mUid, String mToken, String mOpenid, String mUnionid, String mNickname,
                         String mImg, String mSex, String mChannelId,String mBirthday,String mProvince,String mCity,String mInviteCode,
                         String mAppMark, String mDevice, RxSubscribe<CodeBean> rxSubscribe) {

        mService.doBindWX(mUid, mToken, mOpenid, mUnionid ,mNickname,
                mImg,mSex,mChannelId,
                mBirthday,
                mProvince,
                mCity,
                mInviteCode,
                mAppMark, mDevice,
                "1", AppConstants.APP_VERSION)
                .compose(RxHelper.<CodeBean>handleResult())
                .subscribe(rxSubscribe);
    }


}
