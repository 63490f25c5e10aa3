/*
 * Settings screen that shows the app version and cache size, toggles push and sound switches kept
 * in preferences, opens the user agreement, clears the cache, logs out and checks for updates. The
 * update check goes through the splash presenter, and its GetDataSuccess reply picks a forced
 * update, an optional update or a "latest version" message from the update code. Accepting an
 * update goes through getPermissions, which on Android 8.0 and later checks the install
 * permission, and then DownloadAPP downloads on a background thread and starts the installer. The
 * dialog in mDialog is shared across these steps, so DownloadAPP depends on Forced_Update or
 * Update_Tips having created it.
 */
package com.aries.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ActivityPageManager;
import com.aries.R;
import com.aries.activity.webview.WebViewActivity;
import com.aries.baseview.ISplashActivity;
import com.aries.bean.UpDateBean;
import com.aries.dialog.Dialog_Update;
import com.aries.listener.PermissionListener;
import com.aries.presenter.BasePresenter;
import com.aries.presenter.SplashPresenter;
import com.aries.utils.APPUtil;
import com.aries.utils.CacheDataManager;
import com.aries.utils.EncryptionUtil;
import com.aries.utils.GetSystemUtils;
import com.aries.utils.InstallApkUtil;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SPUtil;
import com.aries.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the ISplashActivity callbacks because the version check runs through SplashPresenter.
 */
public class SettingActivity extends BaseActivity implements ISplashActivity {

    @BindView(R.id.image_music)
    ImageView imageMusic;
    @BindView(R.id.tv_up_version)
    TextView tvUpVersion;
    @BindView(R.id.image_push)
    ImageView imagePush;
    @BindView(R.id.tv_http_ver)
    TextView tvHttpVer;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

    }

    @Override
    public BasePresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {
        // The version label is "V" followed by the version name.
        tvUpVersion.setText("V" + APPUtil.getVersionName());
        try {
            // If measuring the cache fails, the error is logged and the label is left as it is.
            this.tvCache.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A stored true shows switch_off with tag 0, and false shows switch_on with tag 1; onClick
        // reads the tag, not the image, to know the current state.
        if (SPUtil.getInstance().getBoolean("is_push")) {
            imagePush.setImageResource(R.mipmap.switch_off);
            imagePush.setTag(0);
        } else {
            imagePush.setImageResource(R.mipmap.switch_on);
            imagePush.setTag(1);
        }
        // Same image and tag pairing as the push switch, read from "is_sound".
        if (SPUtil.getInstance().getBoolean("is_sound")) {
            imageMusic.setImageResource(R.mipmap.switch_off);
            imageMusic.setTag(0);
        } else {
            imageMusic.setImageResource(R.mipmap.switch_on);
            imageMusic.setTag(1);
        }
    }

    @Override
    public void bindEvent() {

    }

    @OnClick({R.id.img_back, R.id.layout_push_set, R.id.layout_music, R.id.layout_perfect,
            R.id.layout_clear_cache, R.id.layout_actually_see_feedback,
            R.id.layout_version_information, R.id.layout_about_me, R.id.layout_agreement,
            R.id.layout_exitlogn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_push_set://推送设置
                // The tag holds an Integer, so it is compared as text. Tag 1 flips to tag 0 and
                // stores true, the same pairing initView uses when it reads the value.
                if (imagePush.getTag().toString().equalsIgnoreCase("1")) {
                    imagePush.setImageResource(R.mipmap.switch_off);
                    imagePush.setTag(0);
                    SPUtil.getInstance().setBoolean("is_push", true);
                } else {
                    imagePush.setImageResource(R.mipmap.switch_on);
                    imagePush.setTag(1);
                    SPUtil.getInstance().setBoolean("is_push", false);
                }
                break;
            case R.id.layout_agreement://用户协议
                Bundle bundle_use = new Bundle();
                bundle_use.putInt("jump_webview", 0);
                PageJumpUtil.junmp(this, WebViewActivity.class, bundle_use, false);
                break;
            case R.id.layout_version_information://版本信息
                // Sends the current version and the saved device id; the reply arrives in
                // GetDataSuccess or requestFailture.
                String version_code = GetSystemUtils.getCurrentVersion(this);
                String device_id = SPUtil.getInstance().getString("device_id");
                ((SplashPresenter) mPresenter).doGetData(version_code, device_id);
                break;
            case R.id.layout_music://系统音效
                // Same toggle rule as the push switch, stored under "is_sound".
                if (imageMusic.getTag().toString().equalsIgnoreCase("1")) {
                    imageMusic.setImageResource(R.mipmap.switch_off);
                    imageMusic.setTag(0);
                    SPUtil.getInstance().setBoolean("is_sound", true);
                } else {
                    imageMusic.setImageResource(R.mipmap.switch_on);
                    imageMusic.setTag(1);
                    SPUtil.getInstance().setBoolean("is_sound", false);
                }
                break;
            case R.id.layout_clear_cache:
                // Clears the cache off the main thread; progress and the result come back through
                // handler_cache.
                new Thread(new clearCache()).start();
                break;
            case R.id.layout_exitlogn:
                // Wipes every stored preference, including the device id and user id, then
                // finishes each tracked activity before opening the login screen.
                SPUtil.getInstance().clear();
                EncryptionUtil.getPhontCode(getApplicationContext());
                ActivityPageManager.getInstance().finishAllActivity();
                PageJumpUtil.junmp(this, LoginActivity.class, true);
                break;
        }
    }

    /**
     * Posts message 1 first so the "start" toast shows, clears the cache, waits 3 seconds, then
     * measures again; any exception is swallowed and no message is sent.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                handler_cache.sendEmptyMessage(1);
                CacheDataManager.clearAllCache(SettingActivity.this);
                Thread.sleep(3000);
                String cacheSize = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                // Only a size string beginning with "0" counts as cleared; any other value sends
                // no success message and the label keeps its old text.
                if (cacheSize.startsWith("0")) {
                    handler_cache.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                // 清理失败时不提示
            }
        }
    }

    /**
     * 缓存计算
     */
    private Handler handler_cache = new Handler() {

        // The no-argument Handler binds to the Looper of the thread that builds this field, which
        // is the activity's thread, so tvCache can be updated from here.
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    ToastUtils.showShort("清除成功");
                    try {
                        tvCache.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // The toast stays for 3000 ms, the same length as the worker's sleep.
                    ToastUtils.show("开始清理...", 3000);
                    break;
            }
        }
    };

    /**
     * * 权限组
     */

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Current update dialog, replaced on each check result; DownloadAPP and its thread use it to
     * change buttons and pass it to the download helper.
     */
    private Dialog_Update mDialog;

    @Override
    public void accountError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void requestFailture(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void noNet() {

    }

    @Override
    public void GetDataSuccess(UpDateBean updateBean) {
        // The cast is there because the dialog constructors take an ArrayList.
        ArrayList<String> app_update_dersc = (ArrayList<String>) updateBean.getBody().getApp_update_dersc();
        String app_update_url = updateBean.getBody().getApp_update_url();
        String title = updateBean.getBody().getTitle();
        String title_tips = updateBean.getBody().getTitle_tips();
        // Update code: 1 is forced, 2 is optional, and any other value falls through to the
        // "latest version" toast.
        int update = updateBean.getBody().getUpdate();
        try {
            if (update == 1) {//强制更新
                Forced_Update(app_update_url, update, title, title_tips, app_update_dersc);
                return;
            }
            if (update == 2) {//非强制更新
                Update_Tips(app_update_url, update, title, title_tips, app_update_dersc);
                return;
            }
        } catch (Exception e) {
            // 弹窗失败时不再提示
            return;
        }
        //最新版本
        ToastUtils.showShort("当前已是最新版本");

    }

    /**
     * A forced dialog gets only an accept listener; accepting leads to the permission check and
     * then the download.
     */
    public void Forced_Update(String app_update_url, int update, String title, String title_tips, ArrayList<String> app_update_dersc) {
        mDialog = new Dialog_Update(SettingActivity.this, update, title, title_tips, app_update_dersc, new Dialog_Update.setUpdateListener() {
            @Override
            public void setUpdate() {
                //强制更新
                getPermissions(app_update_url, update);
            }
        });
        mDialog.show();
    }

    public void Update_Tips(String app_update_url, int update, String title, String title_tips, ArrayList<String> app_update_dersc) {
        // Declining the optional update runs an empty handler, so the check simply ends.
        mDialog = new Dialog_Update(SettingActivity.this, update, title, title_tips, app_update_dersc, new Dialog_Update.setNOListener() {
            @Override
            public void setNO() {

            }
        }, new Dialog_Update.setOKListener() {
            @Override
            public void setOK() {
                //非强制更新
                getPermissions(app_update_url, update);
            }
        });
        mDialog.show();
    }

    /**
     * 动态获取系统权限
     */
    public void getPermissions(String url, int update) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//版本为8.0及以上
            //如果允许则为true
            if (getPackageManager().canRequestPackageInstalls()) {
                //有了权限，做你该做的事情
                DownloadAPP(url, update);
            } else {
                // Requests the permissions in needPermissions; if they are granted the download
                // starts, and if any are denied the user is sent to the system page for installing
                // unknown apps.
                requestRuntimePermission(needPermissions, new PermissionListener() {

                    @Override
                    public void onGranted() {
                        DownloadAPP(url, update);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        //没有了权限，提示用户去设置页面开启权限
                        ToastUtils.showLong("请先允许安装未知权限");
                        // The "package:" URI makes the settings page open on this app's entry.
                        Uri uri = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Below Android 8.0 there is no per-app install permission to check, so the download
            // starts at once.
            DownloadAPP(url, update);
        }

    }


    /**
     * downloadApk  下载apk文件
     */
    public void DownloadAPP(final String url, final int update) {
        //如果是强制更行，显示确定按钮，否则显示取消，确定按钮
        if (update == 1) {
            mDialog.InitTv_ok();
        } else {
            mDialog.InitBtn_updata();
        }
        // The download blocks, so it runs on its own thread instead of the main thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The helper receives the dialog along with the URL and returns the downloaded
                    // file, which is then handed to the installer.
                    File file = InstallApkUtil.getFileFromServer(mDialog, url);
                    InstallApkUtil.installApk(SettingActivity.this, file);//跳转安装页面
                    mDialog.dismiss();
                    // After the installer is started, the dialog is dismissed and the process
                    // ends.
                    System.exit(0);//停止程序
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the toast and the dialog change are posted back to the UI thread,
                    // because views can only be touched there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("下载失败，请重试");
                            mDialog.InitDownload_failed();
                        }
                    });
                }
            }
        };
        thread.start();
    }

}
