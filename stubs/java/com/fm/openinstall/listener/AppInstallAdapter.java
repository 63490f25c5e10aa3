// Stand-in for OpenInstall's AppInstallAdapter (com.fm.openinstall): called with the install's parameters.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
