/*
 * Turns a received message body into a result object, choosing the parser by message type. Cloud
 * message types go through parseCloudMessage, which finds a static parseMsg method for that type
 * in this class by reflection; type 213 goes through parseDirectInfo, which finds a NetParser
 * method named from the request type. TLV bodies keep only their random-number entry, failure
 * bodies fill a CmdFailParser, and the other JSON bodies go to the matching NetParser cmd parser.
 * A type outside the switch, or a reflective lookup or call that fails, yields null.
 */
package com.lanrobex.router.network.net.data.netutil;

import android.util.Xml;

import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetParser;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptAResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptLResult;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lanrobex.router.network.net.cloud.CmdNotificatonResult;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdSharedAccountsResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.cloud.Tlv;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.lanrobex.router.network.net.data.protocal.body.CmdFailParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

/**
 * 云平台Socket通信解析类
 * 
 *
 */
public class MessageParser {

	/**
	 * 解析消息方法 根据消息类型调用相对应的解析方法
	 * 
	 * @param messageBody
	 *            消息内容 字节数组
	 * @param reqType
	 *            请求类型
	 * @param msgType
	 *            消息类型 例如 17、21、202
	 * @return 返回数据对象
	 */
	public static BaseResult parser(byte[] messageBody, short reqType, short msgType) {
		BaseResult baseResult = null;
		// 判断消息类型调用不同解析方法
		switch (msgType) {
		// 云平台消息
		case 1:
		// Each type listed here needs a static parseMsg method with that number taking byte[] in
		// this class; without one the lookup throws NoSuchMethodException, which parseCloudMessage
		// catches, and the result is null.
		case 15:
		case 17:
		case 19:
		case 21:
		case 202:
		case 233:
		case 262:
		case 268:
		case 283:
		case 298:
		case 333:
			baseResult = parseCloudMessage(msgType, messageBody);
			break;
		// 设备通讯
		case 213:
			baseResult = parseDirectInfo(reqType, messageBody);
            // The cast assumes every direct-info parser returns a BaseProtoBufParser; a null
            // result passes the cast and skips the log.
            BaseProtoBufParser baseProtoBufParser = (BaseProtoBufParser) baseResult;
            if (baseProtoBufParser != null) {
                LogUtil.e("BaseResult", baseProtoBufParser.resp_code+"");
            }

			break;
		// Any other type, such as 16, returns null without reading the body.
		default:
			break;
		}
		return baseResult;
	}

	/**
	 * 设备通讯
	 * @param request
	 *            请求类型
	 * @param message
	 *            内容
	 */

	public static BaseResult parseDirectInfo(short request, byte[] message) {
		BaseResult baseResult = null;
        // Direct-info parsers live in NetParser, not here; the method name is "protocal" plus
        // Utils.formatHex of the request type plus "ParserProtoBuf".
        Class<?> clazz = NetParser.class;

        try {
            // The decoded string only feeds the verbose log; the parser gets the raw bytes.
            String message2String = EncodingUtils.getString(message,
                    Xml.Encoding.UTF_8.toString());
            LogUtil.v(MessageParser.class.getSimpleName(), message2String);
            Method method = clazz
                    .getDeclaredMethod("protocal"
                            + Utils.formatHex(request)
                            + "ParserProtoBuf", byte[].class); // 参数类型
            LogUtil.v("id", Utils.formatHex(request));
            // The target is static, so the first argument to invoke is ignored and passing the
            // Class object works like any receiver.
            baseResult = (BaseResult) method.invoke(clazz, message);
            BaseProtoBufParser baseProtoBufParser = (BaseProtoBufParser) baseResult;
            LogUtil.e("parseDirectInfo", baseProtoBufParser.resp_code+"");

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return baseResult;
    }

	/**
	 * 解析云平台消息方法 根据消息类型调用不同解析方法
	 * 
	 * @param msgType
	 *            消息类型
	 * @param message
	 *            byte数组 消息内容
	 * @return 具体解析得到的对象
	 */
	public static BaseResult parseCloudMessage(short msgType, byte[] message) {
		BaseResult baseResult = null;
		Class<?> clazz = MessageParser.class;

		try {
			String message2String = EncodingUtils.getString(message,
					Xml.Encoding.UTF_8.toString());
			LogUtil.v(MessageParser.class.getSimpleName(), message2String);
			// The method name comes straight from the decimal type: 202 looks up parseMsg202,
			// which returns a CmdRouterListAResult.
			Method method = clazz
					.getDeclaredMethod("parseMsg" + msgType, byte[].class); // 参数类型
			baseResult = (BaseResult) method.invoke(clazz, message);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return baseResult;
	}

	/**
	 * 
	 * @param message
	 *            TLV类型
	 * @return
	 */
	public static CmdAppCloudAuthAResult parseMsg15(byte[] message) {
		// Only the TLV_RAND_TYPE entry is kept; if the body has none, HashMap.get returns null and
		// randNum stays null.
		HashMap<Tlv.TlvType, Tlv> tlvs = TlvUtils.parseByteArrayToTlvs(message);
		Tlv value = tlvs.get(Tlv.TlvType.TLV_RAND_TYPE);
		CmdAppCloudAuthAResult cmdAppCloudAuthAResult = new CmdAppCloudAuthAResult();
		cmdAppCloudAuthAResult.randNum = value;
		return cmdAppCloudAuthAResult;
	}

	/**
	 * 
	 * @param message
	 *            JSON类型
	 * @return
	 */
	public static CmdAppCloudAuthLResult parseMsg17(byte[] message) {
		// new String uses the platform default charset, UTF-8 on Android, matching the decode used
		// for the log.
		String string = new String(message);
		CmdAppCloudAuthLResult result = NetParser.cmd17ParserJson(string);
		return result;
	}

	/**
	 * 解析云平台 Response 19
	 * @param message
	 * @return
	 */
	public static CmdAppEncryptAResult parseMsg19(byte[] message) {
		// Same TLV handling as parseMsg15: only the random-number entry is taken.
		HashMap<Tlv.TlvType, Tlv> tlvs = TlvUtils.parseByteArrayToTlvs(message);
		Tlv value = tlvs.get(Tlv.TlvType.TLV_RAND_TYPE);
		CmdAppEncryptAResult cmdAppEncryptAResult = new CmdAppEncryptAResult();
		cmdAppEncryptAResult.randNum = value;
		return cmdAppEncryptAResult;
	}

	/**
	 * 解析云平台 Cmd 21
	 * @param message
	 * @return
	 */
	public static CmdAppEncryptLResult parseMsg21(byte[] message) {
		// Each JSON reply from here on follows the same pattern: decode the body to text and hand
		// it to the NetParser parser with the same number.
		String string = new String(message);
		CmdAppEncryptLResult result = NetParser.cmd21ParserJson(string);
		return result;
	}
	

	/**
	 * 解析云平台 Response 202
	 * @param message
	 * @return
	 */
	public static CmdRouterListAResult parseMsg202(byte[] message) {
		String string = new String(message);
		CmdRouterListAResult result = NetParser.cmd202ParserJson(string);
		return result;
	}
	
	/**
	 * 解析云平台 Response 233
	 * @param message
	 * @return
	 */
	public static CmdWhereRouteAResult parseMsg233(byte[] message) {
		String string = new String(message);
		CmdWhereRouteAResult result = NetParser.cmd233ParserJson(string);
		return result;
	}
	
	/**
	 * 解析云平台 Response 262
	 * @param message
	 * @return
	 */
	public static CmdAppNewVerAResult parseMsg262(byte[] message) {
		String string = new String(message);
		CmdAppNewVerAResult result = NetParser.cmd262ParserJson(string);
		return result;
	}
	
	/**
	 * 解析云平台 Cmd 283
	 * @param message
	 * @return
	 */
	public static CmdNotificatonResult parseMsg283(byte[] message) {
		String string = new String(message);
		CmdNotificatonResult result = NetParser.cmd283ParserJson(string);
		return result;
	}

	/**
	 * 解析云平台 Response 298
	 * @param message
	 * @return
	 */
	public static CmdAppPartyLoginAuthResult parseMsg298(byte[] message) {
		String string = new String(message);
        CmdAppPartyLoginAuthResult result = NetParser.cmd298ParserJson(string);
        return result;
    }

	/**
	 * 解析失败信息
	 * 
	 * @param message
	 *            byte数组 JSON类型
	 * @return
	 */
	public static CmdFailParser parseMsg1(byte[] message) {
		// Built before parsing, so a body that is not valid JSON still returns an empty
		// CmdFailParser rather than null.
		CmdFailParser cmdFailParser = new CmdFailParser();
		String message2String = EncodingUtils.getString(message,
				Xml.Encoding.UTF_8.toString());
		try {
			JSONObject jsonObject = new JSONObject(message2String);
			// Keys are read in order, and getString or getInt throws on a missing key; with no
			// "IP", mesh and sn are set while ip and port keep their defaults.
			cmdFailParser.setMesh(jsonObject.getString("MESH"));
			cmdFailParser.setSn(jsonObject.getString("SN"));
			cmdFailParser.setIp(jsonObject.getString("IP"));
			cmdFailParser.setPort(jsonObject.getInt("PORT"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cmdFailParser;
	}

	/**
	 * Shared-account reply, parsed like the other JSON types through NetParser.cmd333ParserJson.
	 */
	public static CmdSharedAccountsResult parseMsg333(byte[] message) {
		String string = new String(message);
		CmdSharedAccountsResult result = NetParser.cmd333ParserJson(string);
		return result;
	}
}
