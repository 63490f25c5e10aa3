/*
 * Runs the launch screen: initView reads OpenInstall install and wake-up parameters and stores a
 * referrer pid, and bindEvent asks the presenter for version data. The presenter's reply arrives
 * in GetDataSuccess. It saves share, activity and customer-service settings, then shows a forced
 * update dialog, shows an optional update dialog limited by RefershUtil, or moves to MainActivity
 * after two seconds. Accepting an update goes through getPermissions to DownloadAPP, which
 * downloads and installs the APK on a background thread while mDialog shows progress. mDialog is
 * the state shared between the dialog builders and the download.
 */
package com.aries.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.aries.R;
import com.aries.baseview.ISplashActivity;
import com.aries.bean.UpDateBean;
import com.aries.dialog.Dialog_Update;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.SplashPresenter;
import com.aries.utils.EncryptionUtil;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.InstallApkUtil;
import com.aries.utils.LogUtils;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.RefershUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎页面
 */
public class SplashActivity extends BaseActivity implements ISplashActivity {
    /**
     * Requested together only on Android 8.0 and later, and only when the app cannot yet install
     * packages.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Set by whichever update dialog was shown last; DownloadAPP and its thread call into it, so
     * one of the two dialog methods must run before any download.
     */
    private Dialog_Update mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public BasePresenter getPresenter() {
        // bindEvent casts mPresenter to SplashPresenter, so this must keep returning that type.
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        //获取h5传的参数
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        //已安装App传参
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                GetBindData(appData);
            }
        });
    }

    @Override
    public void bindEvent() {
        //未登录时输出设备识别码
        if (!SPUtil.getInstance().getBoolean("is_login")) {
            // The code is logged only while the is_login flag is false.
            LogUtils.e(EncryptionUtil.getPhontCode(getApplicationContext()));
        }
        String version = GetSystemUtils.getCurrentVersion(this);//获取版本号
        // The device id is read from preferences as stored, while the version comes from the
        // installed package.
        String device_id = SPUtil.getInstance().getString("device_id");
        ((SplashPresenter) mPresenter).doGetData(version, device_id);

    }

    /**
     * Handles parameters passed when a link wakes the app; both this and the install callback feed
     * the same parser.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            //获取渠道数据
            GetBindData(appData);
        }
    };
    //传参绑定
    private void GetBindData(AppData appData) {
        String bindData = appData.getData();
        LogUtils.e("bindData = " + bindData);
        try {
            // Invalid JSON or a missing pid key throws JSONException, which is printed and leaves
            // any stored bindData_pid untouched.
            JSONObject jsonObject = new JSONObject(bindData);
            String pid = jsonObject.getString("pid");
            LogUtils.e("pid ==== " + pid);
            // An empty pid is not saved, so an earlier stored value survives.
            if (!"".equals(pid) && pid != null) {
                SPUtil.getInstance().setString("bindData_pid", pid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 强制更新
     * @param url   链接
     * @param update    升级类型
     * @param title    标题
     * @param titleTips   内容
     * @param list   数据集合
     */
    public void Forced_Update(String url, int update, String title, String titleTips, ArrayList<String> list) {
        // This dialog gets only an update listener, unlike Update_Tips, which also passes a
        // decline listener that leads to MainActivity.
        mDialog = new Dialog_Update(this, update, title, titleTips, list, new Dialog_Update.setUpdateListener() {

            @Override
            public void setUpdate() {
                //权限申请
                getPermissions(url, update);
            }
        });
        mDialog.show();
    }

    /**
     * 版本升级(用户提示)
     *  @param url   链接
     * @param update    升级类型
     * @param title    标题
     * @param titleTips   内容
     * @param list   数据集合
     */

    public void Update_Tips(String url, int update, String title, String titleTips, ArrayList<String> list) {
        // Declining the optional update goes to MainActivity after the usual delay.
        mDialog = new Dialog_Update(this, update, title, titleTips, list, new Dialog_Update.setNOListener() {
            @Override
            public void setNO() {
                //去主界面
                JumpActivity();
            }


        }, new Dialog_Update.setOKListener() {
            @Override
            public void setOK() {
                //权限申请
                getPermissions(url, update);
            }
        });
        mDialog.show();
    }

    /**
     * 权限申请
     *
     * @param url
     */
    public void getPermissions(String url, int update) {

        // Below Android 8.0 no install check is made here, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.getPackageManager().canRequestPackageInstalls()) {
                DownloadAPP(url, update);
            } else {

                // Reached only when the unknown-source install right is missing; a denial opens
                // that setting for this package, and the download is not restarted from here.
                requestRuntimePermission(needPermissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        DownloadAPP(url, update);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                        ToastUtils.showLong("请先允许安装未知权限");
                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        //注意这个是8.0新API
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);

                    }
                });

            }
        } else {
            DownloadAPP(url, update);
        }
    }


    /**
     * 下载新apk
     * *
     *
     * @param url     路径
     * @param update 是否展开下载
     */
    public void DownloadAPP(final String url, final int update) {
        // A value of 1 is the forced case from GetDataSuccess; any other value, such as 2, takes
        // the other dialog setup.
        if (update == 1) {
            //展开下载
            mDialog.InitTv_ok();
        } else {
            //关闭下载
            mDialog.InitBtn_updata();
        }
        // The download runs off the main thread; on success the process exits after handing the
        // file to the installer.
        new Thread() {
            @Override
            public void run() {
                try {
                    //安装最新的Apk
                    File file = InstallApkUtil.getFileFromServer(mDialog, url);
                    InstallApkUtil.installApk(SplashActivity.this, file);
                    mDialog.dismiss();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // This catch runs on the download thread, so the toast and dialog change are
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("下载失败，请重试");
                            mDialog.InitDownload_failed();
                        }
                    });
                }
            }
        }.start();

    }


    //不需要升级的跳转
    public void JumpActivity() {
        // The Handler uses the calling thread's looper; the jump to MainActivity runs 2000 ms
        // later, with true passed through to PageJumpUtil.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PageJumpUtil.junmp(SplashActivity.this, MainActivity.class, true);
            }
        }, 2000);
    }

    @Override
    public void accountError() {

    }

    @Override
    public void GetDataSuccess(UpDateBean response) {
        //分享开关
        int shareSwitch = response.getBody().getShare_status();
        int activitySwitch = response.getBody().getActivity_status();
        String customerService = response.getBody().getLogin_customer_service();
        String customerService_Tips = response.getBody().getLogin_customer_service_tips();
        // These settings are saved before the update decision, so they are stored even when an
        // update dialog follows.
        SPUtil.getInstance().setInt_no("share_switch", shareSwitch);
        SPUtil.getInstance().setInt_no("activity_status", activitySwitch);
        SPUtil.getInstance().setString_no("share_switch", customerService);
        SPUtil.getInstance().setString_no("share_switch_tips", customerService_Tips);

        ArrayList<String> apkUpdateDersc = (ArrayList<String>) response.getBody().getApp_update_dersc();
        String apkUrl = response.getBody().getApp_update_url();
        String title = response.getBody().getTitle();
        String title_tips = response.getBody().getTitle_tips();
        int update = response.getBody().getUpdate();
        // For example, 1 shows the forced dialog on every launch, 2 shows the optional dialog only
        // when IsReFresh allows it, and 0 or any other value goes straight to the delayed jump.
        if (update == 1) {
            //强制更新
            try {
                Forced_Update(apkUrl, update, title, title_tips, apkUpdateDersc);
            } catch (Exception e) {

            }
        } else if (update == 2) {
            //版本升级(用户提示)
            if (RefershUtil.IsReFresh("isUpdate", "今天是否要触发")) {
                try {
                    Update_Tips(apkUrl, update, title, title_tips, apkUpdateDersc);
                } catch (Exception e) {

                }
                // Recorded after the dialog call even if that call threw, so the optional prompt
                // stays suppressed until IsReFresh allows it again.
                SPUtil.getInstance().setString("isUpdate", RefershUtil.GetTime());
            } else {
                JumpActivity();
            }
        } else {
            //不升级
            JumpActivity();
        }
    }

    @Override
    public void requestFailture(String msg) {
        // Only the message is shown; no jump to MainActivity follows a failed request.
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData() {

    }

}
