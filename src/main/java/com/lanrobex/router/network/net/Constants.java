package com.lanrobex.router.network.net;

import android.os.Environment;

/**
 * Values shared by the network classes and the app. The enums are sent and stored by ordinal
 * (cloud error codes are 9000 + ResponseCode ordinal, the link type is saved by ordinal, the
 * router's upgrade status indexes FirmwareUpdateStatus), so their order is part of the protocol.
 */
public class Constants {

    public static final String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Lanrobex/cache";

    /** true when the router has a 5 GHz radio (two wifi entries in 0x0501) */
    public static boolean HAS_5G = false;

    /** set false to stop the push subscription */
    public static boolean keepPush = true;

    /** this phone's MAC address, to put it first in the device lists */
    public static String PhoneMac = "";

    /** USB storage web service of the router: address, login token and cookie */
    public static String USB_IP = "";
    public static String USB_CGI_STOK = "";
    public static String USB_STOK = "";
    public static String USB_COOKIE = "";

    /** the source byte of a frame header */
    public enum DeviceType {
        CL_APP
    }

    public enum LinkType {
        LOCAL_LINK, CLOUD_DIRECT_LINK, CLOUD_ACCOUNT_LINK
    }

    /** the router's firmware upgrade status, by its number */
    public enum FirmwareUpdateStatus {
        PREPARING, WAITING, DOWNLOADING, UPGRADE_STARTED
    }

    /**
     * Cloud error codes: the server sends the ordinal, the managers report it + 9000. 4 is the
     * router offline (its toast), 18 another app logged in with the account (the "dropped, 18"
     * logs); 0 is no error.
     */
    public enum ResponseCode {
        ERR_OK,
        ERR_UNSUPPORT_VER,
        ERR_AUTH_FAILED,
        ERR_USER_NON_EXIST,
        ERR_ROUTER_IS_OFFLINE,
        ERR_USER_EXISTS,
        ERR_ROUTER_CONN_FAILED,
        ERR_ROUTER_AUTH_LOCKED,
        ERR_ROUTER_DEL_SN_FAILED,
        ERR_VA_CODE_MISMATCH,
        ERR_VA_CODE_TIMEOUT,
        ERR_LAST_VA_CODE_STILL_VALID,
        ERR_ONE_HOUR_SMS_OVERFLOW,
        ERR_EMAIL_IS_UPPER,
        ERR_ACCOUNT_HAD_PERMISSION,
        ERR_OTHER_APP_MANAGE,
        ERR_OLD_APP_MANAGE,
        ERR_MESH_NEW_DEVICE_IS_ONLINE,
        ERR_OTHER_APP_ONLINE,
        ERR_MAX
    }
}
