/*
 * Holds the app-filter and internet-control results as public lists. Some lists use generated
 * message types and some use the plain inner classes below; nothing here fills them.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用过滤、上网控制
 */
public class Protocal1500Parser extends BaseProtoBufParser {
    public List<UcMLoveControl.app_info> appInfoList;
    public List<UcMLoveControl.time_info> timeList;
    public List<UcMLoveControl.url_group> urlGroupsList;
    /**
     * Starts at 1 rather than 0 when nothing assigns it.
     */
    public int maxEtCnt = 1;

    public ArrayList<UrlGroup> urlGroupList;

    /**
     * These inner classes are non-static, so creating one needs an enclosing parser instance.
     */
    public class EffectTime {
        public String time_desc;
        public String days;
    }

    public class AppInfo {
        public String name;
        public int switch_on;
    }

    public class UrlGroup {
        public String name;
        public int id;
        public int switch_on;//开关
        public ArrayList<UrlInfo> urlInfoList;
        public int is_static;
    }

    public class UrlInfo {
        public String url_path;
        public String url_name;
        public String url_desc;
    }
}
