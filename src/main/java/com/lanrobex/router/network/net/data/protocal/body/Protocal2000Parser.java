/*
 * Stores the online host list, and its setter reorders the hosts before storing them. It copies
 * the repeated hosts into an ArrayList, sorts them with the comparator and rebuilds the message in
 * that order.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 获得所有的在线设备
 */
public class Protocal2000Parser extends BaseProtoBufParser {
    public Onhosts.hostLists hostLists;
    public Comparator comparator = new Comparator<Onhosts.hostInfo>() {
        @Override
        public int compare(Onhosts.hostInfo o1, Onhosts.hostInfo o2) {
            // 在线优先，其次 access 为 0 的优先，最后按 condtionTime 升序
            if (o1.getOnline() ^ o2.getOnline()) {
                return o1.getOnline() ? -1 : 1;
            } else if ((o1.getAccess() == 0) ^ (o2.getAccess() == 0)) {
                return o1.getAccess() != 0 ? 1 : -1;
            } else {
                // Compares with < and > rather than subtraction, so large condtionTime values
                // cannot overflow; 5 against 9 gives -1.
                return o1.getCondtionTime() < o2.getCondtionTime() ? -1 : (o1.getCondtionTime() > o2.getCondtionTime() ? 1 : 0);
            }
        }
    };

    public Onhosts.hostLists getHostLists() {
        return hostLists;
    }

    public void setHostLists(Onhosts.hostLists hostLists) {
        List<Onhosts.hostInfo> list = new ArrayList<>();
        // Sorting a separate ArrayList leaves the incoming message untouched; a null hostLists
        // throws here.
        list.addAll(hostLists.getHostsList());
        if (list !=null && list.size()>1) {
            Collections.sort(list, comparator);
        }
        // toBuilder keeps every other field, and only the hosts are swapped for the sorted copy.
        this.hostLists = hostLists.toBuilder().clearHosts().addAllHosts(list).build();
    }
}
