/*
 * Holds QoS data as two protobuf messages. The first rule of qosRules supplies the device mode,
 * the per-application priorities and the up and down limits. qosInfo is a list of manual
 * per-device rules indexed by member. Getters read straight from the messages, while the setters
 * on qosInfo rebuild the immutable message by replacing one rule in place and return this so calls
 * can be chained. Both messages start empty, so rule-0 getters and member-indexed calls throw
 * IndexOutOfBoundsException until filled messages are assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;

import java.util.ArrayList;

public class Protocal1100Parser extends BaseProtoBufParser {

    /************************
     * 内部成员
     ***********************/

    public ArrayList<OlHostDev> QosDevArray;
    public UcMHandQos.qos_rules qosRules;

    /**
     * Constant order follows the numbered comments, but getPriority maps each constant by name
     * through a switch, not by ordinal.
     */
    public enum QosPriority {
        communication,//000 实时通讯优先
        p2p,//001 P2P优先
        client_video,//002 网络视频优先
        internet_music,//003 网络音乐优先
        internet_game,//004 网络游戏优先
        mobile_game,//005 手机游戏优先
        web_game,//006 网页游戏优先
        battle_platform,//007 对战平台优先
        stock_band,//008 股票应用优先
        mobile_life,//009 手机生活优先
        common_protocol1,//010 通用协议
        http//011 HTTP优先
    }

    /**
     * 设备模式
     *
     * @return
     */
    public int getSmartMode() {
        // Every qosRules getter reads only rule 0, so any further rules in that list are ignored
        // by this class.
        return qosRules.getQosRule(0).getQosRule().getDevMode();
    }

    /**
     * 获取优先级
     *
     * @return
     */
    public int getPriority(QosPriority qosPriority) {
        // A null qosPriority throws NullPointerException at this switch.
        switch (qosPriority) {
            case common_protocol1:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommonProtocol();
            case communication:
                return qosRules.getQosRule(0).getQosRule().getPriority().getCommunication();
            case http:
                return qosRules.getQosRule(0).getQosRule().getPriority().getHttp();
            case internet_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetGame();
            case p2p:
                return qosRules.getQosRule(0).getQosRule().getPriority().getP2P();
            case battle_platform:
                return qosRules.getQosRule(0).getQosRule().getPriority().getBattlePlatform();
            case client_video:
                return qosRules.getQosRule(0).getQosRule().getPriority().getClientVideo();
            case internet_music:
                return qosRules.getQosRule(0).getQosRule().getPriority().getInternetMusic();
            case mobile_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileGame();
            case mobile_life:
                return qosRules.getQosRule(0).getQosRule().getPriority().getMobileLife();
            case stock_band:
                return qosRules.getQosRule(0).getQosRule().getPriority().getStockBand();
            case web_game:
                return qosRules.getQosRule(0).getQosRule().getPriority().getWebGame();
        }
        // All twelve constants have a case, so this line is reached only by a constant added later
        // without one.
        return 1;
    }

    /**
     * 获取上传限速值
     *
     * @return
     */
    public float getUpLimit() {
        return qosRules.getQosRule(0).getQosRule().getLimitUp();
    }

    /**
     * 获取下载限速值
     *
     * @return
     */
    public float getDownLimit() {
        return qosRules.getQosRule(0).getQosRule().getLimitDown();
    }

    //手动模式设备流量
    public UcMHandQos.hand_qos_info qosInfo = UcMHandQos.hand_qos_info.newBuilder().build();

    // 获取开关状态
    public int getEnable(int member) {
        // member indexes the manual rule list directly and must lie between 0 and the rule count
        // minus 1.
        return qosInfo.getRule(member).getEnable();
    }

    public Protocal1100Parser setEnable(int member, int en) {
        UcMHandQos.hand_qos_rule qos_rule = qosInfo.getRule(member).toBuilder().setEnable(en).build();
        // Removing and then inserting at the same index keeps the list order: with rules [A, B, C]
        // and member 1, the list becomes [A, B', C]. An out-of-range member throws at getRule
        // before qosInfo is touched.
        qosInfo = qosInfo.toBuilder().removeRule(member).addRule(member, qos_rule).build();
        return this;
    }

    /**
     * 上行速率
     *
     * @param member
     * @return
     */
    public float getUpRate(int member) {
        return qosInfo.getRule(member).getURate();
    }

    public Protocal1100Parser setURate(int member, int rate) {

        // This setter uses the same in-place replacement as setEnable, so the other rules keep
        // their positions.
        UcMHandQos.hand_qos_rule qos_rule = qosInfo.getRule(member).toBuilder().setURate(rate).build();
        qosInfo = qosInfo.toBuilder().removeRule(member).addRule(member, qos_rule).build();
        return this;
    }

    /**
     * 下行速率
     *
     * @param member
     * @return
     */
    public float getDownRate(int member) {
        return qosInfo.getRule(member).getDRate();
    }

    public Protocal1100Parser setDrate(int member, int rate) {
        // Same replace-at-index step; the d rate of only this one rule changes.
        UcMHandQos.hand_qos_rule qos_rule = qosInfo.getRule(member).toBuilder().setDRate(rate).build();
        qosInfo = qosInfo.toBuilder().removeRule(member).addRule(member, qos_rule).build();
        return this;
    }

    /**
     * qosInfo is already set at its declaration; this line replaces it with another empty instance
     * and also creates an empty QosDevArray.
     */
    public Protocal1100Parser() {
        QosDevArray = new ArrayList<OlHostDev>();
        qosRules = UcMHandQos.qos_rules.newBuilder().build();
        qosInfo = UcMHandQos.hand_qos_info.newBuilder().build();

    }
}
