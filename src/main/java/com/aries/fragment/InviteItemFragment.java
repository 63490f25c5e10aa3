/*
 * Shows the invite page: the earnings and invitee counts, and the buttons that start an invite
 * through a chosen channel. bindEvent reads the device id and user id from SPUtil and asks the
 * presenter for the page data, which arrives in GetDataSuccess. A channel tap records the channel
 * in type and asks for storage permission; once it is granted, the presenter is asked for share
 * data, which arrives in GetShareSuccess. That method either opens the face-to-face QR screen or
 * downloads images and builds a QR poster on a background thread, then shares from the UI thread.
 * Butter Knife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.aries.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aries.R;
import com.aries.activity.FaceToFaceActivity;
import com.aries.activity.webview.WebViewActivity;
import com.aries.baseview.IInviteView;
import com.aries.bean.InviteBean;
import com.aries.bean.InviteShareBean;
import com.aries.bean.InviteTuDiBean;
import com.aries.bean.InviteTudiInfoBean;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.InvitePresenter;
import com.aries.utils.APPUtil;
import com.aries.utils.AddWatermarkUtil;
import com.aries.utils.GlideUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ShareUtils;
import com.aries.utils.ToastUtils;
import com.aries.utils.TwoCodeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class InviteItemFragment extends BaseFragment implements IInviteView {

    @BindView(R.id.img_toubu)
    ImageView imgToubu;
    @BindView(R.id.LinearLayout2)
    RelativeLayout LinearLayout2;
    @BindView(R.id.tv_jr)
    ImageView tvJr;
    @BindView(R.id.tv_jr_incomes)
    TextView tvJrIncomes;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.textView11see)
    ImageView textView11see;
    @BindView(R.id.tv_income_totals_ji)
    TextView tvIncomeTotalsJi;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    @BindView(R.id.ImageView01)
    ImageView ImageView01;
    @BindView(R.id.TextView01)
    TextView TextView01;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.textView11s_d)
    ImageView textView11sD;
    @BindView(R.id.tv_income_totals_qd)
    TextView tvIncomeTotalsQd;
    @BindView(R.id.ll_QQ)
    LinearLayout llQQ;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.img_shoutu)
    ImageView imgShoutu;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;

    private String device_id = "";
    private String uid = "";
    /**
     * Channel code for the current invite: "1", "2", "3" or "4", set by onClick just before
     * GetData and read again when the share data comes back.
     */
    private String type = "1";
    /**
     * Set on the UI thread in GetShareSuccess and recycled right after the share call, so
     * afterwards this no longer holds a usable bitmap; the same holds for mBitmap_posters.
     */
    private Bitmap mBitmap;
    private Bitmap mBitmap_posters;
    private String st_share_img = "", sdk_img = "";
    private String st_share_url = "";
    private String st_share_title = "";
    private String st_share_describe = "";
    private InviteBean mBean;//首次进页面数据
    private int is_share_video = 0; //分享是否带视频

    /**
     * Both storage permissions must be granted before a share request is sent; GetData asks for
     * them on every channel tap.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    @Override
    public int onSetLayoutId() {
        return R.layout.activity_invitation;
    }

    /**
     * The ids come from SPUtil under "device_id" and "user_uid" and are kept in fields, because
     * GetData sends the same pair with the share request.
     */
    @Override
    public void bindEvent() {
        device_id = SPUtil.getInstance().getString("device_id");
        uid = SPUtil.getInstance().getString("user_uid");
        ((InvitePresenter) mPresenter).doInviteIndex(device_id,uid);
    }

    /**
     * bindEvent and GetData cast mPresenter to InvitePresenter, and that cast holds only while
     * this method returns that type.
     */
    @Override
    public BasePresenter getPresenter() {
        return new InvitePresenter(getActivity());
    }

    @Override
    public void initView() {

    }

    /**
     * The four channel buttons map to type codes: ll_wx is "1", ll_pyq is "2", ll_code is "3" and
     * ll_QQ is "4". img_shoutu opens a web page without changing type.
     */
    @OnClick({R.id.img_shoutu,R.id.ll_QQ,R.id.ll_share,R.id.ll_code,R.id.ll_pyq,R.id.ll_wx,R.id.img_toubu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_shoutu://收徒攻略
                Bundle bundle = new Bundle();
                bundle.putInt("jump_webview", 8);
                PageJumpUtil.junmp(getActivity(), WebViewActivity.class, bundle, false);
                MobclickAgent.onEvent(getActivity(), "Invite", "收徒攻略");
                break;
            case R.id.ll_wx://微信邀请
                MobclickAgent.onEvent(getActivity(), "Invite", "微信邀请");
                type = "1";
                GetData();
                break;
            case R.id.ll_pyq://朋友圈
                MobclickAgent.onEvent(getActivity(), "Invite", "朋友圈邀请");
                type = "2";
                GetData();
                break;
            case R.id.ll_code://二维码
                MobclickAgent.onEvent(getActivity(), "Invite", "二维码邀请");
                type = "3";
                GetData();
                break;
            // Unlike the other three channels, this case logs no analytics event.
            case R.id.ll_QQ://QQ
                type = "4";
                GetData();
                break;
        }
    }

    /**
     * The presenter call runs only in onGranted and reads the type field at that moment, so type
     * must be set before this method is called.
     */
    public void GetData() {
        requestRuntimePermission(needPermissions, new PermissionListener() {
            @Override
            public void onGranted() {
                ((InvitePresenter) mPresenter).doInviteShare(device_id, uid, type);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // On denial no request is sent and the user is asked to turn on read and write
                // permission.
                ToastUtils.showShort("请先打开手机读写权限");
            }
        });
    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {
    }

    @Override
    public void noData() {

    }

    /**
     * Fills the activity image, the two counts and the three contribution amounts from the
     * response body, and keeps the whole bean in mBean.
     */
    @Override
    public void GetDataSuccess(InviteBean bean) {
        mBean = bean;
        GlideUtil.glide( getActivity(),bean.getBody().getSt_activity_image(),img);
        tvNum1.setText(bean.getBody().getApprentice_num());
        tvNum2.setText(bean.getBody().getDisciple_num());
        tvMoney1.setText(bean.getBody().getTotal_contribution());
        tvMoney2.setText(bean.getBody().getToday_contribution());
        tvMoney3.setText(bean.getBody().getYesterday_contribution());
        // Only a share_switch of exactly 1 shows llShare; any other value, such as 0, removes it
        // from the layout with GONE.
        if(bean.getBody().getShare_switch()==1){
            llShare.setVisibility(View.VISIBLE);
        }else {
            llShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetTUDISuccess(InviteTuDiBean bean) {
    }

    @Override
    public void GetTUDIInfoSuccess(InviteTudiInfoBean bean) {
    }

    /**
     * Runs on the share response. It stores the share fields, then branches on type: "3" opens the
     * QR screen, and every other channel builds images off the UI thread before sharing.
     */
    @Override
    public void GetShareSuccess(final InviteShareBean bean) {
        // When the package check fails, the method returns before any share field is updated, so
        // the fields keep the previous response's values.
        boolean flag = ShareUtils.isDownloadAPP(getActivity(), "com.tencent.mm", "请安装微信", "http://27.152.185.174/imtt.dd.qq.com/16891/9EADA8BA0CE54C4293C47ABA01AD202C.apk?mkey=57c6ae02098b6b88&f=2284&c=0&fsname=com.tencent.mm_6.3.25_861.apk&csr=4d5s&p=.apk");
        if (!flag) {
            return;
        }

        String default_autograph = bean.getBody().getDefault_autograph();
        // The default signature is saved in SPUtil under "share_name" so that it can be read later
        // through SPUtil.
        SPUtil.getInstance().setString("share_name", default_autograph);
        st_share_img = bean.getBody().getSt_share_img();
        sdk_img = bean.getBody().getSdk_img();
        st_share_url = bean.getBody().getSt_share_url();
        st_share_title = bean.getBody().getSt_share_title();
        st_share_describe = bean.getBody().getSt_share_describe();
        is_share_video = bean.getBody().getIs_share_video();
        // The QR channel passes only the share URL to FaceToFaceActivity and downloads no bitmaps.
        if(type.equals("3")){
            Bundle bundle3 = new Bundle();
            bundle3.putString("code_url", st_share_url);
            PageJumpUtil.junmp(getActivity(), FaceToFaceActivity.class, bundle3, false);
        }else {
            // Downloads and QR generation run off the UI thread. Sharing then goes back to the UI
            // thread, because the share calls use views and context. The thread keeps its own
            // bitmaps and the activity it started from, so a second share or leaving the page
            // does not pull them away.
            final Activity activity = getActivity();
            new Thread(new Runnable() {
                public void run() {
                    // The thumbnail and the poster are downloaded one after the other; only the
                    // thumbnail gets a fallback image below if it comes back null.
                    final Bitmap bitmap = ShareUtils.downloadBitmap(sdk_img);
                    Bitmap posters = ShareUtils.downloadBitmap(st_share_img);
                    //二维码
                    // The QR code is as wide as the window, in pixels, so a 1080-pixel-wide screen
                    // gives a 1080-pixel code.
                    int QR_WIDTH = APPUtil.getWindowWidth(activity);//二维码图片大小
                    TwoCodeUtil util = new TwoCodeUtil(activity, QR_WIDTH);
                    Bitmap QRCode = util.createImage(st_share_url);
                    // The poster and the QR code are merged into a single bitmap, which becomes
                    // the image for share_type "2".
                    final Bitmap combined = AddWatermarkUtil.createWaterMaskImage(posters, QRCode);
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            mBitmap = bitmap;
                            mBitmap_posters = combined;
                            // share_type "1" sends a link card with the thumbnail, and "2" sends
                            // the combined poster as a picture. Any other value sends nothing, but
                            // the bitmaps below are still recycled.
                            if ("1".equals(bean.getBody().getShare_type())) {
                                if (mBitmap == null) {
                                    mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic_loading);
                                }
                                if (type.equals("1")) {
                                    // The second argument picks the target: 0 for type "1" and 1
                                    // for type "2", with the same title, URL, description,
                                    // thumbnail and video flag.
                                    ShareUtils.CustomShare(mContext, 0, st_share_title, st_share_url, st_share_describe, mBitmap,is_share_video);
                                } else if (type.equals("2")) {
                                    ShareUtils.CustomShare(mContext, 1, st_share_title, st_share_url, st_share_describe, mBitmap,is_share_video);
                                }
                            } else if ("2".equals(bean.getBody().getShare_type())) {
                                if (type.equals("1")) {
                                    ShareUtils.WXShare_pic(mContext, mBitmap_posters);
                                } else if (type.equals("2")) {
                                    ShareUtils.WXSharePYQ_pic(mContext, mBitmap_posters);
                                }
                            }
                            // Recycling comes after the share calls have been handed their
                            // bitmaps; the fields still point at the recycled bitmaps afterwards.
                            ShareUtils.RecycleBitmap(mBitmap);
                            ShareUtils.RecycleBitmap(mBitmap_posters);
                            System.gc();
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void accountError() {

    }

    /**
     * Set in onCreateView and used in onDestroyView; its unbind throws if it is called twice.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView, because it needs the view that the base
        // class returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base onDestroyView and nulls every bound field, so later callbacks such
        // as GetDataSuccess must not touch the views after this point.
        unbinder.unbind();
    }
}
