/*
 * Holds the parsed blacklist reply: a status string plus a list of entries, each carrying only a
 * name; the getters return the public fields as set.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * 抢单软件黑名单: status "0000" is success.
 */
public class Package {
    public String status;
    public List<SoftWareListEntity> softWareList;

    public String getStatus() {
        return status;
    }

    public List<SoftWareListEntity> getSoftWareList() {
        return softWareList;
    }

    public static class SoftWareListEntity {
        public String name;

        public String getName() {
            return name;
        }
    }
}
