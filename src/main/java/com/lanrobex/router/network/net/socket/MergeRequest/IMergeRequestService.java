/*
 * Declares the asynchronous router requests used when requests are merged, each returned as an
 * RxJava Observable. Most calls are typed by the parser of one numbered protocol response, so
 * callers can combine several of them into one stream. Setter-style calls take a generated
 * protobuf message as input, and the query and delete calls that select one rule take a string
 * filter.
 */
package com.lanrobex.router.network.net.socket.MergeRequest;

import android.content.Context;

import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.PluginAllUnitGson;
import com.lanrobex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0502Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0509Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0510Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0902Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0908Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0909Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;

/**
 * 合并请求用的方法
 * qos规则1100/1101
 * 家长规则1200/1201
 */
public interface IMergeRequestService {
    /**
     * Unlike the socket calls, this returns a cloud result type rather than a protocol parser.
     */
    Observable<CmdRouterListAResult> getAssignCloudListInfo();

    /**
     * This is one of the two calls that need an Android Context.
     */
    Observable<Protocal0100Parser> getLocalSystemInfo(Context context);


    Observable<Protocal0501Parser> getMainWifiInfo();

    /**
     * Takes a guest message from the UcMWifi protobuf classes and is paired with getGuestInfo,
     * which returns the 0503 parser.
     */
    Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info guest_info);


    Observable<Protocal0503Parser> getGuestInfo();


    /**
     * Works like setGestInfo, but uses the ssid hide message, and is paired with getGuestHideInfo
     * (0510).
     */
    Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info guest_hide_info);


    Observable<Protocal0510Parser> getGuestHideInfo();

    /**
     * Typed only as the base parser, so callers see no specific protocol body type.
     */
    Observable<BaseProtoBufParser> getOnlineHost();

    Observable<Protocal1001Parser> getAllHosts();

    /**
     * Returns a Gson-mapped object instead of a protocol parser, and is built from a Context and
     * three name strings.
     */
    Observable<PluginAllUnitGson> getAllPlugInList(Context mContext, String channelName, String osName, String proName);

    Observable<Protocal1700Parser> getInstalledPluginList();

    Observable<Protocal1300Parser> getSafeCheckInfo();

    Observable<Protocal1302Parser> getAutoSafeState();

    Observable<Protocal0909Parser> getWhiteList();

    Observable<Protocal0905Parser> getBlackList();

    Observable<Protocal0902Parser> delectSingleTrustRule(String filterDeviceid);

    Observable<Protocal1100Parser> getQosRules();

    /**
     * Shares the 1100 parser type with getQosRules, so a single rule and the full list are read
     * from the same response format.
     */
    Observable<Protocal1100Parser> getSingleOldQos(String filterRId);

    Observable<Protocal1101Parser> delectSingleQosRule(String filterRId);

    Observable<Protocal1200Parser> getParentsRules();

    /**
     * Mirrors getSingleOldQos for the 1200 rule set.
     */
    Observable<Protocal1200Parser> getSingleOldParent(String filterRId);

    Observable<Protocal1201Parser> delectSingleParentRule(String filterRId);



    /**
     * Setter and getter for the global MAC filter use different parsers: 0908 for setting and 0907
     * for reading.
     */
    Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter);

    Observable<Protocal0907Parser> getGlobleMacControl();

}
