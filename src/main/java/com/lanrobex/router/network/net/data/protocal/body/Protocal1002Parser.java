/*
 * Describes one host's rules. An AllRulesHost bundles host info, an OlHostDev, a list of flow
 * records and its own Protocal1100Parser for QoS state. The outer field starts with one
 * AllRulesHost, while getHost builds further instances without storing them anywhere.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;

import java.util.ArrayList;

public class Protocal1002Parser extends BaseProtoBufParser {

    // 内部成员
    public AllRulesHost allRulesHost = new AllRulesHost();

    public AllRulesHost getHost() {
        AllRulesHost host = new AllRulesHost();
        return host;

    }

    public static class AllRulesHost {

        public Protocal1100Parser qosNewRule;
        /**
         * Starts as the protobuf default instance, which is never null, so reads before assignment
         * return default field values.
         */
        public UcMOlHost.host_info_msg host_info_msg_2 = UcMOlHost.host_info_msg.getDefaultInstance();
        // 内部成员
        public OlHostDev olHostDev = new OlHostDev(11);
        public ArrayList<FlowInfoMsg> flowInfoMsgs = new ArrayList<FlowInfoMsg>();

        public AllRulesHost() {
            // Each host gets its own Protocal1100Parser, so changing one host's QoS rules never
            // touches another host's.
            qosNewRule = new Protocal1100Parser();
        }

        /**
         * The new FlowInfoMsg has all three longs at zero and is not appended to flowInfoMsgs.
         */
        public FlowInfoMsg getFlowInfoMsg() {
            FlowInfoMsg flowInfoMsg = new FlowInfoMsg();
            return flowInfoMsg;
        }

        public static class FlowInfoMsg {
            public long up_bytes;
            public long down_bytes;
            public long time;

        }

    }
}
