package stubs.router;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the settings store of the router the app manages: what a plain router holds out
 * of the box and what the app has set since. Each setting is kept as the protobuf message the app
 * sends and reads, one per message type, so a set stores what it got and a get returns it.
 */
public class RouterState {
    public static final String SN = "RT1000A0123456";
    public static final String MODEL = "RT1000";
    public static final String FIRMWARE = "V1.0.0.12";
    public static final String SSID_2G = "Home-2.4G";
    public static final String SSID_5G = "Home-5G";
    public static final String WIFI_PASSWORD = "12345678";
    public static final String MESH_ID = "MESH0123456789";
    public static final String MESH_PASSWORD = "mesh-key-0123";
    /** The mesh's second node, a satellite of this router. */
    public static final String NODE_SN = "RT1000A0654321";

    /** Settings by message type name, or by a name of their own where two share a type. */
    private final Map<String, Message> settings = new HashMap<>();
    /** The admin password; empty until the app sets one. */
    String password = "";

    public void put(Message setting) {
        put(null, setting);
    }

    public synchronized void put(String name, Message setting) {
        settings.put(name != null ? name : setting.getDescriptorForType().getFullName(), setting);
    }

    /** The stored message of the type of {@code type}, or {@code type} itself when none is. */
    public <T extends Message> T get(T type) {
        return get(null, type);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Message> T get(String name, T type) {
        Message stored = settings.get(name != null ? name : type.getDescriptorForType().getFullName());
        return stored == null ? type : (T) stored;
    }

    public synchronized void remove(String name) {
        settings.remove(name);
    }

    public synchronized String getPassword() {
        return password;
    }

    /** A router whose admin password was set on it before the app came. */
    public synchronized void setPassword(String password) {
        this.password = password;
    }

    public String getSn() {
        return systemAck().getBasic().getSn();
    }

    public String getMeshId() {
        return systemAck().getBasic().getMeshId();
    }

    public String getSsid() {
        return get(UcMWifi.proto_wifi_basic.getDefaultInstance()).getWifiDetail(0).getSsid();
    }

    public String getModel() {
        return systemAck().getBasic().getProduct().getModel();
    }

    private UcMSystem.proto_sys_common_ack systemAck() {
        return fill(UcMSystem.proto_sys_common_ack.newBuilder()).build();
    }

    /** Sets each message field of {@code ack} whose type is stored here to what is stored. */
    synchronized <B extends Message.Builder> B fill(B ack) {
        for (Descriptors.FieldDescriptor field : ack.getDescriptorForType().getFields()) {
            if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE && !field.isRepeated()) {
                Message stored = settings.get(field.getMessageType().getFullName());
                if (stored != null) {
                    ack.setField(field, stored);
                }
            }
        }
        return ack;
    }

    public RouterState() {
        reset();
    }

    /** Back to a router as it comes out of the box, set up for a home with two devices on it. */
    public synchronized void reset() {
        settings.clear();
        password = "";

        UcMSystem.proto_sys_common_ack.Builder system = UcMSystem.proto_sys_common_ack.newBuilder();
        system.getBasicBuilder().setSn(SN).setMeshId("").setSuptWanType("dhcp,static,pppoe")
                .getProductBuilder().setModel(MODEL).setFirm("RT").setSoftVer(FIRMWARE)
                .setHardVer("V1.0").setReleaseDate(20240301);
        system.getBasicBuilder().getInitBuilder().setGuideDone(1);
        // One flag entry per module, its three ints a bit per command: this router has every
        // command of modules 1 to 14 (14: the USB file service) and none of the later (mesh) modules.
        for (int module = 0; module <= 14; module++) {
            int commands = module == 0 ? 0 : -1;
            system.getBasicBuilder().addSuptModFlagBuilder().addSuptCmd(commands).addSuptCmd(commands).addSuptCmd(commands);
        }
        system.getAdvanceBuilder().setUptime(3600).setSystime(1700000000).setTimeZone("GMT+00:00")
                .getCpuInfoBuilder().setCurrIdle(90).setMaxFreq(880);
        system.getAdvanceBuilder().getMemInfoBuilder().setTotal(131072).setUsed(65536);
        system.getKeyBuilder().setAppAuthkey("4f1c2a9e7b3d5a60");
        put(system.getKey());
        put(system.getBasic());
        put(system.getAdvance());

        UcMWifi.proto_wifi_basic.Builder wifi = UcMWifi.proto_wifi_basic.newBuilder();
        wifi.addWifiDetailBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setEnable(1).setSsid(SSID_2G)
                .setPasswd(WIFI_PASSWORD).setSec("psk2").setSsidHide(0);
        wifi.addWifiDetailBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setEnable(1).setSsid(SSID_5G)
                .setPasswd(WIFI_PASSWORD).setSec("psk2").setSsidHide(0);
        wifi.addSecOptions("none").addSecOptions("psk2");
        put(wifi.build());
        // Its guest WiFi, off, with the valid times (minutes, 0 always valid) and rates it offers.
        UcMWifi.proto_guest_info.Builder guest = UcMWifi.proto_guest_info.newBuilder();
        guest.addGuestDetailBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(0).setGuestSsid("Home-Guest").setGuestPasswd("").setSec("none");
        guest.addGuestDetailBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(0).setGuestSsid("Home-Guest").setGuestPasswd("").setSec("none");
        guest.addTimeoutOption(0).addTimeoutOption(120).addTimeoutOption(240).addRateOption(0).addRateOption(256);
        put(guest.build());

        UcMWan.proto_wan_basic_info.Builder wan = UcMWan.proto_wan_basic_info.newBuilder();
        wan.addWanBuilder().setType(UcMWan.NETWORKTYPE.DYNAMIC).getNetaddrInfoBuilder()
                .setIpAddr("10.0.0.2").setNetmask("255.255.255.0").setGateway("10.0.0.1")
                .setPrimaryDns("10.0.0.1").setBackupDns("");
        put(wan.build());
        plugWan(true);

        UcMOlHost.ol_host_common_ack.Builder hosts = UcMOlHost.ol_host_common_ack.newBuilder();
        hosts.getInfoBuilder().addHostBuilder().setHostName("Laptop").setHostAlias("")
                .setIp("192.168.0.100").setMac("00:11:22:33:44:01").setAccessType(1).setOnline(1);
        hosts.getInfoBuilder().addHostBuilder().setHostName("Phone").setHostAlias("")
                .setIp("192.168.0.101").setMac("00:11:22:33:44:02").setAccessType(2).setOnline(1);
        put(hosts.getInfo());

        UcMHandQos.hand_qos_common_ack.Builder qos = UcMHandQos.hand_qos_common_ack.newBuilder();
        qos.getMaxLimitBuilder().setMaxUplimit(100 * 1024).setMaxDownlimit(1000 * 1024).setMinUplimit(8).setMinDownlimit(8);
        put(qos.getMaxLimit());
        put(UcMCloudManage.cloud_account.newBuilder().setAccount("").build());
        // Its MAC filter keeps a black list (mode 1), the list a device is blocked by.
        put(UcMRubNet.globel_mac_filter.newBuilder().setMacMode(1).build());

        // The same router as the mesh commands see it.
        put(BasicInfo.IsSuit.newBuilder().setStatus(true).build());
        put(BasicInfo.MeshIdInfo.newBuilder().setMeshId("").setMeshPwd("").build());
        put(Wlan.WlanCfgAll.newBuilder()
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G)
                        .setSsid(SSID_2G).setPasswd(WIFI_PASSWORD).setEnable(true))
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)
                        .setSsid(SSID_5G).setPasswd(WIFI_PASSWORD).setEnable(true))
                .build());
        // One WAN port on automatic address and DNS, and a guest WiFi that is off, with the
        // valid times a mesh offers (-1 is always valid).
        put(Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0)
                .setDhcp(Wan.DynamicCfg.newBuilder().setDns(Wan.WanDnsCfg.newBuilder().setAutomic(true)))).build());
        put(RouterRequests.GUEST, Wlan.WlanCfgAll.newBuilder().setEnable(false)
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).setSsid("Home-Guest").setPasswd(""))
                .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).setSsid("Home-Guest").setPasswd(""))
                .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(3600).addOption(14400).addOption(28800).addOption(-1))
                .build());
        put(Wlan.WlanRoaming.newBuilder().setEnable(false).build());
        put(Advance.DhcpCfg.newBuilder().setLanip("192.168.0.1").setDhcpmask("255.255.255.0").build());
        put(Onhosts.hostLists.newBuilder()
                .addHosts(host("192.168.0.100", "00:11:22:33:44:01", "Laptop", 0))
                .addHosts(host("192.168.0.101", "00:11:22:33:44:02", "Phone", 1))
                .build());
    }

    /**
     * Makes this router a mesh system: it has a mesh id and the commands of every module up to 24
     * (the mesh modules from 15 on) and two online nodes, itself (the master) and a satellite;
     * out of the box its setup guide is not done yet.
     */
    public synchronized void mesh(boolean guideDone) {
        UcMSystem.proto_sys_common_ack.Builder system = fill(UcMSystem.proto_sys_common_ack.newBuilder());
        system.getBasicBuilder().setMeshId(MESH_ID).getInitBuilder().setGuideDone(guideDone ? 1 : 0);
        while (system.getBasicBuilder().getSuptModFlagCount() <= 24) {
            system.getBasicBuilder().addSuptModFlagBuilder().addSuptCmd(-1).addSuptCmd(-1).addSuptCmd(-1);
        }
        put(system.getBasic());
        put(BasicInfo.MeshIdInfo.newBuilder().setMeshId(MESH_ID).setMeshPwd(MESH_PASSWORD).build());
        put(Node.MeshNodeList.newBuilder().addNode(node(SN, 1, "Living room")).addNode(node(NODE_SN, 0, "Bedroom")).build());
        // Its WAN port got its address by DHCP (mode 0), as the plain router's WAN reports it.
        put(Wan.WanStatus.newBuilder().addWan(Wan.WanPortInfo.newBuilder().setIdx(0).setMode(0).setIpaddr("10.0.0.2")
                .setMask("255.255.255.0").setGateway("10.0.0.1").setDns1("10.0.0.1").setDns2("")).build());
        plugWan(guideDone);
    }

    /** A new node (role 2) of serial number {@code sn} is plugged in near the mesh, not yet part of it. */
    public synchronized void newNode(String sn) {
        Node.MxpInfo node = node(sn, 2, "").toBuilder().setStatus(0).build();
        put(get(Node.MeshNodeList.getDefaultInstance()).toBuilder().addNode(node).build());
    }

    /**
     * A cable in the WAN port or none: what the port, the detected connection type and the
     * connection's diagnosis report. A plugged port detects DHCP and is connected.
     */
    public synchronized void plugWan(boolean plugged) {
        put(Wan.WanPortPower.newBuilder().setStatus(plugged).build());
        put(Wan.WanConnType.newBuilder().setConntype(plugged ? Wan.MESH_CONN_TYPE.MESH_DHCP : Wan.MESH_CONN_TYPE.MESH_UNPLUG).build());
        put(Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder().setErrcode(Wan.MESH_CONN_ERR.SUCCESS)
                .setStatus(plugged ? Wan.MESH_CONN_STA.CONNECTED : Wan.MESH_CONN_STA.UNPLUGED)).build());
        // The same port as a plain router reports it: status 3 is online, 0 no cable.
        UcMWan.proto_wan_basic_info.Builder wan = get(UcMWan.proto_wan_basic_info.getDefaultInstance()).toBuilder();
        wan.getWanBuilder(0).getWanStatusBuilder().setSta(plugged ? 3 : 0).setErr(0);
        put(wan.build());
        // The type each WAN port detects (0x0603), one entry per port: DHCP on a cable, none without.
        UcMWan.proto_wan_type_info.Builder types = UcMWan.proto_wan_type_info.newBuilder();
        for (UcMWan.proto_wan_basic_detail port : wan.getWanList()) {
            types.addWanBuilder().setInterface(port.getInterface())
                    .setDetectType(plugged ? UcMWan.DETECT_TYPE.DETECT_DHCP : UcMWan.DETECT_TYPE.DETECT_NONE);
        }
        put(types.build());
    }

    /** A plain router whose setup guide is done, or one out of its box that leads the app into it. */
    public synchronized void setGuideDone(boolean done) {
        UcMSystem.proto_sys_basic_info basic = get(UcMSystem.proto_sys_basic_info.getDefaultInstance());
        put(basic.toBuilder().setInit(basic.getInit().toBuilder().setGuideDone(done ? 1 : 0)).build());
    }

    private static Node.MxpInfo node(String sn, int role, String location) {
        return Node.MxpInfo.newBuilder().setSerialNum(sn).setMode(MODEL).setFwversion(FIRMWARE)
                .setRole(role).setStatus(1).setLed(1).setLocation(location).build();
    }

    private static Onhosts.hostInfo host(String ip, String mac, String name, int access) {
        return Onhosts.hostInfo.newBuilder().setIpaddr(ip).setEthaddr(mac).setAccess(access)
                .setAssocSn(SN).setCondtionTime(600).setOnline(true).setUprate(0).setDownrate(0)
                .setName(name).build();
    }
}
