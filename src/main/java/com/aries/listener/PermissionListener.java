/*
 * Callback with two outcomes: all granted, or denied with the list of refused permissions.
 */
package com.aries.listener;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onDenied(List<String> deniedPermissions);
}
