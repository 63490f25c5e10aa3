// Stand-in for OpenInstall's AppData (com.fm.openinstall): the parameters handed to the app, as a JSON object string.
package com.fm.openinstall.model;

public class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
