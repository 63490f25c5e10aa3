/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively over every file and formatted with a binary unit. Clearing deletes everything inside
 * each directory while keeping the directories themselves.
 */
package com.aries.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * <p>描述：缓存大小计算与清除(cache 与外部 cache 目录)</p>
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when shared storage is unavailable, and getFolderSize
        // counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    //删除目录下的内容，保留目录本身
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are emptied first because File.delete fails on a directory that still has
            // entries.
            deleteContents(f);
            f.delete();
        }
    }

    //如 0.0Byte、1.2KB、3.4MB
    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches GB. For example,
        // 3565158 bytes becomes 3481.6KB, then 3.4MB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
