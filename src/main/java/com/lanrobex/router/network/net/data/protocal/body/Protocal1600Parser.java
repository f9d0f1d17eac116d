/*
 * Carries one IsSuit message through a plain getter and setter, plus a sortable app entry.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;

/**
 * 管家查询是否已经限制
 */
public class Protocal1600Parser extends BaseProtoBufParser {
    public BasicInfo.IsSuit isSuit;

    public BasicInfo.IsSuit getIsSuit() {
        return isSuit;
    }

    public void setIsSuit(BasicInfo.IsSuit isSuit) {
        this.isSuit = isSuit;
    }

    public class AppInfo implements Comparable<AppInfo> {
        public String appName;
        public int startTime;
        public int endTime;

        /**
         * Sorts ascending by startTime alone, so 480 comes before 600; ties return 0 regardless of
         * endTime.
         */
        @Override
        public int compareTo(AppInfo o) {
            return Integer.compare(this.startTime, o.startTime);
        }
    }
}
