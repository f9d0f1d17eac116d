/*
 * Holds global QoS settings twice: once as a globle_qos_info protobuf message and once as separate
 * int fields. Nothing in this class keeps the two in step.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;

public class Protocal1105Parser extends BaseProtoBufParser {

    public UcMHandQos.globle_qos_info globle_qos_info_2
            = UcMHandQos.globle_qos_info.newBuilder()
            .build();

    public int wan_rate_up;
    /**
     * This is the only field with a non-zero start value; the other ints stay 0 until assigned.
     */
    public int supt_dev_mod = 3; //预评判目前设备支持的qos模式，默认为3种
    public int wan_rate_down;
    public int enable;
    public int mode;
    public int supt_mode;
    public int wan_reserved_down_percent;

}
