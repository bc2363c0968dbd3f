/*
 * Reports and clears the app's internal and external cache folders. The size is summed
 * recursively, and clearing deletes everything inside both folders and empties Glide's memory
 * cache. getInstance returns one shared instance.
 */
package com.evvaren.frulttree.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders, where Glide keeps its image cache.
 */
public class CacheUtil {

    private static final CacheUtil INSTANCE = new CacheUtil();

    public static CacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The size of the internal and external cache folders, e.g. "1.2MB" or "0.0KB".
     */
    public String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // The size is shown in KB under 1024 KB, in MB under 1024 MB, and otherwise in GB. For
        // example, 1,258,291 bytes is 1228.8 KB and so shows as "1.2MB". Locale.US keeps the dot
        // as the decimal separator.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    public void clearImageAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        Glide.get(context).clearMemory();
    }

    private long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the folder can't be read, and such a folder then counts as
        // 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    private void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are deleted first because File.delete fails on a folder that is not
                // empty; the folder passed in is itself kept.
                deleteContents(f);
            }
            f.delete();
        }
    }
}
