package com.lanrobex.router.app.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The phone's memory, as /proc/meminfo tells it.
 */
public class ReadSystemMemory {

    /**
     * The total memory in bytes, as text; null when it can't be read.
     */
    public static String getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String kb = line.replaceAll("\\D+", "");
                    return String.valueOf(Long.parseLong(kb) * 1024);
                }
            }
        } catch (IOException | NumberFormatException e) {
            LogUtil.e("ReadSystemMemory", e.toString());
        }
        return null;
    }
}
