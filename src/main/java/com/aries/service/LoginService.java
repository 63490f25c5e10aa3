/*
 * Declares the Retrofit client for the reader backend and the WeChat OAuth service; each method
 * becomes one form-encoded POST whose @Field arguments form the request body. Every method sends
 * channel, system and app_version, and most also send device_id, uid or token. Each call returns
 * an RxJava 1 Observable, so the request is made when the caller subscribes, through whatever call
 * adapter the Retrofit instance has. Backend replies are parsed as BaseBean wrapping an
 * endpoint-specific bean, while the two WeChat calls return plain Object.
 */
package com.aries.service;

import com.aries.bean.AccountsProgressInfo;
import com.aries.bean.ArticeShareBean;
import com.aries.bean.ArticleDetailsBean;
import com.aries.bean.ArticleListBean;
import com.aries.bean.BaseBean;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
	// 获取基础信息接口
	@FormUrlEncoded
	@POST("https://api.reader.example/app/appbase/base_info")
	Observable<BaseBean<UpDateBean>> doGetData(
			@Field("channel") String channel, @Field("version") String version,
			@Field("device_id") String device_id, @Field("system") String system,
			@Field("app_version") String app_version);

	// 获取登录验证码接口
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/send_safecode")
	Observable<BaseBean<CodeBean>> doGetCOde(
			@Field("channel") String channel, @Field("type") String type,
			@Field("mobile") String mobile, @Field("device_id") String device_id,
			@Field("token") String token, @Field("system") String system,
			@Field("app_version") String app_version);

	// 微信唤起登录
	@FormUrlEncoded
	@POST("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&grant_type=authorization_code")
	Observable<Object> doGetInfo(@Field("channel") String channel,
			@Field("code") String code, @Field("system") String system,
			@Field("app_version") String app_version);

	// 获取文章分类
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/category_list")
	Observable<BaseBean<CategoryListBean>> doGetList(
			@Field("channel") String channel,
			@Field("device_id") String device_id,
			@Field("system") String system,
			@Field("app_version") String app_version);

	// 微信登录获取个人信息
	@FormUrlEncoded
	@POST("https://api.weixin.qq.com/sns/userinfo?")
	Observable<Object> doGetUserInfo(@Field("channel") String channel,
			@Field("access_token") String access_token,
			@Field("openid") String openid, @Field("system") String system,
			@Field("app_version") String app_version);

	// 微信登录
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/login")
	Observable<BaseBean<LoginBean>> doLoginWX(
			@Field("channel") String channel, @Field("system") String system,
			@Field("entry") String entry,
			@Field("android_version") String android_version,
			@Field("app_version") String app_version,
			@Field("phone_model") String phone_model,
			@Field("device_tokens") String device_tokens,
			@Field("signature") String signature,
			@Field("device_id") String device_id, @Field("token") String token,
			@Field("pid") String pid, @Field("openid") String openid,
			@Field("unionid") String unionid,
			@Field("nickname") String nickname,
			@Field("headimgurl") String headimgurl, @Field("sex") String sex,
			@Field("city") String city, @Field("province") String province,
			@Field("country") String country,
			@Field("birthday") String birthday);

	// 绑定微信
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/bind_wechat")
	Observable<BaseBean<CodeBean>> doBindWX(@Field("channel") String channel,
			@Field("entry") String entry,
			@Field("device_id") String device_id,
			@Field("openid") String openid, @Field("token") String token,
			@Field("uid") String uid, @Field("unionid") String unionid,
			@Field("nickname") String nickname,
			@Field("headimgurl") String headimgurl, @Field("sex") String sex,
			@Field("city") String city, @Field("province") String province,
			@Field("country") String country,
			@Field("birthday") String birthday, @Field("system") String system,
			@Field("app_version") String app_version);

	// 验证验证码
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/forget_pwd")
	Observable<BaseBean<CodeBean>> doJudgeCode(
			@Field("channel") String channel, @Field("mobile") String mobile,
			@Field("device_id") String device_id, @Field("pwd") String pwd,
			@Field("safecode") String safecode, @Field("token") String token,
			@Field("system") String system, @Field("app_version") String app_version);

	// 登录
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/login")
	Observable<BaseBean<LoginBean>> doLogin(@Field("channel") String channel,
			@Field("system") String system,
			@Field("entry") String entry,
			@Field("android_version") String android_version,
			@Field("app_version") String app_version,
			@Field("phone_model") String phone_model,
			@Field("device_tokens") String device_tokens,
			@Field("signature") String signature,
			@Field("mobile") String mobile,
			@Field("pwd") String pwd,
			@Field("safecode") String safecode,
			@Field("device_id") String device_id, @Field("token") String token);

	// 文章列表
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/article_list")
	Observable<BaseBean<ArticleListBean>> doGetArticleList(
			@Field("channel") String channel,
			@Field("device_id") String device_id,
			@Field("category_id") String category_id, @Field("p") String p,
			@Field("token") String token, @Field("system") String system,
			@Field("app_version") String app_version);

	// 文章详情
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/get_article_data")
	Observable<BaseBean<ArticleDetailsBean>> doInitAtc(
			@Field("channel") String channel, @Field("device_id") String device_id,
			@Field("uid") String uid, @Field("token") String token,
			@Field("article_id") int article_id, @Field("category_id") int category_id,
			@Field("zka") int zka, @Field("link_url") String link_url,
			@Field("system") String system,
			@Field("app_version") String app_version);

	// 退出页
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/quit_article_list")
	Observable<BaseBean<ArticleListBean>> doExitData(
			@Field("channel") String channel,
			@Field("uid") String uid, @Field("device_id") String device_id,
			@Field("system") String system,
			@Field("app_version") String app_version);

	// 分享接口
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/get_share_data")
	Observable<BaseBean<ArticeShareBean>> doShareAtc(@Field("channel") String channel,
			@Field("device_id") String device_id,
			@Field("uid") String uid,
											 @Field("token") String token,
											 @Field("article_id") int article_id,
											 @Field("category_id") int category_id,
											 @Field("zka") int zka,
											 @Field("link_url") String link_url,
											 @Field("share_type") String share_type,
									  @Field("system") String system,
									  @Field("app_version") String app_version);

	// 分享成功回调
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/send_share_log")
	Observable<BaseBean<MsgBean>> doShareCount(@Field("channel") String channel,
											  @Field("device_id") String device_id,
											  @Field("uid") String uid,
											  @Field("token") String token,
											  @Field("article_id") int article_id,
											  @Field("category_id") int category_id,
											  @Field("zka") int zka,
											  @Field("share_type") String share_type,
											   @Field("system") String system,
											   @Field("app_version") String app_version);


	// 首页弹窗
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/user_popup")
	Observable<BaseBean<MainBean>> doHomepagePOP(@Field("channel") String channel,
									  @Field("uid") String uid,
									  @Field("device_id") String device_id,
									   @Field("system") String system,
									   @Field("app_version") String app_version);

	//绑定手机号
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/bind_mobile")
	Observable<BaseBean<LoginBean>> doBindPhone(@Field("channel") String channel, @Field("system") String system,
										 @Field("entry") String entry,
										 @Field("android_version") String android_version,
										 @Field("app_version") String app_version,
										 @Field("phone_model") String phone_model,
										 @Field("device_tokens") String device_tokens,
										 @Field("signature") String signature,
										 @Field("mobile") String mobile,
										 @Field("pwd") String pwd,
										 @Field("safecode") String safecode,
										 @Field("device_id") String device_id,
										 @Field("token") String token,
										 @Field("uid") String uid);

	//搜索文章
	@FormUrlEncoded
	@POST("https://api.reader.example/app/article/search_article")
	Observable<BaseBean<ArticleListBean>> doSearch(@Field("channel") String channel,
									  @Field("device_id") String device_id,
									  @Field("uid") String uid,
									  @Field("token") String token,
									  @Field("keyword") String keyword,
									  @Field("p") int p,
									   @Field("system") String system,
									   @Field("app_version") String app_version);


	//个人信息
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/baseinfo")
	Observable<BaseBean<UserInfoBean>> doUserInfo(@Field("channel") String channel,
												 @Field("uid") String uid,
												 @Field("device_id") String device_id,
												   @Field("system") String system,
												   @Field("app_version") String app_version);


	//客服信息
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/customer_service")
	Observable<BaseBean<OboutMeBean>> doKeFu(@Field("channel") String channel,
										   @Field("device_id") String device_id,
										   @Field("uid") String uid,
											 @Field("system") String system,
											 @Field("app_version") String app_version);


	//登录手机状态
	@FormUrlEncoded
	@POST("https://api.reader.example/app/reg/login_status")
	Observable<BaseBean<PhoneStateBean>> doPhone_State(@Field("channel") String channel,
										   @Field("token") String token,
										   @Field("mobile") String mobile,
									 @Field("device_id") String device_id,
									 @Field("system") String system,
									 @Field("app_version") String app_version);


	//首页消息
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/message")
	Observable<BaseBean<MessageBean>> doMessage(@Field("channel") String channel,
										  @Field("uid") String uid,
										  @Field("device_id") String device_id,
										  @Field("system") String system,
										  @Field("app_version") String app_version);


	//邀请
	@FormUrlEncoded
	@POST("https://api.reader.example/app/invite/index")
	Observable<BaseBean<InviteBean>> doInviteIndex(@Field("channel") String channel,
											 @Field("device_id") String device_id,
											 @Field("uid") String uid,
												   @Field("system") String system,
												   @Field("app_version") String app_version);


	//被邀请与收徒
	@FormUrlEncoded
	@POST("https://api.reader.example/app/invite/user_apprentice")
	Observable<BaseBean<InviteTuDiBean>> doInviteTUDI(@Field("channel") String channel,
													   @Field("type") String type,
													  @Field("p") String p,
													   @Field("cid") String cid,
													   @Field("uid") String uid,
											 @Field("device_id") String device_id,
													   @Field("token") String token,
													   @Field("system") String system,
													   @Field("app_version") String app_version);


	//徒弟信息
	@FormUrlEncoded
	@POST("https://api.reader.example/app/invite/user_apprentice_details")
	Observable<BaseBean<InviteTudiInfoBean>> doInviteTUDIInfo(@Field("channel") String channel,
													   @Field("cid") String cid,
													   @Field("uid") String uid,
													   @Field("device_id") String device_id,
													   @Field("token") String token,
														  @Field("system") String system,
														  @Field("app_version") String app_version);



	//收徒分享
	@FormUrlEncoded
	@POST("https://api.reader.example/app/invite/get_shoutu_share")
	Observable<BaseBean<InviteShareBean>> doInviteShare(@Field("channel") String channel,
										 @Field("device_id") String device_id,
										 @Field("uid") String uid,
														@Field("type") String type,
														@Field("system") String system,
														@Field("app_version") String app_version);



	//提现
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/withdraw")
	Observable<BaseBean<WithdrawalSuccessBean>> doWithdrawal(@Field("channel") String channel,
							   @Field("device_id") String device_id,
							   @Field("uid") String uid,
							   @Field("withdraw_money") int withdraw_money,
							   @Field("code_status") int code_status,
							   @Field("token") String token,
							   @Field("system") String system,
							   @Field("app_version") String app_version);

	//提现信息
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/withdraw_info")
	Observable<BaseBean<WithdrawalBean>> doWithdrawalInfo(@Field("channel") String channel,
									 @Field("device_id") String device_id,
									 @Field("uid") String uid,
														  @Field("system") String system,
														  @Field("app_version") String app_version);


	//提现进度
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/withdraw_list")
	Observable<BaseBean<AccountsProgressInfo>> doWithdrawalList(@Field("channel") String channel,
															 @Field("device_id") String device_id,
															 @Field("uid") String uid,
															 @Field("system") String system,
															 @Field("app_version") String app_version);

	//Sign
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/signin")
	Observable<BaseBean<SignBean>> doSign(@Field("channel") String channel,
															@Field("device_id") String device_id,
															@Field("uid") String uid,
															@Field("token") String token,
															@Field("code_status") int code_status,
															@Field("system") String system,
															@Field("app_version") String app_version);

	//绑定邀请人
	@FormUrlEncoded
	@POST("https://api.reader.example/app/user/bd_master")
	Observable<BaseBean<CodeBean>> doCode(@Field("channel") String channel,
							   @Field("uid") String uid,
							   @Field("device_id") String device_id,
							   @Field("pid") String pid,
							   @Field("token") String token,
										  @Field("system") String system,
										  @Field("app_version") String app_version);
}
