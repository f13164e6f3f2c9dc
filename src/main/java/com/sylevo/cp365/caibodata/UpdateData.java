/*
 * Holds the parsed reply of a version check: the update flag, the version string, the download
 * address and the notes as a list of UpdateInfo, each wrapping one text line.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * 版本更新: isUpdate "0" means up to date; add is the APK address.
 */
public class UpdateData {
    public String isUpdate;
    public String version;
    public String add;
    public List<UpdateInfo> info;

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getVersion() {
        return version;
    }

    public String getAdd() {
        return add;
    }

    public List<UpdateInfo> getInfo() {
        return info;
    }

    public static class UpdateInfo {
        public String line;

        public String getLine() {
            return line;
        }
    }
}
