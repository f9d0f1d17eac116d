/*
 * Answers each router request from the in-memory RouterState, with no device behind it. A set is
 * stored as parsed and a get returns what was stored. Firmware download, upgrade and mesh joining
 * happen only as edits to stored messages, finishing after a fixed number of polls or at once.
 */
package stubs.router;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Device;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCommon;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the router's command handlers: answers each request type of message type 213
 * with the body the app's NetParser reads for it, from the router's state. ACKS is keyed by
 * module (request type >> 8) and, where one request type answers with another module's ack, by
 * request type.
 * <ul>
 * <li>Request types below 0x1000 answer with their module's *_common_ack: err_code 0 and every
 * setting of the ack's types that the router holds.</li>
 * <li>From 0x1000 on (the mesh commands) the answer is a 4-byte code and, for a get, the stored
 * message; the request body starts with an 8-byte time stamp when its message has a
 * "timestamp" field.</li>
 * </ul>
 */
class RouterRequests {

    /** A request the router turns down with an error frame (message type 1). */
    static class Refused extends Exception {
        final int code;

        Refused(int code) {
            this.code = code;
        }
    }

    static final String GUEST = "guest";

    /** The ack each module below 0x1000 answers with, by module (request type >> 8). */
    private static final Map<Integer, Message> ACKS = new HashMap<>();
    /** Request bodies that are settings, stored as they come, by request type. */
    private static final Map<Integer, Message> SETS = new HashMap<>();
    /** The message each mesh get returns, by request type. */
    private static final Map<Integer, Message> MESH_GETS = new HashMap<>();

    static {
        ACKS.put(0x01, UcMSystem.proto_sys_common_ack.getDefaultInstance());
        ACKS.put(0x02, UcDev.dev_common_ack.getDefaultInstance());
        ACKS.put(0x04, UcMLogin.login_common_ack.getDefaultInstance());
        ACKS.put(0x05, UcMWifi.proto_wifi_common_ack.getDefaultInstance());
        ACKS.put(0x06, UcMWan.proto_wan_common_ack.getDefaultInstance());
        ACKS.put(0x07, UcMEnergy.energy_common_ack.getDefaultInstance());
        ACKS.put(0x08, UcMCloudManage.cloud_info_common_ack.getDefaultInstance());
        ACKS.put(0x09, UcMRubNet.rub_net_common_ack.getDefaultInstance());
        ACKS.put(0x0a, UcMOlHost.ol_host_common_ack.getDefaultInstance());
        ACKS.put(0x0b, UcMHandQos.hand_qos_common_ack.getDefaultInstance());
        ACKS.put(0x0c, UcMParentControl.parent_control_common_ack.getDefaultInstance());
        ACKS.put(0x0d, UcMSafeCheck.safe_check_common_ack.getDefaultInstance());
        ACKS.put(0x0f, UcMLoveControl.love_control_common_ack.getDefaultInstance());
        ACKS.put(0x0a03, UcMHandQos.hand_qos_common_ack.getDefaultInstance());

        SETS.put(0x0106, UcMSystem.proto_schedule_reboot_info.getDefaultInstance());
        SETS.put(0x0314, UcMCloudManage.cloud_account.getDefaultInstance());
        SETS.put(0x0500, UcMWifi.proto_wifi_basic.getDefaultInstance());
        SETS.put(0x0502, UcMWifi.proto_guest_info.getDefaultInstance());
        SETS.put(0x0506, UcMWifi.proto_wifi_power.getDefaultInstance());
        SETS.put(0x0509, UcMWifi.proto_ssid_hide_info.getDefaultInstance());
        SETS.put(0x0604, UcMWan.proto_language_message.getDefaultInstance());
        SETS.put(0x0701, UcMEnergy.energy_led.getDefaultInstance());
        SETS.put(0x0703, UcMEnergy.energy_timer.getDefaultInstance());
        SETS.put(0x0705, UcMEnergy.energy_mode.getDefaultInstance());
        SETS.put(0x0807, UcMCloudManage.cloud_manage.getDefaultInstance());
        SETS.put(0x0902, UcMRubNet.rub_net_status.getDefaultInstance());
        SETS.put(0x0908, UcMRubNet.globel_mac_filter.getDefaultInstance());
        SETS.put(0x0b03, UcMHandQos.hand_qos_global_en.getDefaultInstance());
        SETS.put(0x0b06, UcMHandQos.globle_qos_info.getDefaultInstance());
        SETS.put(0x0d03, UcMSafeCheck.guard_info.getDefaultInstance());
        SETS.put(0x0f03, UcMLoveControl.effect_time.getDefaultInstance());
        SETS.put(0x1001, BasicInfo.MeshTimeZone.getDefaultInstance());
        SETS.put(0x1002, BasicInfo.TimeInfo.getDefaultInstance());
        SETS.put(0x1003, BasicInfo.APPLang.getDefaultInstance());
        SETS.put(0x1103, Node.NodeLocation.getDefaultInstance());
        SETS.put(0x1104, Node.NodeLedStatus.getDefaultInstance());
        SETS.put(0x1201, Wan.WanCfg.getDefaultInstance());
        SETS.put(0x1206, Wan.WanCfg.getDefaultInstance());
        SETS.put(0x1300, Wlan.WlanCfgAll.getDefaultInstance());
        SETS.put(0x1305, Wlan.WlanRoaming.getDefaultInstance());
        SETS.put(0x1401, Onhosts.DeviceMarkList.getDefaultInstance());
        SETS.put(0x1501, Macfilter.mf_lists.getDefaultInstance());
        SETS.put(0x1601, Family.TimeGroup.getDefaultInstance());
        SETS.put(0x1603, Family.UserGroup.getDefaultInstance());
        SETS.put(0x1605, Family.familyGroup.getDefaultInstance());
        SETS.put(0x1701, Advance.PortFwdList.getDefaultInstance());
        SETS.put(0x1703, Advance.UPnPCfg.getDefaultInstance());
        SETS.put(0x1705, Advance.AutoMaint.getDefaultInstance());
        SETS.put(0x1707, Advance.DhcpCfg.getDefaultInstance());
        SETS.put(0x1709, Advance.QosRule.getDefaultInstance());
        SETS.put(0x170b, Advance.DeviceAssistant.getDefaultInstance());
        SETS.put(0x170e, Advance.ElinkConfig.getDefaultInstance());
        SETS.put(0x1710, Advance.HighDeviceConfig.getDefaultInstance());
        SETS.put(0x1716, Advance.DaylightSaving.getDefaultInstance());
        SETS.put(0x171c, Advance.Tr069Cfg.getDefaultInstance());

        MESH_GETS.put(0x1000, BasicInfo.IsSuit.getDefaultInstance());
        MESH_GETS.put(0x1005, BasicInfo.MeshIdInfo.getDefaultInstance());
        MESH_GETS.put(0x1100, Node.MeshNodeList.getDefaultInstance());
        MESH_GETS.put(0x1200, Wan.WanStatus.getDefaultInstance());
        MESH_GETS.put(0x1202, Wan.WanCfg.getDefaultInstance());
        MESH_GETS.put(0x1203, Wan.WanConnType.getDefaultInstance());
        MESH_GETS.put(0x1204, Wan.nWanDiag.getDefaultInstance());
        MESH_GETS.put(0x1205, Wan.WanCfg.getDefaultInstance());
        MESH_GETS.put(0x1207, Wan.WanPortPower.getDefaultInstance());
        MESH_GETS.put(0x1208, Wan.WanRate.getDefaultInstance());
        MESH_GETS.put(0x1301, Wlan.WlanCfgAll.getDefaultInstance());
        MESH_GETS.put(0x1304, Wlan.WlanRoaming.getDefaultInstance());
        MESH_GETS.put(0x1400, Onhosts.hostLists.getDefaultInstance());
        MESH_GETS.put(0x1402, Onhosts.DeviceMarkList.getDefaultInstance());
        MESH_GETS.put(0x1500, Macfilter.mf_lists.getDefaultInstance());
        MESH_GETS.put(0x1600, Family.TimeGroup.getDefaultInstance());
        MESH_GETS.put(0x1602, Family.UserGroup.getDefaultInstance());
        MESH_GETS.put(0x1604, Family.familyGroup.getDefaultInstance());
        MESH_GETS.put(0x1700, Advance.PortFwdList.getDefaultInstance());
        MESH_GETS.put(0x1702, Advance.UPnPCfg.getDefaultInstance());
        MESH_GETS.put(0x1704, Advance.AutoMaint.getDefaultInstance());
        MESH_GETS.put(0x1706, Advance.DhcpCfg.getDefaultInstance());
        MESH_GETS.put(0x1708, Advance.QosRule.getDefaultInstance());
        MESH_GETS.put(0x170a, Advance.DeviceAssistant.getDefaultInstance());
        MESH_GETS.put(0x170d, Advance.ElinkConfig.getDefaultInstance());
        MESH_GETS.put(0x170f, Advance.HighDeviceConfig.getDefaultInstance());
        MESH_GETS.put(0x1715, Advance.DaylightSaving.getDefaultInstance());
        MESH_GETS.put(0x171b, Advance.Tr069Cfg.getDefaultInstance());
    }

    private final RouterState state;
    /** Set once the answer has started a firmware upgrade: the router reboots after sending it. */
    boolean rebooting;

    RouterRequests(RouterState state) {
        this.state = state;
    }

    /**
     * The answer body for one request, or null for a request type the router does not know
     * (it then stays silent, as the app has no parser for it either).
     */
    byte[] answer(int reqType, byte[] body) throws Refused, InvalidProtocolBufferException {
        if (body == null) {
            body = new byte[0];
        }
        if (reqType >= 0x1000) {
            return mesh(reqType, body);
        }
        switch (reqType) {
            case 0x0102:
                state.reset();
                break;
            case 0x0104:
                UcMSystem.proto_sys_common_ack.Builder system = state.fill(UcMSystem.proto_sys_common_ack.newBuilder());
                system.getAdvanceBuilder().setTimeZone(UcMSystem.proto_sys_time_zone.parseFrom(body).getTimeZone());
                state.put(system.getAdvance());
                break;
            case 0x0200:
                nickname(UcDev.nickname_info_t.parseFrom(body));
                break;
            case 0x0600:
                // A set carries each port's type and settings, not its status: each port sent is
                // merged into the stored port of its interface, which keeps what the set leaves out.
                UcMWan.proto_wan_basic_info sent = UcMWan.proto_wan_basic_info.parseFrom(body);
                UcMWan.proto_wan_basic_info.Builder wan = state.get(UcMWan.proto_wan_basic_info.getDefaultInstance()).toBuilder();
                for (UcMWan.proto_wan_basic_detail port : sent.getWanList()) {
                    boolean stored = false;
                    for (UcMWan.proto_wan_basic_detail.Builder old : wan.getWanBuilderList()) {
                        if (old.getInterface() == port.getInterface()) {
                            old.mergeFrom(port);
                            stored = true;
                        }
                    }
                    if (!stored) {
                        wan.addWan(port);
                    }
                }
                state.put(wan.mergeFrom(sent.toBuilder().clearWan().build()).build());
                break;
            case 0x0900:
            case 0x0905:
            case 0x0906:
            case 0x0909:
            case 0x090a:
            case 0x090b:
            case 0x090c:
                return accessLists(reqType, body);
            case 0x0a01:
            case 0x0a02:
                return hostInfos(reqType == 0x0a02 ? UcMOlHost.single_mac_info_msg.parseFrom(body).getMac(0) : null);
            case 0x0a03:
                forget(UcMOlHost.single_mac_info_msg.parseFrom(body).getMac(0));
                break;
            case 0x0b00:
            case 0x0b01:
                return qos(reqType, body);
            case 0x0c00:
            case 0x0c01:
                return parentControl(reqType, body);
            case 0x0312:
                return state.get(UcMCloudManage.cloud_account.getDefaultInstance()).toByteArray();
            case 0x0314:
                state.put(UcMCloudManage.cloud_account.parseFrom(body));
                return body;
            case 0x031c:
                return upgradeStatus().toByteArray();
            case 0x0318:
            case 0x0358:
                // A newer firmware is there only when one was put in the state.
                UcMOlUpgrade.version_info_t newer = state.get(UcMOlUpgrade.version_info_t.getDefaultInstance());
                // Equal versions count as nothing newer. After the simulated upgrade copies the
                // newest version into softVer, this check answers code 8.
                if (newer.getNewestFwVer().isEmpty() || newer.getNewestFwVer().equals(softVer())) {
                    return noNewFirmware();
                }
                return reqType == 0x0318 ? newer.toByteArray()
                        : UcMOlUpgrade.multi_version_info_t.newBuilder().addNewVer(newer).build().toByteArray();
            case 0x0400:
                UcMLogin.login login = UcMLogin.login.parseFrom(body);
                checkPassword(login.getPassword());
                break;
            case 0x0401:
                UcMLogin.update_pwd update = UcMLogin.update_pwd.parseFrom(body);
                checkPassword(update.getOldPwd());
                synchronized (state) {
                    state.password = update.getNewPwd();
                }
                break;
            case 0x0402:
                return UcMLogin.login_common_ack.newBuilder().setErrCode(0)
                        .setSta(UcMLogin.pwd_sta.newBuilder().setIsNone(state.getPassword().isEmpty() ? 1 : 0))
                        .build().toByteArray();
            case 0x0500:
                // The WiFi set is the setup guide's last step: a router out of its box is set up.
                state.setGuideDone(true);
                // and stores it as any set
            default:
                Message set = SETS.get(reqType);
                if (set != null) {
                    state.put(set.getParserForType().parseFrom(body));
                }
        }
        // A request-type entry wins over the module entry, so 0x0a03 answers with the hand_qos ack
        // while 0x0b06 falls back to module 0x0b. A module with no entry, such as 0x03, gives
        // null, so the router stays silent.
        Message ack = ACKS.containsKey(reqType) ? ACKS.get(reqType) : ACKS.get(reqType >> 8);
        if (ack == null) {
            return null;
        }
        Message.Builder builder = state.fill(ack.newBuilderForType());
        // Every ack here reports err_code 0; the only refusals below 0x1000 come from
        // checkPassword.
        builder.setField(builder.getDescriptorForType().findFieldByName("err_code"), 0);
        return builder.build().toByteArray();
    }

    private byte[] mesh(int reqType, byte[] body) throws Refused, InvalidProtocolBufferException {
        Message payload = null;
        int result = 0;
        Message set = SETS.get(reqType);
        Message get = MESH_GETS.get(reqType);
        if (set != null) {
            Message got = set.getParserForType().parseFrom(withoutTimeStamp(set, reqType, body));
            if (reqType == 0x1206) {
                // The DNS settings are part of the WAN settings: each port sent is merged into the
                // stored port of its index.
                Wan.WanCfg.Builder wan = state.get(Wan.WanCfg.getDefaultInstance()).toBuilder();
                for (Wan.WanPortCfg port : ((Wan.WanCfg) got).getWanList()) {
                    boolean stored = false;
                    for (Wan.WanPortCfg.Builder old : wan.getWanBuilderList()) {
                        if (old.getIdx() == port.getIdx()) {
                            old.mergeFrom(port);
                            stored = true;
                        }
                    }
                    if (!stored) {
                        wan.addWan(port);
                    }
                }
                got = wan.build();
            } else if (reqType == 0x1103 || reqType == 0x1104) {
                // A node's location or LED is also what the node list reports of it from now on.
                Node.MeshNodeList.Builder nodes = state.get(Node.MeshNodeList.getDefaultInstance()).toBuilder();
                for (Node.MxpInfo.Builder node : nodes.getNodeBuilderList()) {
                    if (got instanceof Node.NodeLocation && node.getSerialNum().equals(((Node.NodeLocation) got).getSerialNum())) {
                        node.setLocation(((Node.NodeLocation) got).getLocation());
                    } else if (got instanceof Node.NodeLedStatus && node.getSerialNum().equals(((Node.NodeLedStatus) got).getSerialNum())) {
                        node.setLed(((Node.NodeLedStatus) got).getLev());
                    }
                }
                state.put(nodes.build());
            } else if (reqType == 0x1401) {
                // A device's remark replaces its earlier one; the other devices keep theirs.
                got = remarks((Onhosts.DeviceMarkList) got);
            }
            state.put(got);
        } else if (reqType == 0x1302) {
            state.put(GUEST, Wlan.WlanCfgAll.parseFrom(withoutTimeStamp(Wlan.WlanCfgAll.getDefaultInstance(), reqType, body)));
        } else if (reqType == 0x1004) {
            UcMSystem.proto_sys_common_ack.Builder system = state.fill(UcMSystem.proto_sys_common_ack.newBuilder());
            system.getBasicBuilder().getInitBuilder().setGuideDone(1);
            state.put(system.getBasic());
        } else if (reqType == 0x1303) {
            payload = state.get(GUEST, Wlan.WlanCfgAll.getDefaultInstance());
        } else if (reqType == 0x1800) {
            payload = Device.LoginSta.newBuilder().setSta(state.getPassword().isEmpty() ? 0 : 1).build();
        } else if (reqType == 0x1801) {
            Device.LoginMsg login = Device.LoginMsg.parseFrom(withoutTimeStamp(Device.LoginMsg.getDefaultInstance(), reqType, body));
            checkPassword(login.getQrmsg());
        } else if (reqType == 0x1106) {
            payload = upgrade(UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(body));
        } else if (reqType == 0x1101) {
            for (Node.MxpManage mxp : Node.MxpManageList.parseFrom(withoutTimeStamp(Node.MxpManageList.getDefaultInstance(), reqType, body)).getMxpList()) {
                // Failures are OR-ed, so one unknown serial number among several added nodes makes
                // the whole answer 1. Opt values other than 1 are not acted on.
                result |= mxp.getOpt() == 1 && !join(mxp.getSerialNum()) ? 1 : 0;
            }
        } else if (reqType == 0x1107) {
            result = join(Node.ManualNodeInfo.parseFrom(withoutTimeStamp(Node.ManualNodeInfo.getDefaultInstance(), reqType, body)).getSerialNumMd5()) ? 0 : 1;
        } else if (reqType == 0x1105) {
            result = joined(Node.MxpInfo.parseFrom(body).getSerialNum()) ? 0 : 1;
        }
        if (get != null) {
            payload = state.get(get);
        }
        // The code goes first as four little-endian bytes, so result 1 is sent as 01 00 00 00,
        // followed by the stored message when there is one.
        byte[] code = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(result).array();
        return payload == null ? code : BytesUtils.byteArrayJoin(code, payload.toByteArray());
    }

    /**
     * The nodes' firmware upgrade, polled by the app: each poll downloads half of the newest
     * firmware further; once it is all in, the nodes asked for take its version and the answer
     * is op 3 (upgrading). Without a newer firmware the download fails (op 4).
     */
    private UcMOlUpgrade.fw_multi_upgrade_info_t upgrade(UcMOlUpgrade.fw_multi_upgrade_info_t request) {
        UcMOlUpgrade.version_info_t newer = state.get(UcMOlUpgrade.version_info_t.getDefaultInstance());
        UcMOlUpgrade.fw_download_info_t done = state.get(UcMOlUpgrade.fw_download_info_t.getDefaultInstance());
        int size = newer.getFwSize();
        if (newer.getNewestFwVer().isEmpty()) {
            return UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().setOp(4).build();
        }
        if (size > 0 && done.getRecved() >= size) {
            // Removing the download record makes the next upgrade start again from zero.
            state.remove(done.getDescriptorForType().getFullName());
            Node.MeshNodeList.Builder nodes = state.get(Node.MeshNodeList.getDefaultInstance()).toBuilder();
            for (Node.MxpInfo.Builder node : nodes.getNodeBuilderList()) {
                for (UcMOlUpgrade.fw_mesh_device_info_t device : request.getOomList()) {
                    if (device.getSn().equals(node.getSerialNum())) {
                        node.setFwversion(newer.getNewestFwVer());
                    }
                }
            }
            state.put(nodes.build());
            return UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().setOp(3).build();
        }
        UcMOlUpgrade.fw_download_info_t download = UcMOlUpgrade.fw_download_info_t.newBuilder()
                .setFwSize(size).setRecved(Math.min(size, done.getRecved() + size / 2)).build();
        state.put(download);
        return UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().setOp(0).setDownload(download).build();
    }

    /**
     * The router's own firmware upgrade, polled by the app (0x031c) and answered with its status as
     * a failure_msg_t, under request type 0x0001 (answerType): each poll downloads half of the
     * newest firmware further (0x0C, the download); once it is all in, the router takes its version
     * and the answer is 0x0D (upgrade started), then it reboots. Without a newer firmware it is
     * code 8.
     */
    private UcMCommon.failure_msg_t upgradeStatus() {
        UcMOlUpgrade.version_info_t newer = state.get(UcMOlUpgrade.version_info_t.getDefaultInstance());
        UcMOlUpgrade.fw_download_info_t done = state.get(UcMOlUpgrade.fw_download_info_t.getDefaultInstance());
        int size = newer.getFwSize();
        if (newer.getNewestFwVer().isEmpty() || newer.getNewestFwVer().equals(softVer())) {
            return UcMCommon.failure_msg_t.newBuilder().setTypeCode(8).build();
        }
        if (size > 0 && done.getRecved() >= size) {
            state.remove(done.getDescriptorForType().getFullName());
            UcMSystem.proto_sys_basic_info.Builder basic = state.get(UcMSystem.proto_sys_basic_info.getDefaultInstance()).toBuilder();
            basic.getProductBuilder().setSoftVer(newer.getNewestFwVer());
            state.put(basic.build());
            // Nothing is installed: the new version only replaces softVer in the stored basic
            // info, and rebooting is only a flag set on this object.
            rebooting = true;
            return UcMCommon.failure_msg_t.newBuilder().setTypeCode(0x0D).build();
        }
        int recved = Math.min(size, done.getRecved() + size / 2);
        state.put(UcMOlUpgrade.fw_download_info_t.newBuilder().setFwSize(size).setRecved(recved).build());
        return UcMCommon.failure_msg_t.newBuilder().setTypeCode(0x0C)
                .setFwDownloadInfo(UcMCommon.fw_download_t.newBuilder().setFwSize(size).setRecved(recved)).build();
    }

    /** The version of the firmware the router runs. */
    private String softVer() {
        return state.get(UcMSystem.proto_sys_basic_info.getDefaultInstance()).getProduct().getSoftVer();
    }

    /** The request type an answer goes under: the upgrade status poll's is the common failure_msg_t's. */
    static int answerType(int reqType) {
        return reqType == 0x031c ? 0x0001 : reqType;
    }

    /**
     * A new node (role 2: found near the mesh, not yet in it) of serial number {@code sn} joins
     * the mesh as a satellite (role 0), online. False when there is no such new node.
     */
    private boolean join(String sn) {
        Node.MeshNodeList.Builder nodes = state.get(Node.MeshNodeList.getDefaultInstance()).toBuilder();
        for (Node.MxpInfo.Builder node : nodes.getNodeBuilderList()) {
            if (node.getRole() == 2 && node.getSerialNum().equals(sn)) {
                // Joining is immediate: the node turns satellite and online in one call, with no
                // pairing step.
                node.setRole(0).setStatus(1);
                state.put(nodes.build());
                return true;
            }
        }
        return false;
    }

    /** Whether the node of serial number {@code sn} is in the mesh (not a new node). */
    private boolean joined(String sn) {
        for (Node.MxpInfo node : state.get(Node.MeshNodeList.getDefaultInstance()).getNodeList()) {
            if (node.getRole() != 2 && node.getSerialNum().equals(sn)) {
                return true;
            }
        }
        return false;
    }

    private Onhosts.DeviceMarkList remarks(Onhosts.DeviceMarkList set) {
        Onhosts.DeviceMarkList.Builder marks = state.get(Onhosts.DeviceMarkList.getDefaultInstance()).toBuilder();
        for (Onhosts.DevicMarks mark : set.getMarksList()) {
            for (int i = marks.getMarksCount() - 1; i >= 0; i--) {
                if (marks.getMarks(i).getEthaddr().equalsIgnoreCase(mark.getEthaddr())) {
                    marks.removeMarks(i);
                }
            }
            marks.addMarks(mark);
        }
        return marks.setTimestamp(set.getTimestamp()).build();
    }

    /** Code 8, no new firmware, in the JSON form the app's parsers fall back to. */
    private static byte[] noNewFirmware() {
        return new Gson().toJson(Collections.singletonMap("resp_code", 8)).getBytes(StandardCharsets.UTF_8);
    }

    /** The app puts an 8-byte time stamp before each mesh message that has a "timestamp" field. */
    private static byte[] withoutTimeStamp(Message type, int reqType, byte[] body) {
        boolean stamped = type.getDescriptorForType().findFieldByName("timestamp") != null
                || reqType == 0x170a || reqType == 0x170b;
        // The eight stamp bytes are dropped unread, so the time stamp's value is never checked.
        // 0x170a and 0x170b are stripped by request type as well.
        return stamped ? BytesUtils.subBytes(body, BytesUtils.longToByte(0L).length) : body;
    }

    private void checkPassword(String password) throws Refused {
        if (!state.getPassword().equals(password)) {
            throw new Refused(Constants.ResponseCode.ERR_AUTH_FAILED.ordinal());
        }
    }

    /**
     * The black list (who may not join) and the white list (who is always let in) of the
     * rub-net guard, each kept as the ack's "users" list.
     */
    private byte[] accessLists(int reqType, byte[] body) throws InvalidProtocolBufferException {
        UcMRubNet.rub_net_common_ack.Builder black = UcMRubNet.rub_net_common_ack.newBuilder()
                .setUsers(state.get("black", UcMRubNet.rub_net_common_ack.getDefaultInstance().getUsers()));
        UcMRubNet.rub_net_common_ack.Builder white = UcMRubNet.rub_net_common_ack.newBuilder()
                .setUsers(state.get("white", UcMRubNet.rub_net_common_ack.getDefaultInstance().getUsers()));
        switch (reqType) {
            case 0x0900:
                UcMRubNet.access_user user = UcMRubNet.access_user.parseFrom(body);
                if (user.getOp() == UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST) {
                    remove(white, user.getMac());
                    add(black, user.getMac());
                } else if (user.getOp() == UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST) {
                    remove(black, user.getMac());
                    add(white, user.getMac());
                } else if (user.getOp() == UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST) {
                    remove(white, user.getMac());
                } else if (user.getOp() == UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST) {
                    remove(black, user.getMac());
                }
                break;
            case 0x0906:
                black.clearUsers();
                break;
            case 0x090a:
                for (String mac : UcMRubNet.access_list_set.parseFrom(body).getMacList()) {
                    add(white, mac);
                }
                break;
            case 0x090b:
                for (String mac : UcMRubNet.access_list_set.parseFrom(body).getMacList()) {
                    remove(white, mac);
                }
                break;
            case 0x090c:
                white.clearUsers();
                break;
        }
        // Both lists are written back after every request, even a pure get such as 0x0905. A MAC
        // added to one list is first removed from the other.
        state.put("black", black.getUsers());
        state.put("white", white.getUsers());
        UcMRubNet.rub_net_common_ack.Builder ack = reqType == 0x0905 ? black : reqType == 0x0909 ? white
                : UcMRubNet.rub_net_common_ack.newBuilder();
        return ack.setErrCode(0).build().toByteArray();
    }

    private void add(UcMRubNet.rub_net_common_ack.Builder list, String mac) {
        remove(list, mac);
        list.getUsersBuilder().addBlackMacBuilder().setMac(mac).setDevName(hostName(mac));
    }

    private static void remove(UcMRubNet.rub_net_common_ack.Builder list, String mac) {
        for (int i = list.getUsers().getBlackMacCount() - 1; i >= 0; i--) {
            if (list.getUsers().getBlackMac(i).getMac().equalsIgnoreCase(mac)) {
                list.getUsersBuilder().removeBlackMac(i);
            }
        }
    }

    /** The name the connected device goes by, or "unknown". */
    private String hostName(String mac) {
        UcMOlHost.ol_host_common_ack.Builder hosts = state.fill(UcMOlHost.ol_host_common_ack.newBuilder());
        for (int i = 0; i < hosts.getInfo().getHostCount(); i++) {
            if (hosts.getInfo().getHost(i).getMac().equalsIgnoreCase(mac)) {
                String alias = hosts.getInfo().getHost(i).getHostAlias();
                return alias.isEmpty() ? hosts.getInfo().getHost(i).getHostName() : alias;
            }
        }
        return "unknown";
    }

    /** Every connected device, or the one with {@code mac}. */
    private byte[] hostInfos(String mac) {
        UcMOlHost.ol_host_common_ack.Builder hosts = state.fill(UcMOlHost.ol_host_common_ack.newBuilder());
        UcMOlHost.ol_host_common_ack.Builder ack = UcMOlHost.ol_host_common_ack.newBuilder().setErrCode(0);
        ack.getHostInfosBuilder();
        for (int i = 0; i < hosts.getInfo().getHostCount(); i++) {
            if (mac == null || hosts.getInfo().getHost(i).getMac().equalsIgnoreCase(mac)) {
                ack.getHostInfosBuilder().addHostInfoBuilder().setBasicInfo(hosts.getInfo().getHost(i))
                        .setQosRule(state.get("qos " + hosts.getInfo().getHost(i).getMac(), UcMHandQos.qos_rule_t.getDefaultInstance()));
            }
        }
        return ack.build().toByteArray();
    }

    /**
     * Speed limits: one hand_qos_rule per device, updated or deleted by MAC address. The same
     * request type also carries a device's qos_rules (opt first, then its rules), kept per device.
     */
    private byte[] qos(int reqType, byte[] body) throws InvalidProtocolBufferException {
        UcMHandQos.hand_qos_common_ack.Builder rules = state.fill(UcMHandQos.hand_qos_common_ack.newBuilder());
        UcMHandQos.hand_qos_common_ack.Builder ack = UcMHandQos.hand_qos_common_ack.newBuilder().setErrCode(0);
        if (reqType == 0x0b01) {
            UcMHandQos.hand_qos_set_info set = UcMHandQos.hand_qos_set_info.parseFrom(body);
            for (UcMHandQos.hand_qos_set_param param : set.getSetRuleList()) {
                for (int i = rules.getInfo().getRuleCount() - 1; i >= 0; i--) {
                    if (rules.getInfo().getRule(i).getMacAddr().equalsIgnoreCase(param.getRule().getMacAddr())) {
                        rules.getInfoBuilder().removeRule(i);
                    }
                }
                if (param.getOpt() == UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE) {
                    rules.getInfoBuilder().addRule(param.getRule().toBuilder().setDevName(hostName(param.getRule().getMacAddr())));
                }
            }
            state.put(rules.getInfo());
            if (set.getSetRuleCount() == 0) {
                UcMHandQos.qos_rules device = UcMHandQos.qos_rules.parseFrom(body);
                for (UcMHandQos.qos_rule_t rule : device.getQosRuleList()) {
                    if (device.getOpt() == UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE) {
                        state.remove("qos " + rule.getMac());
                    } else {
                        state.put("qos " + rule.getMac(), rule);
                    }
                }
            }
        } else {
            UcMHandQos.hand_qos_get_param get = UcMHandQos.hand_qos_get_param.parseFrom(body);
            ack.getInfoBuilder();
            for (UcMHandQos.hand_qos_rule rule : rules.getInfo().getRuleList()) {
                if (get.getOpt() == UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_ALL
                        || rule.getMacAddr().equalsIgnoreCase(get.getMac())) {
                    ack.getInfoBuilder().addRule(rule);
                }
            }
            // The asked device has a rule even without a limit: "no limit" (-1) each way, as the app writes it.
            if (get.getOpt() == UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_SPEC && ack.getInfo().getRuleCount() == 0) {
                ack.getInfoBuilder().addRuleBuilder().setEnable(0).setMacAddr(get.getMac()).setURate(-1).setDRate(-1)
                        .setDevName(hostName(get.getMac()));
            }
        }
        return ack.build().toByteArray();
    }

    /** Parent control: one rule per device, updated or deleted by MAC address. */
    private byte[] parentControl(int reqType, byte[] body) throws InvalidProtocolBufferException {
        UcMParentControl.parent_control_common_ack.Builder rules = state.fill(UcMParentControl.parent_control_common_ack.newBuilder());
        UcMParentControl.parent_control_common_ack.Builder ack = UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(0);
        if (reqType == 0x0c01) {
            UcMParentControl.parent_control_set_param set = UcMParentControl.parent_control_set_param.parseFrom(body);
            for (int i = rules.getPcInfo().getRuleCount() - 1; i >= 0; i--) {
                if (rules.getPcInfo().getRule(i).getMac().equalsIgnoreCase(set.getRule().getMac())) {
                    rules.getPcInfoBuilder().removeRule(i);
                }
            }
            if (set.getOpt() == UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE) {
                rules.getPcInfoBuilder().addRule(set.getRule().toBuilder().setDevName(hostName(set.getRule().getMac())));
            }
            state.put(rules.getPcInfo());
        } else {
            UcMParentControl.parent_control_get_param get = UcMParentControl.parent_control_get_param.parseFrom(body);
            ack.getPcInfoBuilder();
            for (UcMParentControl.parent_control_rule rule : rules.getPcInfo().getRuleList()) {
                if (get.getOpt() == UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL
                        || rule.getMac().equalsIgnoreCase(get.getMac())) {
                    ack.getPcInfoBuilder().addRule(rule);
                }
            }
        }
        return ack.build().toByteArray();
    }

    /** Drops every rule the router keeps for one device: speed limit, QoS and parent control. */
    private void forget(String mac) {
        UcMHandQos.hand_qos_common_ack.Builder qos = state.fill(UcMHandQos.hand_qos_common_ack.newBuilder());
        for (int i = qos.getInfo().getRuleCount() - 1; i >= 0; i--) {
            if (qos.getInfo().getRule(i).getMacAddr().equalsIgnoreCase(mac)) {
                qos.getInfoBuilder().removeRule(i);
            }
        }
        state.put(qos.getInfo());
        state.remove("qos " + mac);
        UcMParentControl.parent_control_common_ack.Builder rules = state.fill(UcMParentControl.parent_control_common_ack.newBuilder());
        for (int i = rules.getPcInfo().getRuleCount() - 1; i >= 0; i--) {
            if (rules.getPcInfo().getRule(i).getMac().equalsIgnoreCase(mac)) {
                rules.getPcInfoBuilder().removeRule(i);
            }
        }
        state.put(rules.getPcInfo());
    }

    /** Gives the named connected devices their new names. */
    private void nickname(UcDev.nickname_info_t names) {
        UcMOlHost.ol_host_common_ack.Builder hosts = state.fill(UcMOlHost.ol_host_common_ack.newBuilder());
        for (UcDev.name_pair_t pair : names.getNamePairsList()) {
            for (int i = 0; i < hosts.getInfo().getHostCount(); i++) {
                if (hosts.getInfo().getHost(i).getMac().equalsIgnoreCase(pair.getId())) {
                    hosts.getInfoBuilder().getHostBuilder(i).setHostAlias(pair.getNickname());
                }
            }
        }
        state.put(hosts.getInfo());
    }
}
