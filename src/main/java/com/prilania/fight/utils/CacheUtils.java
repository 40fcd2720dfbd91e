package com.prilania.fight.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /**
     * Size of the internal cache dir plus the external one (when mounted), e.g. "0KB", "12.5KB",
     * "1.2MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        File external = externalCacheDir(context);
        if (external != null) {
            size += getFolderSize(external);
        }
        return getFormatSize(size);
    }

    /**
     * Deletes what both cache dirs hold; the dirs themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        File external = externalCacheDir(context);
        if (external != null) {
            deleteContents(external);
        }
    }

    private static File externalCacheDir(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = context.getExternalCacheDir();
        return dir != null && dir.exists() ? dir : null;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Bytes in KB below 1 MB, MB below 1 GB, else GB (1024 steps), rounded half up to at most two
     * decimals with trailing zeros dropped.
     */
    private static String getFormatSize(long bytes) {
        String[] units = {"KB", "MB", "GB"};
        BigDecimal value = new BigDecimal(bytes).divide(BigDecimal.valueOf(1024));
        int unit = 0;
        while (unit < units.length - 1 && value.compareTo(BigDecimal.valueOf(1024)) >= 0) {
            value = value.divide(BigDecimal.valueOf(1024));
            unit++;
        }
        value = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.toPlainString() + units[unit];
    }
}
