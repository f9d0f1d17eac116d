/*
 * Turns router and cloud replies into result objects, with one static method per reply type. Older
 * local replies are whole protobuf acks whose err_code becomes resp_code, and a few of them retry
 * a failed body as UTF-8 JSON to recover "resp_code". Later local replies begin with a 4-byte code
 * followed by an optional protobuf payload, and cloud replies are JSON text read with org.json.
 * createJson goes the other way and builds a JSON request body from a parameter map. Parse errors
 * are mostly caught where they occur and printed, and the method returns whatever it had filled
 * in, which may be defaults or null.
 */
package com.lanrobex.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptLResult;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lanrobex.router.network.net.cloud.CmdNotificatonResult;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdSharedAccountsResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0101Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0102Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0103Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0104Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0105Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0106Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0107Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0353Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0354Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0388Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0400Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0401Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0500Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0502Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0504Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0505Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0506Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0507Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0509Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0510Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0600Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0602Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0603Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0604Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0701Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0703Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0704Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0705Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0807Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0900Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0902Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0903Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0904Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0906Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0908Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0909Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0910Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0911Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0912Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1003Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1102Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1103Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1104Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1105Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1106Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1202Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1301Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1303Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1500Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1502Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1503Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1504Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1505Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1600Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1602Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1603Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1604Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1606Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1701Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1702Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1703Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1704Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1706Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1707Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1801Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1803Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1805Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1806Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1807Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1900Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1902Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1904Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1905Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2101Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2201Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2203Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2205Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2301Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2303Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2305Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2307Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2309Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2310Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2311Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2313Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2314Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2316Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2321Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2322Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2327Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2328Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2333Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2401Parser;
import com.lanrobex.router.network.net.data.protocal.body.StrangeDevice;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Device;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCommon;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * The class has no fields and every method is static. A result therefore depends on the bytes or
 * text passed in, plus a few outside lookups: the localized unknown-product string, the link type
 * read in createJson, and the shared preferences written by putDev. Most methods show a parse
 * failure to the caller only through default field values, a small fallback object or null, as
 * noted at each one.
 */
public class NetParser {

    //---------------------------
    // json数据解析
    //---------------------------
    public static short responseCodeParserJson(String json) {

        // This value is returned unchanged when the text is not JSON or has no integer
        // "resp_code".
        short result = 0x1002;
        // getInt also accepts a number stored as text or as a double, and truncates it, so
        // {"resp_code":"12"} and {"resp_code":12.9} both give 12. A missing key, a JSON null or a
        // non-numeric value throws JSONException instead.
        try {
            // Text that is not a JSON object, such as an empty string or a top-level array, makes
            // this constructor throw, and the default code is returned.
            JSONObject obj = new JSONObject(json);
            // The cast keeps only the low 16 bits of resp_code.
            result = (short) obj.getInt("resp_code");
        } catch (JSONException e) {
            // The exception is only printed. The caller can tell failure from success only by the
            // 0x1002 value, and a reply whose resp_code is itself 0x1002 looks the same.
            e.printStackTrace();
        }
        // For example, resp_code 65535 is returned as -1 and 65537 as 1, because only the low 16
        // bits survive the cast.
        return result;
    }

    //------------------------------------------
    // for protobuf 0x00xx
    //------------------------------------------
    public static Protocal0001Parser protocal0001ParserProtoBuf(byte[] body) {

        // The result keeps its constructor defaults for every field the code below does not
        // overwrite. When parseFrom throws, that means all of them.
        Protocal0001Parser result = new Protocal0001Parser();
        try {
            // The whole body must be one failure_msg_t message. On a parse error none of the
            // assignments run, and only a stack trace is printed.
            UcMCommon.failure_msg_t common = UcMCommon.failure_msg_t.parseFrom(body);
            // The switch compares this already-cast short, so a type code of 0x1000A also matches
            // case 0x0A once its upper bits are dropped.
            result.resp_code = (short) common.getTypeCode();
            result.err_msg = common.getErrMsg();
            // Only type codes 0x0A to 0x0D are turned into a status of 0 to 3, with resp_code
            // cleared to 0. Any other code stays in resp_code, and status keeps its constructor
            // value. err_msg is copied before the switch, so it is kept in every case.
            switch (result.resp_code) {
                case 0x0A:
                    result.status = 0;
                    result.resp_code = 0;
                    break;
                case 0x0B:
                    result.status = 1;
                    result.resp_code = 0;
                    // Only the 0x0B case reads the waiting info (pos and time), and only the 0x0C
                    // case reads the firmware download info (size, bytes received and seconds
                    // left). All other update_status fields keep their defaults.
                    result.update_status.pos = common.getWaitingInfo().getPos();
                    // If waiting_info is absent, protobuf returns its default instance rather than
                    // null, so pos and time take that instance's defaults instead of throwing.
                    result.update_status.time = common.getWaitingInfo().getTime();
                    break;
                case 0x0C:
                    result.status = 2;
                    result.resp_code = 0;
                    // fw_download_info is read the same way. An absent section yields its default
                    // values, not a NullPointerException.
                    result.update_status.fw_size = common.getFwDownloadInfo().getFwSize();
                    result.update_status.recved = common.getFwDownloadInfo().getRecved();
                    result.update_status.sec_left = common.getFwDownloadInfo().getSecLeft();
                    break;
                case 0x0D:
                    result.status = 3;
                    result.resp_code = 0;
                    break;
            }
            // The log runs only after a successful parse and after the switch. It shows the raw
            // message, while result already holds the translated status.
            LogUtil.v("verbose++", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x01
    public static Protocal0100Parser protocal0100ParserProtoBuf(byte[] body) {
        // result stays null until the flag count is known. A parse error leads to the catch block,
        // which always assigns a fallback object, so a body that is not protobuf never returns
        // null.
        Protocal0100Parser result =null;
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            // The number of flag entries sizes the result before any other field is read.
            int count = common.getBasic().getSuptModFlagCount();
            // With zero flag entries the constructor gets 0 and both loops below are skipped,
            // leaving only the scalar fields set.
            result=new Protocal0100Parser(count);
            // err_code is narrowed to short, like every other resp_code in this class.
            result.resp_code = (short) common.getErrCode();
            result.firm = common.getBasic().getProduct().getFirm();
            result.hard_ver = common.getBasic().getProduct().getHardVer();
            result.model = common.getBasic().getProduct().getModel();
            result.relase_date = common.getBasic().getProduct().getReleaseDate();
            result.soft_ver = common.getBasic().getProduct().getSoftVer();
            result.guide_done = common.getBasic().getInit().getGuideDone();
            // sn, supt_wan_type and mesh_id are copied without presence checks. A reply that omits
            // them stores protobuf defaults rather than leaving the constructor's values.
            result.sn = common.getBasic().getSn();
            // wifi_mode and dev_mode hold the enum wire numbers through getNumber, not the enum
            // constants, so they compare against plain integers.
            result.wifi_mode = common.getBasic().getWlMode().getNumber();
            result.wanType = common.getBasic().getSuptWanType();
            result.dev_mode = common.getBasic().getDevMode().getNumber();
            result.mesh_id = common.getBasic().getMeshId();
            // This loop indexes modes[j] for every j below count, so the constructor argument must
            // give at least count slots.
            for (int j = 0; j < count; j++) {
                // Exactly 3 command entries are read from each flag entry. An entry with fewer
                // than 3 throws IndexOutOfBoundsException, which the protobuf handler below does
                // not catch.
                for (int i = 0; i < 3; i++) {
                    // modes[j].cmd must have room for three entries, or this write throws
                    // ArrayIndexOutOfBoundsException, which is also not caught. Values land in
                    // reply order: the third command of flag entry 1 goes to modes[1].cmd[2].
                    result.modes[j].cmd[i] = (common.getBasic().getSuptModFlag(j)).getSuptCmd(i);
                    LogUtil.i("tomLee", "modes" + result.modes[j].cmd[i]);
                }
            }
            LogUtil.e("Protocal0100Parser", ""+result.resp_code);
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // This is the fallback for a body that is not protobuf. A one-slot placeholder is
            // returned, and the body is retried as UTF-8 JSON only to recover "resp_code". If that
            // also fails, resp_code keeps the constructor's value.
            result=new Protocal0100Parser(1);
            // jsonResult is scratch. Only its resp_code is copied into result, and the object
            // itself is dropped.
            Protocal0100Parser jsonResult=new Protocal0100Parser();
            // The raw bytes are decoded as UTF-8 text so the same body can be tried as JSON before
            // giving up.
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                // For example, a body of {"resp_code":4097} leaves 4097, that is 0x1001, in
                // result.resp_code. Every scalar field and the single modes slot stay at the
                // fallback object's defaults.
                jsonResult.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",jsonResult.resp_code+"");
                result.resp_code=jsonResult.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
        return result;
    }

    //0x0101
    public static Protocal0101Parser protocal0101ParserProtoBuf(byte[] body) {

        Protocal0101Parser result = new Protocal0101Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // Every advance field is read without a presence check. A reply without cpu_info or
            // mem_info stores the defaults of those sections' fields.
            result.curr_idle = common.getAdvance().getCpuInfo().getCurrIdle();
            result.max_freq = common.getAdvance().getCpuInfo().getMaxFreq();
            result.total = common.getAdvance().getMemInfo().getTotal();
            result.used = common.getAdvance().getMemInfo().getUsed();
            result.uptime = common.getAdvance().getUptime();
            // systime and time_zone are copied as received, with no conversion to local time here.
            result.systime = common.getAdvance().getSystime();
            result.time_zone = common.getAdvance().getTimeZone();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0102
    public static Protocal0102Parser protocal0102ParserProtoBuf(byte[] body) {

        Protocal0102Parser result = new Protocal0102Parser();
        try {
            // Only err_code is taken, and any other section of the ack is ignored. 0x0103, 0x0104
            // and 0x0106 follow the same pattern, and a failed parse leaves the constructor's
            // resp_code.
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0103
    public static Protocal0103Parser protocal0103ParserProtoBuf(byte[] body) {

        Protocal0103Parser result = new Protocal0103Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0104
    public static Protocal0104Parser protocal0104ParserProtoBuf(byte[] body) {

        Protocal0104Parser result = new Protocal0104Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0105
    public static Protocal0105Parser protocal0105ParserProtoBuf(byte[] body) {

        Protocal0105Parser result = new Protocal0105Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // authkey comes from the key section. If that section is missing, its default instance
            // gives the field's protobuf default rather than an error.
            result.authkey = common.getKey().getAppAuthkey();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0106
    public static Protocal0106Parser protocal0106ParserProtoBuf(byte[] body) {

        Protocal0106Parser result = new Protocal0106Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0107
    public static Protocal0107Parser protocal0107ParserProtoBuf(byte[] body) {

        Protocal0107Parser result = new Protocal0107Parser();
        try {
            UcMSystem.proto_sys_common_ack common = UcMSystem.proto_sys_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // The whole schedule_reboot message goes to the setter, so later reads see the
            // protobuf object rather than copied fields. An absent section passes the default
            // instance.
            result.setProto_schedule_reboot_info(common.getScheduleReboot());
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }


    //0x02
    //0x0200
    public static Protocal0200Parser protocal0200ParserProtoBuf(byte[] body) {

        Protocal0200Parser result = new Protocal0200Parser();
        try {
            // dev_common_ack is parsed only for its err_code, and nothing else in it is read.
            UcDev.dev_common_ack common = UcDev.dev_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x03
    //0x0312
    public  static Protocal0318Parser protocal0312ParserProtoBuf(byte[] body){
        Protocal0318Parser result = new Protocal0318Parser();
        try {
            // The body is parsed as a bare cloud_account message rather than an ack. account is
            // copied as it is, so an empty account string is stored unchanged.
            UcMCloudManage.cloud_account common = UcMCloudManage.cloud_account.parseFrom(body);
            result.account = common.getAccount();
            // No error field is read from this message. A successful parse alone sets resp_code to
            // 0, and a failed parse leaves the constructor's value.
            result.resp_code=(short)0x0000;
            LogUtil.v("MessageParser", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0318
    public static Protocal0324Parser protocal0318ParserProtoBuf(byte[] body) {

        Protocal0324Parser result = null;
        try {
            // The body is a version_info_t message on its own. If parseFrom throws, the catch
            // block builds the fallback object, so a body that is not protobuf still returns
            // non-null.
            UcMOlUpgrade.version_info_t common = UcMOlUpgrade.version_info_t.parseFrom(body);
            LogUtil.v("verbose", common.toString());
            // The number of rows comes from the number of languages.
            int mLanCount = common.getDescInfoCount();
            // The number of columns comes from the first language's description count only. At
            // least one desc_info entry is required. Every later language must have at least as
            // many descriptions as the first, or IndexOutOfBoundsException is thrown and not
            // caught here. Any extra descriptions are cut off.
            int mVersionCount = common.getDescInfo(0).getDescriptionCount();
            // For example, 2 languages whose first entry lists 3 descriptions give a 2-by-3
            // description array, filled row by row below.
            result = new Protocal0324Parser(mLanCount,mVersionCount);
            result.resp_code = (short) 0x0000;

            for (int i = 0; i<mLanCount;i++){
                for (int j = 0;j<mVersionCount;j++){
                    // Row i holds language i's descriptions, so description[1][0] is the first
                    // description of the second language.
                    result.description[i][j] = common.getDescInfo(i).getDescription(j);
                }
            }
            result.fw_size = common.getFwSize();
            result.new_fw_ver = common.getNewestFwVer();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Same fallback as for 0x01: a 1-by-1 placeholder, with only resp_code recovered from
            // a JSON body.
            result = new Protocal0324Parser(1,1);
            Protocal0324Parser jsonResult=new Protocal0324Parser(1,1);
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                jsonResult.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",jsonResult.resp_code+"");
                result.resp_code = jsonResult.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
        return result;
    }

    //0x0335
    public static Protocal0353Parser protocal0335ParserProtoBuf(byte[] body) {

        Protocal0353Parser result = new Protocal0353Parser();
        try {
            // 0x0335 and 0x0336 parse the same speedtest_info message and copy the same three
            // fields. They differ only in result type.
            UcMOlSpeedtest.speedtest_info common = UcMOlSpeedtest.speedtest_info.parseFrom(body);
            // Here resp_code carries the speed test state, not an error code. The same holds for
            // 0x0336 below.
            result.resp_code = (short) common.getState();
            // down_speed and up_speed are copied in whatever unit the reply uses, with no scaling
            // here.
            result.down_speed = common.getDownSpeed();
            result.up_speed = common.getUpSpeed();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0336
    public static Protocal0354Parser protocal0336ParserProtoBuf(byte[] body) {

        Protocal0354Parser result = new Protocal0354Parser();
        try {
            UcMOlSpeedtest.speedtest_info common = UcMOlSpeedtest.speedtest_info.parseFrom(body);
            result.resp_code = (short) common.getState();
            result.down_speed = common.getDownSpeed();
            result.up_speed = common.getUpSpeed();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }


    //0x0358
    public static Protocal0388Parser protocal0358ParserProtoBuf(byte[] body) {

        Protocal0388Parser result = new Protocal0388Parser();
        try {
            // If parseFrom throws, the setter is never called, and the result keeps its
            // constructor's message field.
            result.setMulti_version_info_t(UcMOlUpgrade.multi_version_info_t.parseFrom(body));
            // A successful parse alone sets resp_code to 0, and a failed parse leaves the
            // constructor's value.
            result.resp_code = (short)0x0000;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }
    //04
    //0x0400
    public static Protocal0400Parser protocal0400ParserProtoBuf(byte[] body) {

        Protocal0400Parser result = new Protocal0400Parser();
        try {
            UcMLogin.login_common_ack common = UcMLogin.login_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0401
    public static Protocal0401Parser protocal0401ParserProtoBuf(byte[] body) {

        Protocal0401Parser result = new Protocal0401Parser();
        try {
            UcMLogin.login_common_ack common = UcMLogin.login_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0402
    public static Protocal0402Parser protocal0402ParserProtoBuf(byte[] body) {

        Protocal0402Parser result = new Protocal0402Parser();
        try {
            UcMLogin.login_common_ack common = UcMLogin.login_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // is_none is set only when sta is present. Otherwise it keeps its default.
            if (common.hasSta()) {
                result.is_none = common.getSta().getIsNone();
            }
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }


    //05
    //0x0500
    public static Protocal0500Parser protocal0500ParserProtoBuf(byte[] body) {

        Protocal0500Parser result = new Protocal0500Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0501
    public static Protocal0501Parser protocal0501ParserProtoBuf(byte[] body) {

        // result stays null only until the wifi_detail count is read. The catch block always
        // assigns a fallback object.
        Protocal0501Parser result = null;
        try {

            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            int wifiCount = common.getBasic().getWifiDetailCount();
            // The loop writes into wifiDetail[i] directly, so the constructor must fill every slot
            // with an object, not just allocate the array.
            result = new Protocal0501Parser(wifiCount);
            result.resp_code = (short) common.getErrCode();
            // The whole basic message is kept as well, so the copied slots and protoWifiBasic
            // describe the same reply.
            result.protoWifiBasic = common.getBasic();
            for (int i = 0; i < wifiCount; i++) {
                result.wifiDetail[i].type = common.getBasic().getWifiDetail(i).getType();
                // enable and ssid hide are copied only when present. A missing field keeps the
                // slot's own default rather than protobuf's 0.
                if(common.getBasic().getWifiDetail(i).hasEnable()) {
                    result.wifiDetail[i].enable = common.getBasic().getWifiDetail(i).getEnable();
                }
                // ssid, passwd, sec and ssid_prefix have no presence check. Absent ones become
                // protobuf defaults, even though enable and ssid hide keep the slot's own
                // defaults.
                result.wifiDetail[i].ssid = common.getBasic().getWifiDetail(i).getSsid();
                result.wifiDetail[i].passwd = common.getBasic().getWifiDetail(i).getPasswd();
                result.wifiDetail[i].sec = common.getBasic().getWifiDetail(i).getSec();
                result.wifiDetail[i].prefix = common.getBasic().getWifiDetail(i).getSsidPrefix();
                if(common.getBasic().getWifiDetail(i).hasSsidHide()) {
                    result.wifiDetail[i].sside_hide = common.getBasic().getWifiDetail(i).getSsidHide();
                }
            }
            // secOptions is appended to, so it starts from whatever the constructor put in it.
            for (int i = 0; i < common.getBasic().getSecOptionsCount(); i++) {
                result.secOptions.add(common.getBasic().getSecOptions(i));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Same fallback: a one-slot placeholder, with only resp_code recovered from a JSON
            // body.
            result=new Protocal0501Parser(1);
            Protocal0501Parser jsonResult=new Protocal0501Parser(1);
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                jsonResult.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",jsonResult.resp_code+"");
                result.resp_code=jsonResult.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
        return result;
    }

    //0x0502
    public static Protocal0502Parser protocal0502ParserProtoBuf(byte[] body) {

        Protocal0502Parser result = new Protocal0502Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();

            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0503
    public static Protocal0503Parser protocal0503ParserProtoBuf(byte[] body) {

        Protocal0503Parser result = null;
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            // The guest_detail count sizes mGuestDetails. Each slot is written directly, so the
            // constructor must fill every slot with an object.
            int guestCount = common.getGuest().getGuestDetailCount();
            result = new Protocal0503Parser(guestCount);
            result.resp_code = (short) common.getErrCode();
            result.guest_info = common.getGuest();
            for (int i = 0; i < guestCount; i++) {

                // Unlike 0x0501, every field is copied without a presence check. An absent
                // guest_enable therefore becomes the protobuf default rather than the slot's
                // default.
                result.mGuestDetails[i].type = common.getGuest().getGuestDetail(i).getType();
                result.mGuestDetails[i].guest_enable = common.getGuest().getGuestDetail(i).getGuestEnable();
                result.mGuestDetails[i].Guest_ssid = common.getGuest().getGuestDetail(i).getGuestSsid();
                result.mGuestDetails[i].guest_passwd = common.getGuest().getGuestDetail(i).getGuestPasswd();
                result.mGuestDetails[i].sec = common.getGuest().getGuestDetail(i).getSec();
                result.mGuestDetails[i].prefix = common.getGuest().getGuestDetail(i).getSsidPrefix();
            }
        } catch (InvalidProtocolBufferException e) {
            // On failure a one-slot placeholder is returned without trying JSON, so resp_code
            // keeps the constructor's value.
            result = new Protocal0503Parser(1);
            e.printStackTrace();
        }
        return result;
    }

    //0x0504
    public static Protocal0504Parser protocal0504ParserProtoBuf(byte[] body) {

        Protocal0504Parser result = new Protocal0504Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();

            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0505
    public static Protocal0505Parser protocal0505ParserProtoBuf(byte[] body) {

        Protocal0505Parser result = new Protocal0505Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // Only chan_2g_sta is read from the channel section. Any other channel field in the
            // reply is dropped.
            result.chan_2g_sta = common.getChannel().getChan2GSta();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0506
    public static Protocal0506Parser protocal0506ParserProtoBuf(byte[] body) {

        Protocal0506Parser result = new Protocal0506Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0507
    public static Protocal0507Parser protocal0507ParserProtoBuf(byte[] body) {

        Protocal0507Parser result = new Protocal0507Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // Only wifi_2g_power is read from the power section, and other power fields are
            // ignored.
            result.chan_2g_power = common.getPower().getWifi2GPower();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0509
    public static Protocal0509Parser protocal0509ParserProtoBuf(byte[] body) {

        Protocal0509Parser result = new Protocal0509Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x050a
    public static Protocal0510Parser protocal050aParserProtoBuf(byte[] body) {

        Protocal0510Parser result = new Protocal0510Parser();
        try {
            UcMWifi.proto_wifi_common_ack common = UcMWifi.proto_wifi_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // The number of ssid_hide entries sets how many GustHideInfo objects are built. Zero
            // entries leave guestHides as the constructor made it.
            int count = common.getSsidHide().getSsidHideCount();
            Protocal0510Parser.GustHideInfo hide = null;
            // info keeps the whole ssid_hide section, alongside the per-entry copies in
            // guestHides.
            result.info = common.getSsidHide();
            for(int i = 0; i < count; i++) {
                hide = result.getHideInfo();
                // set_time is stored as totalTime and remain_time as remainTime, with no unit
                // conversion.
                hide.totalTime = common.getSsidHide().getSsidHide(i).getSetTime();
                hide.remainTime = common.getSsidHide().getSsidHide(i).getRemainTime();
                // guestHides follows the order of the ssid_hide entries, with getHideInfo called
                // once per entry.
                result.guestHides.add(hide);
            }
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //06
    //0x0600
    public static Protocal0600Parser protocal0600ParserProtoBuf(byte[] body) {

        Protocal0600Parser result = new Protocal0600Parser();
        try {
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0601
    public static Protocal0601Parser protocal0601ParserProtoBuf(byte[] body) {

        Protocal0601Parser result = null;
        try {
            int count;
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            // The basic_info wan count sizes mWanBasicInfos. Each slot and its mNetAddrInfo are
            // written directly, so the constructor must create both objects for every slot.
            count = common.getBasicInfo().getWanCount();
            result = new Protocal0601Parser(count);
            result.resp_code = (short) common.getErrCode();
            // The whole basic_info message is also kept, alongside the copied per-wan fields.
            result.wan_basic_info = common.getBasicInfo();
            for (int i = 0; i < count; i++) {
                result.mWanBasicInfos[i].wan_Interface = common.getBasicInfo().getWan(i).getInterface();
                // sta and err come from the nested wan_status message. If that message is absent,
                // its default instance supplies the values.
                result.mWanBasicInfos[i].wan_sta = common.getBasicInfo().getWan(i).getWanStatus().getSta();
                result.mWanBasicInfos[i].wan_err = common.getBasicInfo().getWan(i).getWanStatus().getErr();
                result.mWanBasicInfos[i].type = common.getBasicInfo().getWan(i).getType();
                // The adsl name and password are copied for every wan whatever its type. Entries
                // without adsl_info get the default values of an absent section.
                result.mWanBasicInfos[i].adsl_info_name = common.getBasicInfo().getWan(i).getAdslInfo().getName();
                result.mWanBasicInfos[i].adsl_info_pwd = common.getBasicInfo().getWan(i).getAdslInfo().getPwd();
                result.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_backup_dns = common.getBasicInfo().getWan(i).getNetaddrInfo().getBackupDns();
                result.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_getway = common.getBasicInfo().getWan(i).getNetaddrInfo().getGateway();
                result.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_ip = common.getBasicInfo().getWan(i).getNetaddrInfo().getIpAddr();
                result.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_mask = common.getBasicInfo().getWan(i).getNetaddrInfo().getNetmask();
                result.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_primary_dns = common.getBasicInfo().getWan(i).getNetaddrInfo().getPrimaryDns();
            }
        } catch (InvalidProtocolBufferException e) {
            new Protocal0601Parser(1);
            e.printStackTrace();
            // Same fallback: a one-slot placeholder, with only resp_code recovered from a JSON
            // body.
            result=new Protocal0601Parser(1);
            Protocal0601Parser jsonResult=new Protocal0601Parser(1);
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                jsonResult.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",jsonResult.resp_code+"");
                result.resp_code=jsonResult.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    //0x0602
    public static Protocal0602Parser protocal0602ParserProtoBuf(byte[] body) {

        Protocal0602Parser result = null;
        try {
            int count;
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            // rate_info's wan count sizes wanRateDetail. Each slot is written directly, so the
            // constructor must create one object per slot.
            count = common.getRateInfo().getWanCount();
            result = new Protocal0602Parser(count);
            result.resp_code = (short) common.getErrCode();

            LogUtil.v("verbose", common.toString());
            for (int i = 0; i < count; i++) {
                result.wanRateDetail[i].cur_downlink = common.getRateInfo().getWan(i).getCurDownlink();
                result.wanRateDetail[i].cur_uplink = common.getRateInfo().getWan(i).getCurUplink();
                result.wanRateDetail[i].max_downlink = common.getRateInfo().getWan(i).getMaxDownlink();
                result.wanRateDetail[i].max_uplink = common.getRateInfo().getWan(i).getMaxUplink();
                // The interface name is stored as infa, next to the four rate values of the same
                // entry.
                result.wanRateDetail[i].infa = common.getRateInfo().getWan(i).getInterface();
            }
            LogUtil.v("verbose", common.toString());
            // describe holds the whole message text, whichever entries were copied into
            // wanRateDetail.
            result.describe = common.toString();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Unlike the other fallbacks, result is assigned only after "resp_code" has been read.
            // A body that is neither protobuf nor JSON with that key therefore returns null.
            Protocal0602Parser jsonResult=new Protocal0602Parser(2);
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                jsonResult.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",jsonResult.resp_code+"");
                // The fallback object has two rate slots whatever the reply held, and only its
                // resp_code carries information.
                result = new Protocal0602Parser(2);
                result.resp_code=jsonResult.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    //0x0603
    public static Protocal0603Parser protocal0603ParserProtoBuf(byte[] body) {

        Protocal0603Parser result = null;
        try {
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            // type_info's wan count sizes set_guide_Status, which gets one detect type per wan in
            // reply order.
            int count = common.getTypeInfo().getWanCount();
            result = new Protocal0603Parser(count);
            result.resp_code = (short) common.getErrCode();
            for (int i = 0; i < count; i++) {
                // This stores the enum's wire number, not the enum constant.
                result.set_guide_Status[i] = common
                        .getTypeInfo().getWan(i).getDetectType().getNumber();
            }

            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            // On failure a one-slot placeholder is returned without trying JSON, so resp_code
            // keeps the constructor's value.
            result = new Protocal0603Parser(1);
            e.printStackTrace();
        }
        return result;
    }

    //0x0604
    public static Protocal0604Parser protocal0604ParserProtoBuf(byte[] body) {

        Protocal0604Parser result = null;
        try {
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            common.getTypeInfo().getWanCount();
            // The handler below is empty, so a parse failure returns null without logging.
            result = new Protocal0604Parser();
            // Only err_code is copied, and no field of type_info is stored.
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
        }
        return result;
    }

    //0x0605
    public static Protocal0605Parser protocal0605ParserProtoBuf(byte[] body) {

        Protocal0605Parser result = null;
        try {
            UcMWan.proto_wan_common_ack common = UcMWan.proto_wan_common_ack.parseFrom(body);
            common.getTypeInfo().getWanCount();
            // The handler below is empty, so a parse failure returns null without logging.
            result = new Protocal0605Parser();
            result.resp_code = (short) common.getErrCode();
            // interface_ip is stored as the whole message. If it is absent, the default instance
            // is stored, not null.
            result.proto_interface_ip_info_2 = common.getInterfaceIp();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
        }
        return result;
    }

    //07
    //0x0700
    public static Protocal0700Parser protocal0700ParserProtoBuf(byte[] body) {

        Protocal0700Parser result = new Protocal0700Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // The led status is copied as a raw int, while 0x0702 below turns its timer status
            // into a boolean.
            result.status = common.getLed().getStatus();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0701
    public static Protocal0701Parser protocal0701ParserProtoBuf(byte[] body) {

        Protocal0701Parser result = new Protocal0701Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0702
    public static Protocal0702Parser protocal0702ParserProtoBuf(byte[] body) {

        Protocal0702Parser result = new Protocal0702Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // Only a status of exactly 1 counts as on. A status of 0 or any other value gives
            // false.
            result.status = common.getTimer().getStatus() == 1 ? true : false;
            // start_time, end_time and day are copied as the timer sends them, with no parsing or
            // validation.
            result.start_time = common.getTimer().getStartTime();
            result.end_time = common.getTimer().getEndTime();
            result.day = common.getTimer().getDay();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0703
    public static Protocal0703Parser protocal0703ParserProtoBuf(byte[] body) {

        Protocal0703Parser result = new Protocal0703Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0704
    public static Protocal0704Parser protocal0704ParserProtoBuf(byte[] body) {

        Protocal0704Parser result = new Protocal0704Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // The mode status stays a raw int, unlike the boolean in 0x0702.
            result.status = common.getMode().getStatus();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0705
    public static Protocal0705Parser protocal0705ParserProtoBuf(byte[] body) {

        Protocal0705Parser result = new Protocal0705Parser();
        try {
            UcMEnergy.energy_common_ack common = UcMEnergy.energy_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //08
    //0x0806
    public static Protocal0806Parser protocal0806ParserProtoBuf(byte[] body) {

        Protocal0806Parser result = new Protocal0806Parser();
        try {
            UcMCloudManage.cloud_info_common_ack common = UcMCloudManage.cloud_info_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // cloud_enable comes from the enable section of cloud_info_common_ack. An absent
            // section gives its default.
            result.cloud_enable = common.getEnable().getEnable();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0807
    public static Protocal0807Parser protocal0807ParserProtoBuf(byte[] body) {

        Protocal0807Parser result = new Protocal0807Parser();
        try {
            UcMCloudManage.cloud_info_common_ack common = UcMCloudManage.cloud_info_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("messageParse", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //09
    //0x0900
    public static Protocal0900Parser protocal0900ParserProtoBuf(byte[] body) {

        Protocal0900Parser result = new Protocal0900Parser();
        try {
            // 0x0900 is the only rub_net method here that retries a failed body as JSON.
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // This fallback writes straight into result. A JSON body with "resp_code" overwrites
            // it, and anything else leaves the constructor's value.
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                result.resp_code = (short) obj.getInt("resp_code");
                LogUtil.e("annaKim",result.resp_code+"");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    //0x0901
    public static Protocal0901Parser protocal0901ParserProtoBuf(byte[] body) {

        Protocal0901Parser result = new Protocal0901Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            // status is read before resp_code. The order has no effect, because both run only
            // after a successful parse.
            result.status = common.getNet().getStatus();
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0902
    public static Protocal0902Parser protocal0902ParserProtoBuf(byte[] body) {

        Protocal0902Parser result = new Protocal0902Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0903
    public static Protocal0903Parser protocal0903ParserProtoBuf(byte[] body) {

        Protocal0903Parser result = new Protocal0903Parser();
        try {
            int count;
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            // resp_code is set before the history is walked, so it holds the reply's code even
            // when the uhistory list is empty, which also leaves the map empty.
            result.resp_code = (short) common.getErrCode();
            count = common.getUhistory().getHistoryCount();
            // A LinkedHashMap keeps history order on iteration. The map is built locally and
            // assigned only at the end, so a parse error leaves strangeDeviceMap at the
            // constructor's value.
            LinkedHashMap<String, StrangeDevice> strangeDeviceMap = new LinkedHashMap<>();
            StrangeDevice strangeDevice = null;
            for (int i = 0; i < count; i++) {
                // A new StrangeDevice is made for each history entry, so entries never share one
                // object, even when their MAC repeats.
                strangeDevice = new StrangeDevice();
                strangeDevice.setAdd_date(common.getUhistory().getHistory(i).getDate());
                strangeDevice.setAdd_time(common.getUhistory().getHistory(i).getTime());
                String mDevicename=common.getUhistory().getHistory(i).getDevName();
                // isEmpty is checked separately because the + in the pattern needs at least one
                // character, so "" does not match it. Pattern.matches must match the whole string,
                // so only names made entirely of whitespace get the localized unknown-product
                // text, and " a " keeps its name.
                if (mDevicename.isEmpty()||Pattern.matches("^[\\s]+$",mDevicename)) {
                    // This resource lookup runs once for every blank name, not once per reply.
                    strangeDevice.setDev_name(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }else {
                    strangeDevice.setDev_name(mDevicename);
                }
                strangeDevice.setMac(common.getUhistory().getHistory(i).getMac());
                // Entries are keyed by MAC in history order. A repeated MAC replaces the earlier
                // device but keeps the earlier position, because putting an existing key again
                // does not move it in a LinkedHashMap.
                strangeDeviceMap.put(common.getUhistory().getHistory(i).getMac(), strangeDevice);
            }
            LogUtil.v("verbose", common.toString());
            result.strangeDeviceMap = strangeDeviceMap;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0904
    public static Protocal0904Parser protocal0904ParserProtoBuf(byte[] body) {

        Protocal0904Parser result = new Protocal0904Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0905
    public static Protocal0905Parser protocal0905ParserProtoBuf(byte[] body) {

        Protocal0905Parser result = new Protocal0905Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);

            LogUtil.v("MessagerParser", common.toString());

            result.resp_code = (short) common.getErrCode();
            // The black list is rebuilt from scratch on every call. It replaces blackListHash only
            // after the loop ends, so a parse error leaves the field untouched.
            HashMap<String, OlHostDev> blackListHash = new HashMap<>();
            for (int i = 0; i < common.getUsers().getBlackMacCount(); i++) {
                OlHostDev olHostDev = new OlHostDev(11);
                String name=common.getUsers().getBlackMac(i).getDevName();
                // The literal name "unknown" is treated like an empty name and replaced by the
                // localized text. The 0x0909 list below uses the same rule.
                if (name.equals("unknown")||name.isEmpty()||Pattern.matches("^[\\s]+$", name)){
                    olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }else {
                    olHostDev.setHost_alias(name);
                }
                olHostDev.setMac(common.getUsers().getBlackMac(i).getMac());
                // The map is keyed by MAC, so a repeated MAC keeps the last entry. HashMap
                // iteration order is not tied to the order in the reply.
                blackListHash.put(common.getUsers().getBlackMac(i).getMac(), olHostDev);
            }
            result.blackListHash = blackListHash;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0906
    public static Protocal0906Parser protocal0906ParserProtoBuf(byte[] body) {

        Protocal0906Parser result = new Protocal0906Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0907
    public static Protocal0907Parser protocal0907ParserProtoBuf(byte[] body) {

        Protocal0907Parser result = new Protocal0907Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // g_enable is stored as the whole sub-message. An absent field gives its default
            // instance.
            result.globel_mac_filter_2 = common.getGEnable();
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0908
    public static Protocal0908Parser protocal0908ParserProtoBuf(byte[] body) {

        Protocal0908Parser result = new Protocal0908Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0909
    public static Protocal0909Parser protocal0909ParserProtoBuf(byte[] body) {

        Protocal0909Parser result = new Protocal0909Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();

            // Entries come from the users message's black_mac list, the same list and naming rule
            // that 0x0905 reads. Here they are collected into witheListHash, again keyed by MAC,
            // so a repeated MAC keeps the last entry.
            HashMap<String, OlHostDev> witheListHash = new HashMap<>();
            for (int i = 0; i < common.getUsers().getBlackMacCount(); i++) {
                OlHostDev olHostDev = new OlHostDev(11);
                String name=common.getUsers().getBlackMac(i).getDevName();
                if (name.equals("unknown")||name.isEmpty()||Pattern.matches("^[\\s]+$", name)){
                    olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }else {
                    olHostDev.setHost_alias(name);
                }
                olHostDev.setMac(common.getUsers().getBlackMac(i).getMac());
                witheListHash.put(common.getUsers().getBlackMac(i).getMac(), olHostDev);
            }
            result.witheListHash = witheListHash;
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x090a
    public static Protocal0910Parser protocal090aParserProtoBuf(byte[] body) {

        Protocal0910Parser result = new Protocal0910Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x090b
    public static Protocal0911Parser protocal090bParserProtoBuf(byte[] body) {

        Protocal0911Parser result = new Protocal0911Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x090c
    public static Protocal0912Parser protocal090cParserProtoBuf(byte[] body) {

        Protocal0912Parser result = new Protocal0912Parser();
        try {
            UcMRubNet.rub_net_common_ack common = UcMRubNet.rub_net_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("macControl", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0a
    //0x0a00
    public static Protocal1000Parser protocal0a00ParserProtoBuf(byte[] body) {

        Protocal1000Parser result = new Protocal1000Parser();
        try {
            UcMOlHost.ol_host_common_ack common = UcMOlHost.ol_host_common_ack.parseFrom(body);
            // The host count is read once into a final local, so the loop bound cannot change
            // while hosts are copied.
            final int num = common.getInfo().getHostCount();
            result.resp_code = (short) common.getErrCode();
            OlHostDev olHostDev = null;
            // Hosts are gathered in reply order into a local list. That list is assigned to
            // olHostDevArray only after every host has been copied.
            ArrayList<OlHostDev> onLineHostsArray = new ArrayList<>();

            for (int i = 0; i < num; i++) {

                olHostDev = new OlHostDev(3);
                // The access type, ssid, bandwidth flag, current rates and down limit are copied
                // without presence checks. Absent values become protobuf defaults.
                olHostDev.setAccess_type(common.getInfo().getHost(i).getAccessType());
                olHostDev.setAsso_ssid(common.getInfo().getHost(i).getAssoSsid());
                olHostDev.setBw_limited(common.getInfo().getHost(i).getBwLimited());
                olHostDev.setCurr_down_rate(common.getInfo().getHost(i).getCurrDownRate());
                olHostDev.setCurr_up_rate(common.getInfo().getHost(i).getCurrUpRate());
                olHostDev.setDown_limit(common.getInfo().getHost(i).getDownLimit());
                // The alias and name are read into locals, because the display-name choice below
                // tests both.
                String host_alias=common.getInfo().getHost(i).getHostAlias();
                String host_name=common.getInfo().getHost(i).getHostName();
                // A host with no online field counts as online. When the field is present, only 1
                // means online and any other value means offline.
                olHostDev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
                if(common.getInfo().getHost(i).hasOnline()){
                    olHostDev.state = common.getInfo().getHost(i).getOnline()==1?CmdRouterListAResult.DevInfo.OnlineState.ONLINE: CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
                }
                // The display name is chosen in this order: the alias if it is non-empty,
                // otherwise the host name unless it is empty or only whitespace, otherwise the
                // localized unknown-product text. A whitespace-only alias is kept as it is. The
                // raw host name is stored separately below in every case.
                if (host_alias.isEmpty()){
                    // For example, alias "" with name " " shows the unknown-product text, and
                    // alias "" with name "pc" shows "pc".
                    if (host_name.isEmpty()||Pattern.matches("^[\\s]+$",host_name)) {
                        olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));

                    }else {
                        olHostDev.setHost_alias(host_name);
                    }
                }else {
                    olHostDev.setHost_alias(host_alias);
                }

                // host_name is stored raw, even when it was blank and replaced in the display
                // name.
                olHostDev.setHost_name(host_name);
                olHostDev.setHost_type(common.getInfo().getHost(i).getHostType());
                olHostDev.setIp(common.getInfo().getHost(i).getIp());
                olHostDev.setMac(common.getInfo().getHost(i).getMac());
                olHostDev.setMac_blocked(common.getInfo().getHost(i).getMacBlocked());
                // -100 marks an absent online time, so it can be told apart from a reported 0.
                if (common.getInfo().getHost(i).hasOnlineTime()) {
                    olHostDev.setOnline_time(common.getInfo().getHost(i).getOnlineTime());
                } else {
                    olHostDev.setOnline_time(-100);
                }
                // The factory name is set in every case, so OlHostDev's own default for it never
                // survives here, unlike in 0x0a01.
                if (common.getInfo().getHost(i).hasManufactoryDesc()) {
                    String manufacturDesc=common.getInfo().getHost(i).getManufactoryDesc();
                    // Only the exact string "tp-link" is shortened to "tp". An absent description
                    // becomes "unknown", while a present but empty one stays empty.
                    if (manufacturDesc.equals("tp-link")){
                        manufacturDesc="tp";
                    }
                    olHostDev.setDeviceFactoryName(manufacturDesc);
                } else {
                    olHostDev.setDeviceFactoryName("unknown");
                }
                // trust, the pc-control flag and the up limit are copied without presence checks,
                // like the rate fields above.
                olHostDev.setTrust(common.getInfo().getHost(i).getTrust());
                olHostDev.setUnder_pc_control(common.getInfo().getHost(i).getUnderPcControl());
                olHostDev.setUp_limit(common.getInfo().getHost(i).getUpLimit());
                onLineHostsArray.add(olHostDev);
            }

            LogUtil.v_long("verbose", common.toString());
            // discribe keeps the whole message text, separate from the hosts copied above.
            result.discribe = common.toString();
            result.olHostDevArray = onLineHostsArray;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // If the protobuf parse fails, olHostDevArray and discribe are never set, and only
            // resp_code can be recovered from a JSON body.
            String str = EncodingUtils.getString(body, Xml.Encoding.UTF_8.toString());
            try {
                JSONObject obj = new JSONObject(str);
                // A JSON body whose resp_code is not an integer, such as "abc", throws here, and
                // resp_code keeps the constructor's value.
                result.resp_code = (short) obj.getInt("resp_code");
                LogUtil.v_long("annaKim",result.resp_code+"");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return result;
    }

    //0x0a01
    public static Protocal1001Parser protocal0a01ParserProtoBuf(byte[] body) {

        Protocal1001Parser result = new Protocal1001Parser();
        try {
            UcMOlHost.ol_host_common_ack common = UcMOlHost.ol_host_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // num is overwritten at once from host_infos. An absent host_infos section gives a
            // count of 0, and both lists stay empty.
            int num = 0;
            num = common.getHostInfos().getHostInfoCount();
            Protocal1001Parser.AllRulesHost allRulesHost = null;
            // Both lists are created only after a successful parse. On a parse error they are
            // never assigned and keep whatever the constructor gave them.
            result.allBaseInfoHosts = new ArrayList<>();
            result.allRulesHosts = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                // allRulesHosts and allBaseInfoHosts grow together, one entry per host info, so
                // index i in one list matches index i in the other.
                allRulesHost = result.getHost();
                OlHostDev olHostDev = new OlHostDev(11);
                // Every value is read from the basic_info of host info i. As in 0x0a00, an absent
                // field gives the protobuf default.
                olHostDev.setAccess_type(common.getHostInfos().getHostInfo(i).getBasicInfo().getAccessType());
                olHostDev.setAsso_ssid(common.getHostInfos().getHostInfo(i).getBasicInfo().getAssoSsid());
                olHostDev.setBw_limited(common.getHostInfos().getHostInfo(i).getBasicInfo().getBwLimited());
                olHostDev.setCurr_down_rate(common.getHostInfos().getHostInfo(i).getBasicInfo().getCurrDownRate());
                olHostDev.setCurr_up_rate(common.getHostInfos().getHostInfo(i).getBasicInfo().getCurrUpRate());
                olHostDev.setDown_limit(common.getHostInfos().getHostInfo(i).getBasicInfo().getDownLimit());
                String host_alias=common.getHostInfos().getHostInfo(i).getBasicInfo().getHostAlias();
                String host_name=common.getHostInfos().getHostInfo(i).getBasicInfo().getHostName();
                // There is no presence check here, unlike 0x0a00. An absent online field reads as
                // 0, and the host is marked offline.
                olHostDev.state = common.getHostInfos().getHostInfo(i).getBasicInfo().getOnline()==1?CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
                if (host_alias.isEmpty()){
                    if (host_name.isEmpty()||Pattern.matches("^[\\s]+$",host_name)) {
                        olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));

                    }else {
                        olHostDev.setHost_alias(host_name);
                    }
                }else {
                    olHostDev.setHost_alias(host_alias);
                }
                olHostDev.setHost_name(host_name);
                olHostDev.setHost_type(common.getHostInfos().getHostInfo(i).getBasicInfo().getHostType());
                olHostDev.setIp(common.getHostInfos().getHostInfo(i).getBasicInfo().getIp());
                olHostDev.setMac(common.getHostInfos().getHostInfo(i).getBasicInfo().getMac());
                olHostDev.setMac_blocked(common.getHostInfos().getHostInfo(i).getBasicInfo().getMacBlocked());
                if (common.getHostInfos().getHostInfo(i).getBasicInfo().hasOnlineTime()) {
                    olHostDev.setOnline_time(common.getHostInfos().getHostInfo(i).getBasicInfo().getOnlineTime());
                } else {
                    olHostDev.setOnline_time(-100);
                }
                olHostDev.setTrust(common.getHostInfos().getHostInfo(i).getBasicInfo().getTrust());
                olHostDev.setUnder_pc_control(common.getHostInfos().getHostInfo(i).getBasicInfo().getUnderPcControl());
                olHostDev.setUp_limit(common.getHostInfos().getHostInfo(i).getBasicInfo().getUpLimit());
                // love_control is copied into isLove. No factory name is set here, unlike 0x0a00,
                // so it keeps OlHostDev's default.
                olHostDev.isLove = common.getHostInfos().getHostInfo(i).getBasicInfo().getLoveControl();

                result.allBaseInfoHosts.add(olHostDev);
                result.allRulesHosts.add(allRulesHost);
            }

            LogUtil.v("allHosts", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0A02
    public static Protocal1002Parser protocal0a02ParserProtoBuf(byte[] body) {

        Protocal1002Parser result = new Protocal1002Parser();
        try {
            UcMOlHost.ol_host_common_ack common = UcMOlHost.ol_host_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // getHost supplies the one AllRulesHost this reply fills. Its olHostDev must already
            // exist, because every line below writes into it.
            result.allRulesHost = result.getHost();
            // Only the first host info is read. The reply must hold at least one, or
            // getHostInfo(0) throws IndexOutOfBoundsException, which is not caught here.
            result.allRulesHost.olHostDev.setAccess_type(common.getHostInfos().getHostInfo(0).getBasicInfo().getAccessType());
            result.allRulesHost.olHostDev.setAsso_ssid(common.getHostInfos().getHostInfo(0).getBasicInfo().getAssoSsid());
            result.allRulesHost.olHostDev.setBw_limited(common.getHostInfos().getHostInfo(0).getBasicInfo().getBwLimited());
            result.allRulesHost.olHostDev.setCurr_down_rate(common.getHostInfos().getHostInfo(0).getBasicInfo().getCurrDownRate());
            result.allRulesHost.olHostDev.setCurr_up_rate(common.getHostInfos().getHostInfo(0).getBasicInfo().getCurrUpRate());
            result.allRulesHost.olHostDev.setDown_limit(common.getHostInfos().getHostInfo(0).getBasicInfo().getDownLimit());
            // The alias and name go through the same display-name rule as 0x0a00 and 0x0a01.
            String host_alias=common.getHostInfos().getHostInfo(0).getBasicInfo().getHostAlias();
            String host_name=common.getHostInfos().getHostInfo(0).getBasicInfo().getHostName();
            // As in 0x0a01, online has no presence check, so an absent value marks the host
            // offline.
            result.allRulesHost.olHostDev.state = common.getHostInfos().getHostInfo(0).getBasicInfo().getOnline()==1?CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
            if (host_alias.isEmpty()){
                if (host_name.isEmpty()||Pattern.matches("^[\\s]+$",host_name)) {
                    result.allRulesHost.olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));

                }else {
                    result.allRulesHost.olHostDev.setHost_alias(host_name);
                }
            }else {
                result.allRulesHost.olHostDev.setHost_alias(host_alias);
            }
            result.allRulesHost.olHostDev.setHost_name(host_name);
            result.allRulesHost.olHostDev.setHost_type(common.getHostInfos().getHostInfo(0).getBasicInfo().getHostType());
            result.allRulesHost.olHostDev.setIp(common.getHostInfos().getHostInfo(0).getBasicInfo().getIp());
            result.allRulesHost.olHostDev.setMac(common.getHostInfos().getHostInfo(0).getBasicInfo().getMac());
            result.allRulesHost.olHostDev.setMac_blocked(common.getHostInfos().getHostInfo(0).getBasicInfo().getMacBlocked());
            if (common.getHostInfos().getHostInfo(0).getBasicInfo().hasOnlineTime()) {
                result.allRulesHost.olHostDev.setOnline_time(common.getHostInfos().getHostInfo(0).getBasicInfo().getOnlineTime());
            } else {
                result.allRulesHost.olHostDev.setOnline_time(-100);
            }
            result.allRulesHost.olHostDev.setTrust(common.getHostInfos().getHostInfo(0).getBasicInfo().getTrust());
            result.allRulesHost.olHostDev.setUnder_pc_control(common.getHostInfos().getHostInfo(0).getBasicInfo().getUnderPcControl());
            result.allRulesHost.olHostDev.setUp_limit(common.getHostInfos().getHostInfo(0).getBasicInfo().getUpLimit());
            result.allRulesHost.olHostDev.isLove = common.getHostInfos().getHostInfo(0).getBasicInfo().getLoveControl();

            // flowInfoMsgs is appended to in reply order, one entry per flow sample.
            int flowIncount = common.getHostInfos().getHostInfo(0).getFlowInfoCount();
            Protocal1002Parser.AllRulesHost.FlowInfoMsg flowInfoMsg = null;
            for (int i = 0; i < flowIncount; i++) {
                // getFlowInfoMsg is called once per sample, and each returned object is filled
                // before it is added.
                flowInfoMsg = result.allRulesHost.getFlowInfoMsg();
                flowInfoMsg.down_bytes = common.getHostInfos().getHostInfo(0).getFlowInfo(i).getDownBytes();
                flowInfoMsg.up_bytes = common.getHostInfos().getHostInfo(0).getFlowInfo(i).getUpBytes();
                flowInfoMsg.time = common.getHostInfos().getHostInfo(0).getFlowInfo(i).getTime();
                result.allRulesHost.flowInfoMsgs.add(flowInfoMsg);
            }
            // The whole host_infos message is also kept, including any host entries after the
            // first, which the copied fields above ignore.
            result.allRulesHost.host_info_msg_2=common.getHostInfos();
            // A fresh Protocal1100Parser serves only as a holder for the rebuilt rule list. Its
            // resp_code and other fields stay at their defaults.
            Protocal1100Parser protocal1100Parser=new Protocal1100Parser();
            // The host's single QoS rule is wrapped in a one-rule qos_rules message. This lets it
            // be held in the same Protocal1100Parser form that 0x0B00 fills.
            protocal1100Parser.qosRules= UcMHandQos.qos_rules
                    .newBuilder()
                    .addQosRule(common.getHostInfos().getHostInfo(0).getQosRule()).build();
            result.allRulesHost.qosNewRule=protocal1100Parser;
            LogUtil.v("singleHost", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0a03
    public static Protocal1003Parser protocal0a03ParserProtoBuf(byte[] body) {

        Protocal1003Parser result = new Protocal1003Parser();
        try {
            // 0x0a03 parses a hand_qos_common_ack rather than an ol_host ack, and keeps only
            // err_code.
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B
    //0x0B00
    public static Protocal1100Parser protocal0b00ParserProtoBuf(byte[] body) {

        Protocal1100Parser result = new Protocal1100Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            LogUtil.v("ccccccccccccccccccccc","a");
            result.resp_code = (short) common.getErrCode();
            int num = 0;
            // num is replaced by info's rule count. An absent info section gives 0 rules and an
            // empty QosDevArray.
            num = common.getInfo().getRuleCount();
            OlHostDev olHostDev = null;
            ArrayList<OlHostDev> QosHostsArray = new ArrayList<>();

            for (int i = 0; i < num; i++) {
                olHostDev = new OlHostDev(5);
                // -100 marks a rule with no enable field, and the up limit below uses -100.0F the
                // same way. The down limit has no such check, so an absent one reads as 0.
                if (common.getInfo().getRule(i).hasEnable()){
                    olHostDev.Qos_enable = common.getInfo().getRule(i).getEnable();
                }
                else {
                    olHostDev.Qos_enable=-100;
                }
                // mac_addr is copied raw. A blank or all-whitespace dev_name gets the localized
                // text, but the literal "unknown" does not, unlike 0x0905.
                olHostDev.setMac(common.getInfo().getRule(i).getMacAddr());
                if(common.getInfo().getRule(i).getDevName().isEmpty()||Pattern.matches("^[\\s]+$",common.getInfo().getRule(i).getDevName())){
                    olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }else {
                    olHostDev.setHost_alias(common.getInfo().getRule(i).getDevName());
                }
                if (common.getInfo().getRule(i).hasURate()){
                    olHostDev.setUp_limit(common.getInfo().getRule(i).getURate());
                }
                else {
                    olHostDev.setUp_limit(-100.0F);
                }
                olHostDev.setDown_limit(common.getInfo().getRule(i).getDRate());
                // share_mode, policy_mode and priority_enable are copied raw, with no presence
                // check.
                olHostDev.Qos_share_mode=common.getInfo().getRule(i).getShareMode();
                olHostDev.Qos_policy_mode=common.getInfo().getRule(i).getPolicyMode();
                olHostDev.Qos_priority_enable=common.getInfo().getRule(i).getPriorityEnable();
                QosHostsArray.add(olHostDev);
            }
            LogUtil.v("verbose", common.toString());
            LogUtil.e("error",""+body);
            // QosDevArray and qosInfo are assigned together after the loop, so a parse error
            // leaves both at the constructor's values.
            result.QosDevArray = QosHostsArray;
            result.qosInfo=common.getInfo();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtil.v("fail","failed");
        }
        return result;
    }

    //0x0B01
    public static Protocal1101Parser protocal0b01ParserProtoBuf(byte[] body) {

        Protocal1101Parser result = new Protocal1101Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B02
    public static Protocal1102Parser protocal0b02ParserProtoBuf(byte[] body) {

        Protocal1102Parser result = new Protocal1102Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // global_en is read from the g_enable section. An absent section gives the default.
            result.global_en = common.getGEnable().getGlobalEn();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B03
    public static Protocal1103Parser protocal0b03ParserProtoBuf(byte[] body) {

        Protocal1103Parser result = new Protocal1103Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B04
    public static Protocal1104Parser protocal0b04ParserProtoBuf(byte[] body) {

        Protocal1104Parser result = new Protocal1104Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // Each max_limit field maps to one result field: max_downlimit to down_max_speed,
            // max_uplimit to up_max_speed, min_downlimit to down_min_speed and min_uplimit to
            // up_min_speed.
            result.down_max_speed = common.getMaxLimit().getMaxDownlimit();
            result.up_max_speed = common.getMaxLimit().getMaxUplimit();
            result.down_min_speed = common.getMaxLimit().getMinDownlimit();
            result.up_min_speed = common.getMaxLimit().getMinUplimit();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B05
    public static Protocal1105Parser protocal0b05ParserProtoBuf(byte[] body) {

        Protocal1105Parser result = new Protocal1105Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            result.enable = common.getGlobleQos().getQos().getEnable();
            result.mode = common.getGlobleQos().getQos().getMode();
            // A mode of 0 is reported as 1, and any other value passes through. For example, 0
            // becomes 1 and 2 stays 2.
            result.mode = result.mode == 0 ? 1 : result.mode;
            // supt_mode, both WAN rates and the reserved down percent are copied raw. Only mode is
            // adjusted.
            result.supt_mode = common.getGlobleQos().getQos().getSuptMode();
            result.wan_rate_down = common.getGlobleQos().getQos().getWanRateDown();
            result.wan_rate_up = common.getGlobleQos().getQos().getWanRateUp();
            result.wan_reserved_down_percent = common.getGlobleQos().getQos().getWanReservedDownPercent();
            result.supt_dev_mod = common.getGlobleQos().getSuptDevMod();
            // globle_qos_info_2 keeps the unadjusted message. For a reply with mode 0, the stored
            // message still says 0 while result.mode says 1.
            result.globle_qos_info_2 =common.getGlobleQos();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0B06
    public static Protocal1106Parser protocal0b06ParserProtoBuf(byte[] body) {

        Protocal1106Parser result = new Protocal1106Parser();
        try {
            UcMHandQos.hand_qos_common_ack common = UcMHandQos.hand_qos_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0C
    //0x0C00
    public static Protocal1200Parser protocal0c00ParserProtoBuf(byte[] body) {

        Protocal1200Parser result = new Protocal1200Parser();
        try {
            UcMParentControl.parent_control_common_ack common = UcMParentControl.parent_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // pc_info is kept whole, beside the per-rule OlHostDev copies built below.
            result.info = common.getPcInfo();
            int num;
            num = common.getPcInfo().getRuleCount();
            OlHostDev rule = null;
            ArrayList<OlHostDev> ruleArray = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                rule = new OlHostDev(7);
                // Rule fields are written straight to OlHostDev fields rather than through
                // setters, and none of them has a presence check.
                rule.pc_flag = common.getPcInfo().getRule(i).getPcFlag();
                rule.mac = common.getPcInfo().getRule(i).getMac();
                rule.days = common.getPcInfo().getRule(i).getDays();
                rule.time_desc = common.getPcInfo().getRule(i).getTimeDesc();
                rule.restricted = common.getPcInfo().getRule(i).getRestricted();
                rule.urls = common.getPcInfo().getRule(i).getUrls();
                rule.url_limit_type = common.getPcInfo().getRule(i).getUrlLimitType();
                if(common.getPcInfo().getRule(i).getDevName().isEmpty()||Pattern.matches("^[\\s]+$",common.getPcInfo().getRule(i).getDevName())){
                    rule.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }else {
                    rule.host_alias = common.getPcInfo().getRule(i).getDevName();
                }
                ruleArray.add(rule);
            }
            // ruleArray is assigned after every rule is copied, so a parse error leaves it at the
            // constructor's value.
            result.ruleArray = ruleArray;
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0C01
    public static Protocal1201Parser protocal0c01ParserProtoBuf(byte[] body) {

        Protocal1201Parser result = new Protocal1201Parser();
        try {
            UcMParentControl.parent_control_common_ack common = UcMParentControl.parent_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0C02
    public static Protocal1202Parser protocal0c02ParserProtoBuf(byte[] body) {

        Protocal1202Parser result = new Protocal1202Parser();
        try {
            UcMParentControl.parent_control_common_ack common = UcMParentControl.parent_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // list_limit_type is copied as a raw value from its info section.
            result.limit_type = common.getListLimitTypeInfo().getListLimitType();
            LogUtil.v("verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0D
    //0x0D00
    public static Protocal1300Parser protocal0d00ParserProtoBuf(byte[] body) {

        Protocal1300Parser result = new Protocal1300Parser();
        try {
            UcMSafeCheck.safe_check_common_ack common = UcMSafeCheck.safe_check_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            result.auth_pwd_sta = common.getResult().getAuthPwdSta();
            result.ddos_attack_sta = common.getResult().getDdosAttackSta();
            result.dns_hijack_sta = common.getResult().getDnsHijackSta();
            result.wifi_24_pwd_sta = common.getResult().getWifi24PwdSta();
            // A reply without wifi_50_pwd_sta gets 4 in its place. The other three statuses read
            // protobuf's default when absent.
            if(common.getResult().hasWifi50PwdSta()) {
                result.wifi_50_pwd_sta = common.getResult().getWifi50PwdSta();
            }
            else {
                result.wifi_50_pwd_sta = 4;
            }
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0D01
    public static Protocal1301Parser protocal0d01ParserProtoBuf(byte[] body) {

        Protocal1301Parser result = new Protocal1301Parser();
        try {
            UcMSafeCheck.safe_check_common_ack common = UcMSafeCheck.safe_check_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0D02
    public static Protocal1302Parser protocal0d02ParserProtoBuf(byte[] body) {

        Protocal1302Parser result = new Protocal1302Parser();
        try {
            UcMSafeCheck.safe_check_common_ack common = UcMSafeCheck.safe_check_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            // The guard section is handed whole to the setter. An absent section passes the
            // default instance.
            result.setGuard_info(common.getGuard());
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0D03
    public static Protocal1303Parser protocal0d03ParserProtoBuf(byte[] body) {

        Protocal1303Parser result = new Protocal1303Parser();
        try {
            UcMSafeCheck.safe_check_common_ack common = UcMSafeCheck.safe_check_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
            LogUtil.v("Verbose", common.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F
    public static Protocal1500Parser protocal0f00ParserProtoBuf(byte[] body) {

        Protocal1500Parser result = new Protocal1500Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);

            // Unlike most methods here, the message is logged before any field is copied.
            LogUtil.v("Verbose", common.toString());
            result.resp_code = (short) common.getErrCode();
            // time_list and app_list are stored as the lists protobuf returns, with no copy into
            // result-specific types.
            result.timeList=common.getTimeList();
            result.appInfoList=common.getAppList();
            // maxEtCnt keeps its default unless the field is present.
            if(common.hasMaxEtCnt()) {
                result.maxEtCnt = common.getMaxEtCnt();
            }
            // The group count is taken once from url_list, and the same list is fetched again
            // below into urlGroups.
            int url_group_size=common.getUrlList().size();
            List<UcMLoveControl.url_group> urlGroups = null;
            Protocal1500Parser.UrlGroup urlGroup =null;
            Protocal1500Parser.UrlInfo urlInfo=null;
            ArrayList<Protocal1500Parser.UrlGroup> urlGroupList=new ArrayList<Protocal1500Parser.UrlGroup>();
            urlGroups= common.getUrlList();
            // Each url_group is copied into a UrlGroup, with its UrlInfo entries in reply order.
            // The raw protobuf list is also stored below, so both views hold the same groups. The
            // inner objects are created through result.new, so each one belongs to this result.
            for (int i = 0; i < url_group_size; i++) {
                urlGroup=result.new UrlGroup();
                urlGroup.id=urlGroups.get(i).getId();
                urlGroup.name=urlGroups.get(i).getName();
                urlGroup.is_static=urlGroups.get(i).getIsStatic();
                urlGroup.switch_on=urlGroups.get(i).getSwitchOn();
                List<UcMLoveControl.url_info> urlInfos=urlGroups.get(i).getUrlList();
                ArrayList<Protocal1500Parser.UrlInfo> urlInfList=new ArrayList<Protocal1500Parser.UrlInfo>();
                // The inner bound re-reads group i's url_list size on each pass. It matches
                // urlInfos, which was fetched from the same group.
                for(int j=0;j<urlGroups.get(i).getUrlList().size();j++){
                    urlInfo=result.new UrlInfo();
                    urlInfo.url_desc=urlInfos.get(j).getUrlDesc();
                    urlInfo.url_name=urlInfos.get(j).getUrlName();
                    urlInfo.url_path=urlInfos.get(j).getUrlPath();
                    urlInfList.add(urlInfo);
                }
                // Each group's list is attached before the group is added, so every group in
                // urlGroupList already holds all its UrlInfo entries.
                urlGroup.urlInfoList=urlInfList;
                urlGroupList.add(urlGroup);
            }
            result.urlGroupList=urlGroupList;
            result.urlGroupsList=common.getUrlList();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F01
    public static Protocal1501Parser protocal0f01ParserProtoBuf(byte[] body) {

        Protocal1501Parser result = new Protocal1501Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);
            // 0x0F01 through 0x0F05 keep only err_code. Unlike 0x0F00, they do not log the
            // message.
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F02
    public static Protocal1502Parser protocal0f02ParserProtoBuf(byte[] body) {

        Protocal1502Parser result = new Protocal1502Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F03
    public static Protocal1503Parser protocal0f03ParserProtoBuf(byte[] body) {

        Protocal1503Parser result = new Protocal1503Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F04
    public static Protocal1504Parser protocal0f04ParserProtoBuf(byte[] body) {

        Protocal1504Parser result = new Protocal1504Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    //0x0F05
    public static Protocal1505Parser protocal0f05ParserProtoBuf(byte[] body) {

        Protocal1505Parser result = new Protocal1505Parser();
        try {
            UcMLoveControl.love_control_common_ack common = UcMLoveControl.love_control_common_ack.parseFrom(body);
            result.resp_code = (short) common.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    // The following responses start with a 4-byte code, followed by an optional protobuf payload.
    public static Protocal1600Parser protocal1000ParserProtoBuf(byte[] body) {

        Protocal1600Parser result = new Protocal1600Parser();
        // The first 4 bytes are read as an int through BytesUtils and then cast to short, which
        // keeps only the low 16 bits. For example, 0x00012345 becomes 0x2345 and 0x0000FFFF
        // becomes -1. The code is read outside the try, so it is set even when the payload after
        // it fails to parse. Every method below that reads a leading code follows the same rule.
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The payload is everything after the first 4 bytes. If no bytes are left, protobuf
            // parses them into a default IsSuit instead of throwing, so a reply with only a code
            // still sets a message whose fields are all at their defaults.
            BasicInfo.IsSuit res = BasicInfo.IsSuit.parseFrom(BytesUtils.subBytes(body, 4));
            // When parseFrom throws, this call is skipped, so a caller finds resp_code set but the
            // IsSuit message at its constructor value.
            result.setIsSuit(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This reply carries only a code, and any bytes after the first 4 are not read. The other
     * methods below that just set resp_code work the same way.
     */
    public static Protocal1601Parser protocal1001ParserProtoBuf(byte[] body) {

        Protocal1601Parser result = new Protocal1601Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1602Parser protocal1002ParserProtoBuf(byte[] body) {

        Protocal1602Parser result = new Protocal1602Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1603Parser protocal1003ParserProtoBuf(byte[] body) {

        Protocal1603Parser result = new Protocal1603Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1604Parser protocal1004ParserProtoBuf(byte[] body) {

        Protocal1604Parser result = new Protocal1604Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1605Parser protocal1005ParserProtoBuf(byte[] body) {

        Protocal1605Parser result = new Protocal1605Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // MeshIdInfo follows the same code-then-payload layout. When the payload fails to
            // parse, setMeshIdInfo is skipped, and only resp_code carries information.
            BasicInfo.MeshIdInfo res = BasicInfo.MeshIdInfo.parseFrom(BytesUtils.subBytes(body, 4));
            result.setMeshIdInfo(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1606Parser protocal1006ParserProtoBuf(byte[] body) {

        Protocal1606Parser result = new Protocal1606Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1700Parser protocal1100ParserProtoBuf(byte[] body) {

        Protocal1700Parser result = new Protocal1700Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The mesh node list is stored whole through the setter, and nothing is copied out of
            // it here.
            Node.MeshNodeList res = Node.MeshNodeList.parseFrom(BytesUtils.subBytes(body, 4));
            result.setMeshNodeList(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1701Parser protocal1101ParserProtoBuf(byte[] body) {

        Protocal1701Parser result = new Protocal1701Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1702Parser protocal1102ParserProtoBuf(byte[] body) {

        Protocal1702Parser result = new Protocal1702Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1703Parser protocal1103ParserProtoBuf(byte[] body) {

        Protocal1703Parser result = new Protocal1703Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1704Parser protocal1104ParserProtoBuf(byte[] body) {

        Protocal1704Parser result = new Protocal1704Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1705Parser protocal1105ParserProtoBuf(byte[] body) {

        Protocal1705Parser result = new Protocal1705Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1706Parser protocal1106ParserProtoBuf(byte[] body) {

        Protocal1706Parser result = new Protocal1706Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // fw_multi_upgrade_info_t comes from the same UcMOlUpgrade definitions as the 0x0358
            // reply, but here it follows the 4-byte code.
            UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(body, 4));
            result.setFw_multi_upgrade_info_t(fw_multi_upgrade_info_t);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1707Parser protocal1107ParserProtoBuf(byte[] body) {

        Protocal1707Parser result = new Protocal1707Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2333Parser protocal1721ParserProtoBuf(byte[] body) {

        Protocal2333Parser result = new Protocal2333Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1800Parser protocal1200ParserProtoBuf(byte[] body) {

        Protocal1800Parser result = new Protocal1800Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // WanStatus is unpacked into WanPortStatus objects instead of being stored whole,
            // unlike the other payload replies in this group.
            Wan.WanStatus res = Wan.WanStatus.parseFrom(BytesUtils.subBytes(body, 4));
            Protocal1800Parser.WanPortStatus wanPortStatus = null;
            // One WanPortStatus is created per wan entry and added in reply order.
            for (int i = 0; i < res.getWanCount(); i++) {
                wanPortStatus = new Protocal1800Parser.WanPortStatus();
                // getWanList().get(i) is the same entry as getWan(i). Each of the seven fields is
                // copied without a presence check.
                wanPortStatus.setIdx(res.getWanList().get(i).getIdx());
                wanPortStatus.setMode(res.getWanList().get(i).getMode());
                wanPortStatus.setIpaddr(res.getWanList().get(i).getIpaddr());
                wanPortStatus.setMask(res.getWanList().get(i).getMask());
                wanPortStatus.setGateway(res.getWanList().get(i).getGateway());
                wanPortStatus.setDns1(res.getWanList().get(i).getDns1());
                wanPortStatus.setDns2(res.getWanList().get(i).getDns2());
                // addWan is called once per wan, so the result's list grows in reply order. A
                // parse error adds no entries at all.
                result.addWan(wanPortStatus);
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1801Parser protocal1201ParserProtoBuf(byte[] body) {

        Protocal1801Parser result = new Protocal1801Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1802Parser protocal1202ParserProtoBuf(byte[] body) {
        Protocal1802Parser result = new Protocal1802Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The WanCfg payload is stored whole. protocal1205ParserProtoBuf reads the same
            // message type into a different result class.
            Wan.WanCfg res = Wan.WanCfg.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWanCfg(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1803Parser protocal1203ParserProtoBuf(byte[] body) {
        Protocal1803Parser result = new Protocal1803Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // WanConnType is stored whole, and a parse error skips the setter.
            Wan.WanConnType res = Wan.WanConnType.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWanConnType(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1804Parser protocal1204ParserProtoBuf(byte[] body) {

        Protocal1804Parser result = new Protocal1804Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // nWanDiag is stored whole through setnWanDiag, and a parse error leaves it unset.
            Wan.nWanDiag res = Wan.nWanDiag.parseFrom(BytesUtils.subBytes(body, 4));
            result.setnWanDiag(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1805Parser protocal1205ParserProtoBuf(byte[] body) {

        Protocal1805Parser result = new Protocal1805Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            Wan.WanCfg wanCfg = Wan.WanCfg.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWanCfg(wanCfg);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static Protocal1806Parser protocal1206ParserProtoBuf(byte[] body) {

        Protocal1806Parser result = new Protocal1806Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1807Parser protocal1207ParserProtoBuf(byte[] body) {
        Protocal1807Parser result = new Protocal1807Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // Only status is taken from WanPortPower, and any other field in the payload is
            // ignored.
            Wan.WanPortPower res = Wan.WanPortPower.parseFrom(BytesUtils.subBytes(body, 4));
            // status changes only when the payload carries it.
            if (res.hasStatus()){
                result.status = res.getStatus();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1808Parser protocal1208ParserProtoBuf(byte[] body) {

        Protocal1808Parser result = new Protocal1808Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // WanRate is stored whole through setWanRate.
            Wan.WanRate res = Wan.WanRate.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWanRate(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1900Parser protocal1300ParserProtoBuf(byte[] body) {

        Protocal1900Parser result = new Protocal1900Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1901Parser protocal1301ParserProtoBuf(byte[] body) {

        Protocal1901Parser result = new Protocal1901Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // WlanCfgAll is stored whole. protocal1303ParserProtoBuf reads the same message type
            // into Protocal1903Parser.
            Wlan.WlanCfgAll res = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWlanCfgAll(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1902Parser protocal1302ParserProtoBuf(byte[] body) {

        Protocal1902Parser result = new Protocal1902Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal1903Parser protocal1303ParserProtoBuf(byte[] body) {

        Protocal1903Parser result = new Protocal1903Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            Wlan.WlanCfgAll res = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWlanCfgAll(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1904Parser protocal1304ParserProtoBuf(byte[] body) {

        Protocal1904Parser result = new Protocal1904Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // WlanRoaming is stored whole, and a parse error skips the setter.
            Wlan.WlanRoaming res = Wlan.WlanRoaming.parseFrom(BytesUtils.subBytes(body, 4));
            result.setWlanRoaming(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal1905Parser protocal1305ParserProtoBuf(byte[] body) {

        Protocal1905Parser result = new Protocal1905Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2000Parser protocal1400ParserProtoBuf(byte[] body) {

        Protocal2000Parser result = new Protocal2000Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The hostLists payload goes whole to setHostLists. The blank-name and online rules
            // used for the 0x0a00 list are not applied here.
            Onhosts.hostLists res = Onhosts.hostLists.parseFrom(BytesUtils.subBytes(body, 4));
            result.setHostLists(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2001Parser protocal1401ParserProtoBuf(byte[] body) {

        Protocal2001Parser result = new Protocal2001Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2002Parser protocal1402ParserProtoBuf(byte[] body) {

        Protocal2002Parser result = new Protocal2002Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // DeviceMarkList is stored whole, with no per-device processing.
            Onhosts.DeviceMarkList res = Onhosts.DeviceMarkList.parseFrom(BytesUtils.subBytes(body, 4));
            result.setDeviceMarkList(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2100Parser protocal1500ParserProtoBuf(byte[] body) {

        Protocal2100Parser result = new Protocal2100Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // mf_lists is stored whole through setMf_lists.
            Macfilter.mf_lists res = Macfilter.mf_lists.parseFrom(BytesUtils.subBytes(body, 4));
            result.setMf_lists(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2101Parser protocal1501ParserProtoBuf(byte[] body) {
        Protocal2101Parser result = new Protocal2101Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2200Parser protocal1600ParserProtoBuf(byte[] body) {

        Protocal2200Parser result = new Protocal2200Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The TimeGroup payload from the Family definitions is stored whole.
            Family.TimeGroup res = Family.TimeGroup.parseFrom(BytesUtils.subBytes(body, 4));
            result.setTimeGroup(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2201Parser protocal1601ParserProtoBuf(byte[] body) {
        Protocal2201Parser result = new Protocal2201Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2202Parser protocal1602ParserProtoBuf(byte[] body) {
        Protocal2202Parser result = new Protocal2202Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // The UserGroup payload is stored whole, in the same way as TimeGroup above.
            Family.UserGroup res = Family.UserGroup.parseFrom(BytesUtils.subBytes(body, 4));
            result.setUserGroup(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2203Parser protocal1603ParserProtoBuf(byte[] body) {
        Protocal2203Parser result = new Protocal2203Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2204Parser protocal1604ParserProtoBuf(byte[] body) {
        Protocal2204Parser result = new Protocal2204Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // familyGroup is stored whole, and a parse error leaves it at the constructor's value.
            Family.familyGroup res = Family.familyGroup.parseFrom(BytesUtils.subBytes(body, 4));
            result.setFamilyGroup(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2205Parser protocal1605ParserProtoBuf(byte[] body) {
        Protocal2205Parser result = new Protocal2205Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2300Parser protocal1700ParserProtoBuf(byte[] body) {
        Protocal2300Parser result = new Protocal2300Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // PortFwdList is stored whole, with no per-rule copies.
            Advance.PortFwdList res = Advance.PortFwdList.parseFrom(BytesUtils.subBytes(body, 4));
            result.setPortFwdList(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2301Parser protocal1701ParserProtoBuf(byte[] body) {

        Protocal2301Parser result = new Protocal2301Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2302Parser protocal1702ParserProtoBuf(byte[] body) {
        Protocal2302Parser result = new Protocal2302Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // UPnPCfg is stored whole through setuPnPCfg.
            Advance.UPnPCfg res = Advance.UPnPCfg.parseFrom(BytesUtils.subBytes(body, 4));
            result.setuPnPCfg(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2303Parser protocal1703ParserProtoBuf(byte[] body) {
        Protocal2303Parser result = new Protocal2303Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2304Parser protocal1704ParserProtoBuf(byte[] body) {
        Protocal2304Parser result = new Protocal2304Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // AutoMaint is stored whole, and a parse error skips the setter.
            Advance.AutoMaint res = Advance.AutoMaint.parseFrom(BytesUtils.subBytes(body, 4));
            result.setAutoMaint(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2305Parser protocal1705ParserProtoBuf(byte[] body) {
        Protocal2305Parser result = new Protocal2305Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2306Parser protocal1706ParserProtoBuf(byte[] body) {
        Protocal2306Parser result = new Protocal2306Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // DhcpCfg is stored whole through setDhcpCfg.
            Advance.DhcpCfg res = Advance.DhcpCfg.parseFrom(BytesUtils.subBytes(body, 4));
            result.setDhcpCfg(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2307Parser protocal1707ParserProtoBuf(byte[] body) {

        Protocal2307Parser result = new Protocal2307Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2308Parser protocal1708ParserProtoBuf(byte[] body) {

        Protocal2308Parser result = new Protocal2308Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // Advance.QosRule is a different message type from the UcMHandQos qos_rule that 0x0A02
            // wraps, and it is stored whole here.
            Advance.QosRule res = Advance.QosRule.parseFrom(BytesUtils.subBytes(body, 4));
            result.setQosRule(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2309Parser protocal1709ParserProtoBuf(byte[] body) {

        Protocal2309Parser result = new Protocal2309Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2310Parser protocal170aParserProtoBuf(byte[] body) {

        Protocal2310Parser result = new Protocal2310Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // DeviceAssistant is stored whole through its setter.
            Advance.DeviceAssistant res = Advance.DeviceAssistant.parseFrom(BytesUtils.subBytes(body, 4));
            result.setDeviceAssistant(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2311Parser protocal170bParserProtoBuf(byte[] body) {

        Protocal2311Parser result = new Protocal2311Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2313Parser protocal170dParserProtoBuf(byte[] body) {

        Protocal2313Parser result = new Protocal2313Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // ElinkConfig is stored whole, and a parse error skips the setter.
            Advance.ElinkConfig res = Advance.ElinkConfig.parseFrom(BytesUtils.subBytes(body, 4));
            result.setElinkConfig(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2314Parser protocal170eParserProtoBuf(byte[] body) {

        Protocal2314Parser result = new Protocal2314Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2315Parser protocal170fParserProtoBuf(byte[] body) {
        Protocal2315Parser result = new Protocal2315Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // HighDeviceConfig is stored whole through its setter.
            Advance.HighDeviceConfig res = Advance.HighDeviceConfig.parseFrom(BytesUtils.subBytes(body, 4));
            result.setHighDeviceConfig(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2316Parser protocal1710ParserProtoBuf(byte[] body) {
        Protocal2316Parser result = new Protocal2316Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }


    public static Protocal2321Parser protocal1715ParserProtoBuf(byte[] body) {
        Protocal2321Parser result = new Protocal2321Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // DaylightSaving is stored whole, and a parse error leaves it unset.
            Advance.DaylightSaving res = Advance.DaylightSaving.parseFrom(BytesUtils.subBytes(body, 4));
            result.setDaylightSaving(res);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2322Parser protocal1716ParserProtoBuf(byte[] body) {

        Protocal2322Parser result = new Protocal2322Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }

    public static Protocal2327Parser protocal171bParserProtoBuf(byte[] body) {
        Protocal2327Parser result = new Protocal2327Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        try {
            // parseFrom runs inside the setter's argument, so a throw skips setTr069Cfg, just as
            // with the separate variable in the other methods.
            result.setTr069Cfg(Advance.Tr069Cfg.parseFrom(BytesUtils.subBytes(body, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2328Parser protocal171cParserProtoBuf(byte[] body) {
        Protocal2328Parser result = new Protocal2328Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }


    public static Protocal2400Parser protocal1800ParserProtoBuf(byte[] body) {

        Protocal2400Parser result = new Protocal2400Parser();
        try {
            // Here the code is read inside the try. Only InvalidProtocolBufferException is caught,
            // and resp_code is already set before parseFrom can throw, so the effect is the same
            // as in the other methods.
            result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
            Device.LoginSta res = Device.LoginSta.parseFrom(BytesUtils.subBytes(body, 4));
            // sta is copied only when present. Otherwise it keeps the result's default.
            if (res.hasSta())
                result.sta = (res.getSta());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Protocal2401Parser protocal1801ParserProtoBuf(byte[] body) {
        Protocal2401Parser result = new Protocal2401Parser();
        result.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(body, 0, 4), false);
        return result;
    }


    public static CmdAppCloudAuthLResult cmd17ParserJson(String json) {
        // The result is created first, so a body that is not JSON returns it with both flags at
        // their defaults.
        CmdAppCloudAuthLResult result = new CmdAppCloudAuthLResult();
        try {
            // Keys are case-sensitive, so a lower-case "compress" is not found and getInt throws.
            JSONObject obj = new JSONObject(json);
            // Any non-zero number means true. COMPRESS is read first, so when only ENCRYPT is
            // missing, compress is still set and encrypt keeps its default. The same order applies
            // in cmd21ParserJson.
            result.compress = obj.getInt("COMPRESS") != 0;
            result.encrypt = obj.getInt("ENCRYPT") != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static CmdAppEncryptLResult cmd21ParserJson(String json) {
        CmdAppEncryptLResult result = new CmdAppEncryptLResult();
        try {
            // Same keys, order and non-zero rule as cmd17ParserJson, but the flags go into a
            // CmdAppEncryptLResult.
            JSONObject obj = new JSONObject(json);
            result.compress = obj.getInt("COMPRESS") != 0;
            result.encrypt = obj.getInt("ENCRYPT") != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static CmdRouterListAResult cmd202ParserJson(String json) {
        CmdRouterListAResult result = new CmdRouterListAResult();
        try {
            JSONObject obj = new JSONObject(json);

            // SN_COUNT is required. Without it getInt throws, no device is added, and the sort
            // below still runs on the result as constructed.
            result.sn_count = obj.getInt("SN_COUNT");
            // When SN_COUNT is 0 the method returns here, before the arrays are read and before
            // the sort at the end.
            if (result.sn_count == 0) {
                return result;
            }
            // These empty arrays serve when a key is absent, so the loops below can call length()
            // without null checks.
            JSONArray devArray = new JSONArray();
            JSONArray meshDevArray = new JSONArray();
            JSONArray shareDevArray = new JSONArray();

            // Each of the three arrays is optional. A missing key leaves the empty array created
            // above, so that loop runs zero times. The broad catch also stops a non-array value
            // from aborting the other two lookups.
            try {
                devArray = obj.getJSONArray("DEVS");
            } catch (Exception e) {
                // no dev
                e.printStackTrace();
            }
            try {
                meshDevArray = obj.getJSONArray("MESH_DEVS");
            } catch (Exception e) {
                // no dev
                e.printStackTrace();
            }
            try {
                shareDevArray = obj.getJSONArray("SHARED_DEVS");
            } catch (Exception e) {
                // no dev
                e.printStackTrace();
            }

            // Own devices and mesh devices are walked as one sequence. Indexes below
            // devArray.length() come from DEVS, and the rest come from MESH_DEVS, shifted down by
            // that length. With 2 DEVS and 3 MESH_DEVS, i runs from 0 to 4 and i = 3 reads
            // MESH_DEVS[1]. Both groups are added with isShared false.
            for (int i = 0; i < devArray.length() + meshDevArray.length(); i++) {
                JSONObject devObject;
                if (i < devArray.length()) {
                    // getJSONObject throws JSONException if an entry is not an object. That ends
                    // both loops through the outer catch and keeps the devices already added.
                    devObject = devArray.getJSONObject(i);
                } else {
                    devObject = meshDevArray.getJSONObject(i - devArray.length());
                }

                putDev(result, devObject, false);
            }

            for (int i = 0; i < shareDevArray.length(); i++) {
                JSONObject devObject = shareDevArray.getJSONObject(i);

                // Shared devices are added after own and mesh devices, but the final sort decides
                // their order in devs.
                putDev(result, devObject, true);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The sort runs after the catch, so it also orders the devices that were added before a
        // JSONException stopped the loops. The order comes from the device type's own comparison.
        Collections.sort(result.devs);

        return result;
    }

    private static void putDev(CmdRouterListAResult result, JSONObject devObject, boolean isShared) {
        try {
            // Optional keys fall back to fixed defaults: SN and PRODUCT to "", STATE and TYPE to
            // 0, IP to null, PORT to -1, FEATURES to null, MESH to null and BINDTIME to 0. Only a
            // key that is present with a value of the wrong type throws.
            String sn = "";
            if (devObject.has("SN"))
                sn = devObject.getString("SN");
            String product = "";
            if (devObject.has("PRODUCT"))
                product = devObject.getString("PRODUCT");
            int state = 0;
            if (devObject.has("STATE"))
                state = devObject.getInt("STATE");
            int type = 0;
            if (devObject.has("TYPE"))
                type = devObject.getInt("TYPE");
            String ip = null;
            int port = CmdRouterListAResult.DevInfo.INVALID_PORT;
            if (devObject.has("IP"))
                ip = devObject.getString("IP");
            if (devObject.has("PORT"))
                port = devObject.getInt("PORT");

            HashMap<String, Object> features = null;
            // When FEATURES is absent, features stays null rather than empty. An empty FEATURES
            // object gives an empty map.
            if (devObject.has("FEATURES")) {
                // contain features
                JSONObject fevObj = devObject.getJSONObject("FEATURES");
                // features is created only when FEATURES is present, and it gets at most two keys,
                // "wifi" and "wifi-5g". Any other key inside FEATURES is ignored.
                features = new HashMap<String, Object>();

                if (fevObj.has("wifi")) {
                    // contain "wifi"
                    JSONObject wifiObj = fevObj.getJSONObject("wifi");
                    // When "wifi" or "wifi-5g" is present, both "enable" and "ssid" are required
                    // inside it. Any non-zero enable counts as true. If either key is missing, the
                    // handler at the end drops the whole device, not just its features.
                    boolean enable = wifiObj.getInt("enable") != 0;
                    String ssid = wifiObj.getString("ssid");

                    // The same WifiInfo type holds both bands, and only the map key tells them
                    // apart.
                    Protocal1Parser.WifiInfo info = new Protocal1Parser.WifiInfo(enable, ssid);
                    features.put("wifi", info);
                }

                if (fevObj.has("wifi-5g")) {
                    // contain "wifi-5g"
                    JSONObject wifiObj = fevObj.getJSONObject("wifi-5g");
                    boolean enable = wifiObj.getInt("enable") != 0;
                    String ssid = wifiObj.getString("ssid");

                    Protocal1Parser.WifiInfo info = new Protocal1Parser.WifiInfo(enable, ssid);
                    features.put("wifi-5g", info);
                }
            }

            String mesh = null;
            if (devObject.has("MESH"))
                mesh = devObject.getString("MESH");

            // getLong reads BINDTIME as a long, so values past the int range are kept.
            long bindtime = 0;
            if (devObject.has("BINDTIME"))
                bindtime = devObject.getLong("BINDTIME");

            // STATE is used as an ordinal into OnlineState, so it must be between 0 and
            // values().length - 1. An absent STATE gives 0, which is the first constant. An
            // out-of-range value throws ArrayIndexOutOfBoundsException, and the JSONException
            // handler below does not catch it.
            String mark = devObject.has("MARK") ? devObject.getString("MARK") : null;
            // isShared comes from the caller and is the only thing that marks a device as shared.
            // Own and mesh devices both pass false.
            result.addDev(sn, product, CmdRouterListAResult.DevInfo.OnlineState.values()[state], type, features, ip, port, mesh, bindtime, isShared, mark);

            // Only devices that carry a MESH value are written to shared preferences, keyed by
            // that value: "1" for a shared device and "0" for an own or mesh device. A later entry
            // with the same MESH value overwrites an earlier one. Shared devices are processed
            // last, so a mesh value listed in both groups ends up as "1".
            if (mesh != null)
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mesh, isShared ? "1" : "0");
        } catch (JSONException e) {
            // A JSONException anywhere above drops only this device. addDev is never reached for
            // it and the preference is not written, but the caller's loop still moves on to the
            // next entry.
            e.printStackTrace();
        }
    }


    //------------------------------------------
    // for protocal 0xe9
    //------------------------------------------
    public static CmdWhereRouteAResult cmd233ParserJson(String json) {
        // ip and port start at null and -1, so whatever was read before a failure is passed to the
        // constructor.
        CmdWhereRouteAResult result;
        String ip = null;
        int port = -1;
        try {
            JSONObject obj = new JSONObject(json);
            // getString also accepts a number and returns its text, so an IP sent as a number is
            // not rejected here.
            ip = obj.getString("IP");
            // IP is read before PORT. With IP present and PORT missing, the result keeps the IP
            // and port -1. With IP missing, both stay at null and -1. The result object is built
            // even from malformed input.
            port = obj.getInt("PORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        result = new CmdWhereRouteAResult(ip, port);
        return result;
    }


    //------------------------------------------
    // for protocal 0x106
    //------------------------------------------
    public static CmdAppNewVerAResult cmd262ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        // result stays null unless NEWEST_VER and LOGS are both present and every LOGS entry is an
        // object with string values, so callers must handle null.
        CmdAppNewVerAResult result = null;
        try {
            JSONObject obj = new JSONObject(json);

            // NEWEST_VER is required. Without it the method returns null before LOGS is read.
            String newVer = obj.getString("NEWEST_VER");

            JSONArray logArray = obj.getJSONArray("LOGS");

            int length = logArray.length();
            // logs has one slot per LOGS entry, so an empty LOGS array gives a zero-length array
            // and a non-null result.
            CmdAppNewVerAResult.UpdateLog[] logs = new CmdAppNewVerAResult.UpdateLog[length];
            for (int i = 0; i < length; i++) {
                JSONObject logObj = logArray.getJSONObject(i);
                Iterator<String> oit = logObj.keys();
                while (oit.hasNext()) {
                    String ver = oit.next();
                    String desc = logObj.getString(ver);
                    // Each LOGS entry is read as an object that maps a version to its description.
                    // logs[i] gets one UpdateLog per entry. If the object has several keys, it
                    // holds the last key visited, and if the object is empty, logs[i] stays null.
                    logs[i] = new CmdAppNewVerAResult.UpdateLog(ver, desc);
                }
            }

            // The result is built only after every entry is read, so a failure in the loop
            // discards the partial logs and the method returns null.
            result = new CmdAppNewVerAResult(newVer, logs);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    //------------------------------------------
    // for protocal 0x11b
    //------------------------------------------
    public static CmdNotificatonResult cmd283ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        // The result starts with defaults and is returned even for text that is not JSON.
        CmdNotificatonResult result = new CmdNotificatonResult();

        try {
            JSONObject obj = new JSONObject(json);

            // The other keys are read only when "Notifications" is present, and then all of them
            // are required. They are read in order, so a missing "AdNotice" still leaves the two
            // values before it set and the rest at their defaults.
            if (obj.has("Notifications")) {
                // Notifications and DontDisturb are stored as raw ints, not booleans.
                result.notificationEnable = obj.getInt("Notifications");
                result.notificationTimeEnable = obj.getInt("DontDisturb");
                result.AdNotice = obj.getInt("AdNotice");
                result.NodeNotice = obj.getInt("NodeNotice");

                // Start and End are kept as strings, and no time format is checked here.
                result.startTime = obj.getString("Start");
                result.endTime = obj.getString("End");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static CmdAppPartyLoginAuthResult cmd298ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        CmdAppPartyLoginAuthResult result = new CmdAppPartyLoginAuthResult();

        // The raw JSON is stored unparsed, and no field is checked here.
        result.setJson(json);
        // With no parsing, this method has no failure path and always returns a result carrying
        // the given text.
        return result;
    }


    //------------------------------------------
    // for protocal 0x14d
    //------------------------------------------
    public static CmdSharedAccountsResult cmd333ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        // A body that is not a JSON array, such as an object, throws in the constructor and
        // returns the result with accounts as constructed.
        CmdSharedAccountsResult result = new CmdSharedAccountsResult();

        try {
            // The body must be a top-level JSON array. If an error happens partway through, the
            // accounts already added stay in the list.
            JSONArray array = new JSONArray(json);

            int count = array.length();
            for (int i = 0; i < count; i++) {
                // getString converts non-string entries to text, so a numeric entry 12 is added as
                // "12".
                result.accounts.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    //------------------------------------------
    // create json
    //------------------------------------------
    public static String createJson(HashMap<String, Object> params) {
        // result stays null unless the stringer reaches endObject and produces something other
        // than "{}".
        String result = null;
        JSONStringer js = new JSONStringer();

        try {
            js.object();

            // js.object() has already been called, but this early return throws the stringer away.
            // A null map therefore gives null, not "{}".
            if (params == null)
                return result;

            Set<String> keySet = params.keySet();
            Iterator<String> it = keySet.iterator();

            // Keys come out in HashMap iteration order, which is not fixed. Two equal maps can
            // therefore produce JSON text with the keys in a different order.
            while (it.hasNext()) {
                String key = it.next();
                // "session" is written only on a local link. On any other link type the key is
                // left out entirely, not written as null.
                if (key.equals("session")) {
                    NetWorkUtils.getInstence();
                    // The link type check comes before js.key, so a skipped "session" leaves no
                    // key without a value in the stringer.
                    if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                        continue;
                    }
                }
                // A null key in the map makes js.key throw JSONException, which the catch turns
                // into a null result.
                js.key(key);
                Object v = params.get(key);
                // Any array, including a primitive array, is copied element by element through
                // reflection, which boxes primitives. For example, int[]{1, 2} becomes [1,2]. A
                // null value and every non-array value go straight to js.value.
                if (v != null && v.getClass().isArray()) {
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < Array.getLength(v); i++) {
                        array.put(Array.get(v, i));
                    }
                    js.value(array);
                } else {
                    // A Double that is NaN or infinite makes js.value throw, which also ends in
                    // the catch and a null result.
                    js.value(v);
                }
            }

            js.endObject();
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here discards any keys already written, so a single bad key or value nulls
            // the whole body.
            return result;
        }


        result = js.toString();
        // An empty map, or a map whose only key was "session" on a non-local link, serializes to
        // "{}". That case is returned as null, the same as a null map or a JSON error, so callers
        // cannot tell these three apart.
        if ("{}".equals(result))
            result = null;
        return result;
    }

}
