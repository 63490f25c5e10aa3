// Stand-in for the OpenInstall SDK's OpenInstall (com.fm.openinstall): reads the parameters locally.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OpenInstall {

    /** 打开本应用的链接的 query 参数，作为 JSON 对象交给 onWakeUp */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        adapter.onWakeUp(new AppData(new JSONObject(params).toString()));
    }

    /** 安装参数（JSON 对象字符串）由系统属性 openinstall.install 设定；默认没有，不回调 */
    public static void getInstall(AppInstallAdapter adapter) {
        // The data is read only from this system property here; the OpenInstall SDK obtains
        // install parameters from its own service.
        String data = System.getProperty("openinstall.install");
        if (!TextUtils.isEmpty(data)) {
            adapter.onInstall(new AppData(data));
        }
    }
}
