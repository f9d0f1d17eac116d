/*
 * Holds public static string constants, each group led by a "Dir" value followed by key strings;
 * the fields are not final, so any code can reassign them.
 */
package com.lanrobex.router.network.net;

public class CommonKeyValue {

	public static String MainFragmentdir = "MainFragment" ;
	public static String changeMainFragmentKey = "changeMainFragmentKey" ;
	
	public static String usbLoginDir = "usblogin" ;
	public static String usbLoginPwdkey = "pwd" ;
	
	/**
	 * Three keys share this group: a serial number, a mesh id and the last SSID.
	 */
	public static String ManageSnDir = "login";
	public static String lastManageSnkey = "sn";
	public static String lastManageMeshIdkey = "mesh_id";
	public static String lastManageSsid = "last_ssid" ;
	
	public static String ManageShareDir = "shareaccount";
	
	public static String TokenDir = "token";
	public static String hwToken = "huawei";
	
	/**
	 * Account, password and icon keys share this group.
	 */
	public static String CloudInfoDir = "cloud_login";
	public static String CloudInfoAccount = "username";
	public static String CloudInfoPass = "password";
	public static String CloudInfoIcon = "usericon";

	public static String ThridNiceName = "niceName" ;

	public static String JSON_OF_QUESTION_DIR  = "questionDir";
	public static String QUESTION_KEY = "question";
	
	public static String SHOW_AD_FLAG = "ad";
	public static String AD_ID = "id";

	public static String CloudRoutersCache = "routersCache";

}
