package com.fast.memory.clean.boooster.utils;

/**
 * GB values keep one decimal. Above 100 MB the decimal is dropped, so 150.4 MB prints "150 MB"
 * while 42.5 MB prints "42.5 MB". Below 1 MB the size prints in whole KB.
 */
public class SizeFormatter {
    public static String formatSize(long size) {
        String suffix = null;

        long K = 1024l;
        long M = 1024 * K;
        long G = 1024 * M;

        float count;

        if (size >= G) {
            // GB
            count = (float) size / G;
            suffix = String.format("%.1f GB", count);
        } else if (size >= M) {
            count = (float) size / M;
            if (count > 100) {
                suffix = String.format("%.0f MB", count);
            } else {
                suffix = String.format("%.1f MB", count);
            }
        } else {
            count = (float) size / K;
            suffix = String.format("%.0f KB", count);
        }
        return suffix;
    }
}
