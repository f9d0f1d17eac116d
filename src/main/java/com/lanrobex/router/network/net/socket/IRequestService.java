/*
 * Declares the requests the app can start against the router and its cloud service. They cover
 * reading and writing WAN, Wi-Fi, guest network, DHCP, DNS, QoS, parent control, mesh node and
 * system settings, plus cloud login, binding, push registration and account verification. Every
 * method returns void and takes a completion listener, so any outcome reaches the caller only
 * through that listener, never as a return value. Setters mostly take a message type from the
 * localprotobuf package such as Wan, Wlan, Advance, Node or the UcM types, while getters usually
 * take only the listener. Banner comments group the methods by area.
 */
package com.lanrobex.router.network.net.socket;

import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Callers depend only on this contract: a call starts a request, and the result is reported on the
 * listener passed in. Some methods are overloaded on listener type (ICompletionListener,
 * DevicesICompletionListener, CloudICompletionListener, LocalICompletionListener). For those, the
 * compiler picks the variant from the static type of the listener argument, so the declared type
 * of the caller's variable decides which implementation method runs.
 */
public interface IRequestService {

    /**
     * *****************************************网络配置********************************************
     */

    /**
     * 获取上网状态
     */
    void GetWanStatus(ICompletionListener listener);


    /**
     * 获取上网信息
     */
    void GetWanCfg(ICompletionListener listener);


    /**
     * 配置上网信息
     */
    void SetWanCfg(Wan.WanCfg wanCfg, ICompletionListener listener);

    /**
     * 获取无线信息
     */
    void GetWlanCfg(ICompletionListener listener);

    /**
     * 配置无线信息
     */
    void SetWlanCfg(Wlan.WlanCfgAll wlanCfg, ICompletionListener listener);



    /**
     * 获取访客网络
     */
    void GetGuestCfg(ICompletionListener listener);

    /**
     * 配置访客网络
     */
    void SetGuestCfg(Wlan.WlanCfgAll  guessCfg, ICompletionListener listener);



    /**
     * 获取端口转发配置
     */
    void GetPortFwdCfg(ICompletionListener listener);

    /**
     * 配置端口转发配置
     */
    void SetPortFwdCfg(Advance.PortFwdList portFwdList, ICompletionListener listener);

    /**
     * 查询DHCP配置
     */
    void GetDhcpsCfg(ICompletionListener listener);

    /**
     * DHCP配置
     */
    void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, ICompletionListener listener);


    /**
     * 查询Elink配置
     */
    void GetElink(ICompletionListener listener);

    /**
     * 设置Elink配置
     */
    void SetElink(Advance.ElinkConfig config, ICompletionListener listener);

    /**
     * 查询DNS配置
     */
    void GetDnsCfg(ICompletionListener listener);

    /**
     * 设置DNS配置
     */
    void SetDnsCfg(Wan.WanCfg wanCfg, ICompletionListener listener);

    /**
     * dns优选
     */
    void setDnsOptimize(ICompletionListener listener);

    /**
     * 查询UPnP配置
     */
    void GetUPnPCfg(ICompletionListener listener);

    /**
     * 配置UPnP接口
     */
    void SetUPnPCfg(Advance.UPnPCfg upnpCfg, ICompletionListener listener);

    /**
     * 查询TR069配置
     */
    void GetTr069Cfg(ICompletionListener listener);

    /**
     * 设置TR069配置
     */
    void SetTr069Cfg(Advance.Tr069Cfg tr069Cfg, ICompletionListener listener);


    /**
     * *****************************************无线网络********************************************
     */

    /**
     * 配置定时开关无线
     */
    void setWirelessTimer(boolean enable, int wday, int start, int end, ICompletionListener listener);

    /**
     * 查询定时开关无线
     */
    void getWirelessTimer(ICompletionListener listener);

    /**
     * 获取节能模式
     */
    void getEnergyMode(ICompletionListener listener);

    /**
     * 设置节能模式
     */
    void setEnergyMode(int mode, ICompletionListener listener);


    /**
     * 获取无线信号功率
     */
    void getWifiPower(ICompletionListener listener);

    /**
     * 设置无线信号功率
     */
    void setWifiPower(int power, ICompletionListener listener);

    /**
     * *****************************************路由服务********************************************
     */

    /**
     * 获取LED灯状态
     */
    void getLedStatus(ICompletionListener listener);

    /**
     * 设置LED灯开关
     */
    void setLedStatus(boolean isOpen, ICompletionListener listener);

    /**
     * 获取自动维护设置
     */
    void GetAutoMaintainCfg(ICompletionListener listener);

    /**
     * 设置自动维护
     */
    void SetAutoMaintainCfg(Advance.AutoMaint config, ICompletionListener listener);


    /**
     * *****************************************系统配置********************************************
     */

    /**
     * 获取高级配置
     */
    void getSysAdvanceInfo(ICompletionListener listener);

    /**
     * 获取应用信息
     */
    void getAppInfo(ArrayList<String> appNames, ICompletionListener listener);

    /**
     * 获取业务分组信息
     */
    void GetFmlyGrp(ICompletionListener listener);

    /**
     * 设置创建业务分组信息
     */
    void SetFmlyGrp(Family.familyGroup familyGroup, ICompletionListener listener);

    /**
     * 获取用户组信息
     */
    void GetUsrGrp(ICompletionListener listener);

    /**
     * 设置创建用户组信息
     */
    void SetUsrGrp(Family.UserGroup usrGrp, ICompletionListener listener);

    /**
     * 获取时间组信息
     */
    void GetTimeGrp(ICompletionListener listener);

    /**
     * 设置创建时间组信息
     */
    void SetTimeGrp(Family.TimeGroup timeGroup, ICompletionListener listener);

    /**
     * 获取安全防护配置
     */
    void getSafeCheckStatus(ICompletionListener listener);

    /**
     * 主动请求密码状态
     */
    void requestPwdSta(ICompletionListener listener);

    /**
     * 主动请求云管理账号
     */
    void requestCloudAccount(ICompletionListener listener);

    /**
     * 修改密码
     */
    void requestUpdatePwd(String userName, String oldPassword, String newPassword, ICompletionListener listener);

    /**
     * 修改绑定的云账号
     */
    void requestUpdateCloudAccount(String cloudAccount, ICompletionListener listener);

    /**
     * 登陆远端设备
     */
    void requestLoginRouter(String userName, String passwd, ICompletionListener listener);

    /**
     * 请求mesh节点同步密码
     */
    void requestMeshPwdSta(ICompletionListener listener);

    /**
     * 登陆协同路由
     */
    void requestMeshLoginRouter(String mac, String pwd, ICompletionListener listener);


    /**
     * 获取定时重启
     */
    void getScheduleReboot(ICompletionListener listener);

    /**
     * 设置定时重启
     */
    void setScheduleReboot(UcMSystem.proto_schedule_reboot_info info, ICompletionListener listener);


    /**
     * 重启路由
     */
    void requestSysReBoot(ICompletionListener listener);

    /**
     * 恢复出厂
     */
    void requestSysReset(ICompletionListener listener);


    /**
     * *****************************************节点管理********************************************
     */

    /**
     * 手动添加节点
     */
    void AddNote(Node.ManualNodeInfo manualNodeInfo, ICompletionListener listener);


    /**
     * *****************************************客户端********************************************
     */


    /**
     * 发送是否开机向导完成
     */
    void SetGuideDone(ICompletionListener listener);


    /**
     * ************************************************
     * 新云连接接口
     * ************************************************
     */


    /**
     * 随路由引导更新云版本最新模块的信息:<br>
     * cloudAppCloudAuthQ和cloudAppEncryptQ
     */
    void cloudAppNewVerQ(AuthAssignServerManager.AuthMode key, ICompletionListener listener);


    /**
     * Takes both a MAC string and a device serial string, unlike cloudBindRouteQ further down,
     * which takes only a serial.
     */
    void cloudBindMeshRouteQ(String mac, String devSn, ICompletionListener listener);


    /**
     * 云账户密码验证信息的请求
     */
    void cloudAppCloudAuthQ(DevicesICompletionListener listener);

    /**
     * Companion of the Q request above for the same listener type, carrying a caller-supplied byte
     * array. With two overloads per name, a bare null listener needs a cast to pick one, unless
     * one listener type extends the other.
     */
    void cloudAppCloudAuthK(byte[] key, DevicesICompletionListener listener);

    /**
     * Same request as the DevicesICompletionListener variant above, reported to a
     * CloudICompletionListener instead.
     */
    void cloudAppCloudAuthQ(CloudICompletionListener listener);

    /**
     * CloudICompletionListener form of the byte-array request. Which of the two runs depends only
     * on the static type of the listener argument.
     */
    void cloudAppCloudAuthK(byte[] key, CloudICompletionListener listener);

    /**
     * 参数是自动生成的key
     */
    void cloudAppEncryptQ(DevicesICompletionListener listener);

    /**
     * Byte-array companion of cloudAppEncryptQ for a DevicesICompletionListener, matching the
     * shape of the cloudAppCloudAuthK pair.
     */
    void cloudAppEncryptK(byte[] key, DevicesICompletionListener listener);

    /**
     * CloudICompletionListener variant of cloudAppEncryptQ. It takes no data beyond the listener.
     */
    void cloudAppEncryptQ(CloudICompletionListener listener);

    /**
     * CloudICompletionListener variant of the byte-array encrypt request.
     */
    void cloudAppEncryptK(byte[] key, CloudICompletionListener listener);

    /**
     * 随路由引导，开机向导结束时，绑定路由必选，开机向导结束时，不予绑定可选
     */
    void cloudBindRouteQ(String sn, ICompletionListener listener);

    /**
     * 获取路由活跃状态
     */
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode key, String sn, ICompletionListener listener);

    /**
     * Overload taking a CmdRouterListAResult.DevInfo object in place of the sn string of the
     * variant above. Both still require the AuthMode.
     */
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode key, CmdRouterListAResult.DevInfo info, ICompletionListener listener);

    /**
     * @param authMode
     * @param data[] 顺序：account, userToken(String)
     */
    void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] data, ICompletionListener iCompletionListener);

    /**
     * Uses the same Object[] layout as the overload above, account first and then the user token.
     * Because the array is untyped, a wrong order or element type compiles and only shows up when
     * the implementation reads it.
     */
    void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] data, CloudICompletionListener listener);


    /**
     * 发送url
     *
     * @param url
     * @param listener
     */
    void cloudPartyLogin(String url, JSONObject param, CloudICompletionListener listener);


    /**
     * 云走账号登陆路由
     *
     * @param account  云账号
     * @param password MD5结果的大写
     * @param listener
     */
    void cloudAppDirectAuthQ(String account, String password, ICompletionListener listener);


    /**
     * Takes the AuthMode plus five positional strings, including dev_token and token_type. Because
     * every argument is a String, swapping two of them, for example csn and mac, still compiles.
     */
    void pushRegister(AuthAssignServerManager.AuthMode authMode, String client_id, String csn, String mac, String dev_token, String token_type, ICompletionListener listener);

    /**
     * 存储token至路由器
     *
     * @param token
     * @param listener
     */
    void pushRegister(String account, String client_id, String csn, String mac,
                      String token, ICompletionListener listener);

    /**
     * Unregistering takes the AuthMode and account but no token, unlike either pushRegister
     * overload.
     */
    void pushUnRegister(AuthAssignServerManager.AuthMode authMode, String account, String client_id, String csn, String mac, ICompletionListener listener);


    /**
     * 解除绑定app
     */
    void cloudSnListDelQ(String[] sns, String[] account_userIDs, ICompletionListener listener);

    /**
     * 云端重命名路由(sn或mesh id)
     */
    void cloudDevRename(String devSn, String devMesh, String name, ICompletionListener listener);

    /**
     * 获取认证手机的verifiCode
     *
     * @param phone    目标手机号
     * @param type     -1:手机校验 0：注册  1：修改密码 2：其他 3：第三方绑定
     * @param listener
     */
    void cloudVaSmsReq(String phone, int type, ICompletionListener listener);

    /**
     * 认证手机
     *
     * @param account
     * @param phone
     * @param verifiCode
     * @param listener
     */
    void cloudVaSmsMatchReq(String account, String phone, String verifiCode, int type, ICompletionListener listener);

    /**
     * 发送邮件
     *
     * @param account  云账号
     * @param email    认证邮箱
     * @param type     0：注册   1：修改密码   2：其他
     * @param language 语言
     * @param listener
     */
    void cloudVaEmailReq(String account, String email, int type, String language, ICompletionListener listener);

    /**
     * 修改云账号密码
     *
     * @param account
     * @param password
     * @param newPassword
     * @param listener
     */
    void cloudVaUpdatePasswordReq(String account, String password, String newPassword, ICompletionListener listener);


    /**
     * 获取通知设置
     *
     * @param listener
     */
    void requestNotification(ICompletionListener listener);


    /**
     * 设置通知
     *
     * @param listener
     */
    void setNotification(int phoneCodeEnable, int emailCodeEnable, int userNickNameEnable, int userPasswordEnable, String HeadImage,
                         String sinaShare, ICompletionListener listener);

    /**
     * 设置呢称
     *
     * @param account
     * @param maxLen
     * @param listener
     */
    void setNickname(String account, String maxLen, ICompletionListener listener);


    /**
     * 获取网络状态
     *
     * @param listener
     */
    void IsWanLineUp(ICompletionListener listener);


    /**
     * 获取系统基本信息
     *
     * @param listener
     */
    void getSysBaisicInfo(LocalICompletionListener listener);

    /**
     * Plain ICompletionListener form of getSysBaisicInfo, next to the LocalICompletionListener
     * variants.
     */
    void getSysBaisicInfo(ICompletionListener listener);

    /**
     * Only variant here with the listener first and an extra boolean after it, so it is not a
     * drop-in replacement for the single-argument forms.
     */
    void getSysBaisicInfo(LocalICompletionListener listener, boolean isInBackground);

    /**
     * 无线状态
     *
     * @param listener
     */
    void getWifiBasic(ICompletionListener listener);

    /**
     * 配置wifi
     */
    void setWifiBasic(UcMWifi.proto_wifi_basic proto_wifi_basic, ICompletionListener listener);


    /**
     * 获取访客网络状态
     *
     * @param listener
     */
    void getWifiGuestNet(ICompletionListener listener);

    /**
     * 设置访客网络状态
     *
     * @param enable
     * @param listener
     */
    void setWifiGuestNet(int enable, String lease_time, String s5G_guest_passwd, String s5G_guest_ssid, ICompletionListener listener);

    /**
     * Takes a whole proto_guest_info message in place of the four separate enable, lease time,
     * password and SSID arguments of the overload above.
     */
    void setWifiGuestNet(UcMWifi.proto_guest_info proto_guest_infos, ICompletionListener listener);

    /**
     * 获取上网方式
     *
     * @param listener
     */
    void getWanConnectType(ICompletionListener listener);


    /**
     * 设置连网方式
     *
     * @param connectType
     * @param listener
     */
    void setWanConnectType(int connectType, UcMWan.proto_wan_basic_detail[] proto_wan_basic_details, ICompletionListener listener);


    /**
     * 获取路由上网口速度
     *
     * @param listener
     */
    void getWanSpeedRate(ICompletionListener listener);


    /**
     * 获取路由在线设备或历史设备
     *
     * @param listener
     */
    void GetHostList(ICompletionListener listener);

    /**
     * 获取路由在线设备
     *
     * @param listener
     */
    void getOlHosts(ICompletionListener listener);

    /**
     * 获取所有设备
     *
     * @param listener
     */
    void getAllHosts(ICompletionListener listener);


    /**
     * 获取单独设备
     *
     * @param mac
     * @param listener
     */
    void getSingleHost(String mac, ICompletionListener listener);

    /**
     * 删除单个设备的全部规则
     */
    void delectedSingleHostAllRules(String mac, ICompletionListener listener);


    /**
     * 获取mesh节点状态
     */
    void GetNodeStatus(ICompletionListener listener);

    /**
     * Listener-only query, like the other getters in this group.
     */
    void GetIsSuilt(ICompletionListener listener);

    /**
     * 设置设备备注
     */
    void SetHostMarks(Onhosts.DeviceMarkList deviceMarkList, ICompletionListener listener);


    /**
     * 查询全局限速
     */
    void getSpeedControlGlobal(ICompletionListener listener);

    /**
     * 设置全局限速
     *
     * @param enable
     * @param listener
     */
    void setSpeedControlGlobal(int enable, ICompletionListener listener);


    /**
     * 获取家长控制全部规则
     */
    void getLoveControlAllRull(ICompletionListener listener);

    /**
     * 设置app黑名单或白名单
     *
     * @param isWhite  0：黑  1：白
     * @param app_code 当bFresh = true时,app_code为allow_appcode.无效的时候appcode = -1
     * @param bFresh   是否是更新,true: 更新, false 快速修改
     * @param listener
     */
    void setLoveControlAppSwitch(String app_code, int isWhite, int bFresh, ICompletionListener listener);

    /**
     * 规则库模式
     *
     * @param mode     0：禁用库  1：白名单
     * @param category 种类
     * @param listener
     */
    void setLoveControlLibrarySwitch(int mode, int category, int bFresh, ICompletionListener listener);

    /**
     * 自助设置上网时间
     *
     * @param str _week周一周日 _time07:00_22:00
     * @param bDel
     * @param listener
     */
    void setLoveControlTime(String str, String bDel, ICompletionListener listener);

    /**
     * 设置生效时间
     */
    void setLoveControlTimeList(UcMLoveControl.effect_time effect_time, ICompletionListener listener);

    /**
     * 获取规则库时八大类型
     *
     * @param listener
     */
    void GetRemarklist(ICompletionListener listener);

    /**
     * 自助设置网址
     *
     * @param type
     * @param url
     * @param isDel
     * @param listener
     */

    void setLoveControlCustomUrl(int type, String url, int isDel, ICompletionListener listener);

    /**
     * 访问网址
     *
     * @param type
     * @param key
     * @param url
     * @param isDel
     * @param listener
     */

    void setLoveControlCustomUrl(int type, String key, String url, int isDel, ICompletionListener listener);

    /**
     * 设备启用设置
     *
     * @param macList
     * @param bSwitch 0：关闭家长管理   1：开启家长管理
     * @param listener
     */
    void setLoveControlMacSwitch(String macList, int bSwitch, ICompletionListener listener);


    /**
     * 无线信道优化
     *
     * @param listener
     */
    void requestWifiChannelOpti(ICompletionListener listener);


    /**
     * Listener-only status query placed next to requestWifiChannelOpti. It takes no parameters to
     * select a channel or band.
     */
    void getWifiChannelStatus(ICompletionListener listener);

    /**
     * 系统时间设置
     *
     * @param timeInfo
     * @param listener
     */
    void SetSysTime(BasicInfo.TimeInfo timeInfo, ICompletionListener listener);

    /**
     * 设置时区
     *
     * @param timeInfo
     * @param listener
     */
    void SetSysTimeZone(BasicInfo.MeshTimeZone timeInfo, ICompletionListener listener);

    /**
     * 设置时区
     *
     * @param index
     * @param listener
     */
    void setSysTimeZome(String index, ICompletionListener listener);


    /**
     * 流量统计信息
     */
    void GetTrafficInfo(ICompletionListener listener);


    /**
     * 检测广域网链接
     */
    void GetWanDetect(ICompletionListener listener);

    /**
     * Separate listener-only query from GetWanDetect above; the two names differ in more than
     * case.
     */
    void getwanDetetctType(ICompletionListener listener);

    /**
     * 设置语言
     */
    void SetLang(BasicInfo.APPLang applang, ICompletionListener listener);


    /**
     * 获取黑白名单
     */
    void GetMacfilter(ICompletionListener listener);


    /**
     * 设置黑白名单
     */
    void SetMacfilter(Macfilter.mf_lists rules, ICompletionListener listener);

    /**
     * 添加分享账号
     *
     * @param operation
     * @param account
     * @param listener
     */

    void addCloudShareAccount(String operation, String account, ICompletionListener listener);

/******************************************路由器区域************************************************************/

    /**
     * 获取全局MAC控制
     *
     * @param listener
     */
    void getGlobleMacControl(ICompletionListener listener);

    /**
     * 设置全局MAC控制
     *
     * @param listener
     */
    void setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter, ICompletionListener listener);


    /**
     * Listener-only status read paired with setRubNetStatus below.
     */
    void getRubNetStatus(ICompletionListener listener);

    /**
     * The int opt is not constrained by its type. Any int compiles, so valid values depend on the
     * implementation.
     */
    void setRubNetStatus(int opt, ICompletionListener listener);

    /**
     * Listener-only request; it takes no account or serial argument.
     */
    void getRouterAuthKey(ICompletionListener listener);

    //添加白名单
    void addRubWitheList(String mac, ICompletionListener listener);

    //请求白名单
    void requestRubWitheList(ICompletionListener listener);

    //移除白名单
    void removeRubWitheList(String mac, ICompletionListener listener);

    //移除所有白名单
    void removeAllRubWitheList(String mac, ICompletionListener listener);

    //请求黑名单
    void requestRubBlackList(ICompletionListener listener);

    /**
     * 删除所有黑名单
     */
    void deleteAllRubBlackList(ICompletionListener listener);


    //获取点击历史
    void getRubNetHistoryList(ICompletionListener listener);

    //确认点击历史
    void requestRubNetHistoryListClear(ICompletionListener listener);

    //设置蹭网用户操作
    void SetRubNetAccessUserOperate(String data, UcMRubNet.rub_net_opt opt, ICompletionListener listener);

    /**
     * 获取家长控制
     *
     * @param listener
     */
    void getParentControl(UcMParentControl.parent_control_get_param_opt opt, ICompletionListener listener);


    //获取家长控制
    void getParentControl(UcMParentControl.parent_control_get_param_opt opt, String data, ICompletionListener listener);

    /**
     * 设置上网时间
     *
     * @param enabe
     */
    void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int enabe, String data, String data_week, String data_time_start, int type, String tab_ids, int enabel, ICompletionListener listener);


    /**
     * Shares the first six parameters with the overload above but ends with String size in place
     * of String tab_ids and int enabel. A call with the wrong count of trailing arguments
     * therefore binds to the other overload or fails to compile.
     */
    void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int enabe, String data, String data_week, String data_time_start, int type, String size, ICompletionListener listener);


    /**
     * 过滤
     *
     * @param enabe
     * @param listener
     */
    void setParentControl(UcMParentControl.parent_control_rule enabe, ICompletionListener listener);


    /**
     * Takes a plugin name and an int opt; the type does not limit the opt values.
     */
    void setPluginsCommon(String name, int opt, ICompletionListener listener);

    /**
     * 获取已安装插件
     */
    void getInstallPlugins(ICompletionListener listener);

    /**
     * 获取全部单独限速条目
     */
    void getHandQos(String id, ICompletionListener listener);

    /**
     * 获取全局Qos信息
     */
    void getQosGlobleInfo(ICompletionListener listener);


    /**
     * 设置全局Qos信息
     */
    void setQosGlobleInfo(UcMHandQos.globle_qos_info globle_qos_info, ICompletionListener listener);

    /**
     * 获取Qos最大速率
     */
    void getQosSpeedMax(ICompletionListener listener);

    /**
     * Listener-only QoS read, distinct from the UcMHandQos-based getQosGlobleInfo and getHandQos
     * methods.
     */
    void GetQOS(ICompletionListener listener);

    /**
     * Writes an Advance.QosRule, the counterpart of GetQOS; it uses a different message type from
     * setHandQos and setQosGlobleInfo.
     */
    void SetQOS(Advance.QosRule qosRule, ICompletionListener listener);

    /**
     * 设置Qos带宽
     */
    void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, UcMHandQos.qos_rules qos_rules, ICompletionListener listener);


    /**
     * 删除全部条目
     */
    void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, int enable, String mac, float up_rate, float down_rate, ICompletionListener listener);


    /**
     * 不受限制
     */
    void setHandQosEnable(int bEnbale, String mac, ICompletionListener listener);


    /**
     * Takes no language argument, unlike SetLang, which takes a BasicInfo.APPLang. The caller
     * cannot choose the value sent.
     */
    void setAppLangugeToRouter(ICompletionListener listener);

    /**
     * Listener-only query, separate from getUpdateInfo and from getMultiVersionInfo, which takes
     * an fw_upgrade_info_t.
     */
    void getUpdateStatus(ICompletionListener listener);

    /**
     * Listener-only query with no version or node argument.
     */
    void getUpdateInfo(ICompletionListener listener);

    /**
     * Read side of the cloud enable flag set by setCloudEnable.
     */
    void getCloudEnable(ICompletionListener listener);

    /**
     * The flag is an int, not a boolean as in setLedStatus, so any int compiles.
     */
    void setCloudEnable(int bEnbale, ICompletionListener listener);

    /**
     * Read side of the guard_info written by setAutoSafeStates.
     */
    void getAutoSafeStates(ICompletionListener listener);

    /**
     * Takes a complete UcMSafeCheck.guard_info message.
     */
    void setAutoSafeStates(UcMSafeCheck.guard_info guard_info, ICompletionListener listener);


    /**
     * Listener-only query with no list or MAC argument.
     */
    void getWhiteOrBlackListType(ICompletionListener listener);

    /**
     * 获取当日上网时长和流量
     */
    void getHideTotalAndRemainTime(ICompletionListener listener);

    /**
     * 隐藏主页流量时间
     */
    void setHideTotalTime(UcMWifi.proto_ssid_hide_info proto_ssid_hide_info, ICompletionListener listener);

    /**
     * 获取版本信息
     */
    void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t fw_upgrade_info_t, ICompletionListener listener);

    /**
     * 批量升级
     */
    void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t, ICompletionListener listener);


    /**
     * 获取sn下的用户列表
     */
    void cloudShareAccounts(String sn, ICompletionListener listener);

    /**
     * 删除sn下的用户
     */
    void delCloudShareAccount(String operation, String account, ICompletionListener listener);

    /**
     * Differs from setLedStatus(boolean) only by the case of its first letter. Java treats them as
     * two separate methods rather than overloads, so the capital S picks the Node.NodeLedStatus
     * form.
     */
    void SetLedStatus(Node.NodeLedStatus nodeLedStatus, ICompletionListener listener);

    /**
     * Listener-only query.
     */
    void getConflictIPInfo(ICompletionListener listener);

    /**
     * Listener-only query.
     */
    void GetDiagLogUpload(ICompletionListener listener);

    /**
     * Listener-only query.
     */
    void GetMeshIdInfo(ICompletionListener listener);

    /**
     * Read side of the Wlan.WlanRoaming setting written by SetWlRoaming.
     */
    void GetWlRoaming(ICompletionListener listener);

    /**
     * Takes a whole Wlan.WlanRoaming message.
     */
    void SetWlRoaming(Wlan.WlanRoaming SetlRoaming, ICompletionListener listener);


    /**
     * Takes the same Node.MxpManageList type as GrantNodeDel, so only the chosen method name
     * separates adding from deleting.
     */
    void GrantNodeAdd(Node.MxpManageList mnpManageList, ICompletionListener listener);

    /**
     * Same argument type as GrantNodeAdd; the method name alone selects removal.
     */
    void GrantNodeDel(Node.MxpManageList mnpManageList, ICompletionListener listener);

    /**
     * Listener-only call, separate from getTestSpeedInfo below.
     */
    void getTestSpeed(ICompletionListener listener);

    /**
     * Listener-only call, separate from requestSysReBoot and setScheduleReboot.
     */
    void setRebootFunction(ICompletionListener listener);

    /**
     * 查询mesh节点接口
     */
    void QuerryNodeRslt(Node.MxpInfo mxpInfo, ICompletionListener listener);

    /**
     * 设置mesh 节点地址
     */
    void SetNodeLocation(Node.NodeLocation nodeLocation, ICompletionListener listener);


    /**
     * 获取测速信息
     */
    void getTestSpeedInfo(ICompletionListener listener);


    //获取WAN诊断
    void GetWanDiag(ICompletionListener listener);


    /*夏令时配置*/
    void SetDaylightConfig(Advance.DaylightSaving daylightSaving, ICompletionListener listener);

    /**
     * Read side of SetDaylightConfig, which takes an Advance.DaylightSaving.
     */
    void GetDaylightConfig(ICompletionListener listener);


    /**************************************关于设备开发接口****************************************************/
    /*获取网络设备信息*/
    void GetHighDeviceConfig(ICompletionListener listener);

    /**
     * Write side of GetHighDeviceConfig, taking an Advance.HighDeviceConfig.
     */
    void SetHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig, ICompletionListener listener);

    /**
     * Unlike most getters here, this one takes a message argument, of the same
     * Advance.DeviceAssistant type as its setter.
     */
    void GetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener listener);

    /**
     * Write side of GetDevAssistantCfg, using the same Advance.DeviceAssistant type.
     */
    void SetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener listener);
}
