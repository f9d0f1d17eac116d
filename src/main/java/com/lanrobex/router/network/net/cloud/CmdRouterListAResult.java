/*
 * Collects the routers of a router-list reply as DevInfo entries, keeping online ones ahead of
 * offline ones as they are added. Each DevInfo constructor creates a CmdWhereRouteAResult address
 * only when an ip and a real port are given. compareTo gives the full sort order: online first,
 * then the most recently bound first.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmdRouterListAResult extends BaseResult {
	public List<DevInfo> devs = new ArrayList<>();
	public int sn_count;

	/**
	 * Online devices are inserted at index 0 and offline ones appended, so adding A online, B
	 * offline and C online gives [C, A, B]. A null state throws in the switch.
	 */
	public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port) {
		switch (state) {
		case ONLINE:
			devs.add(0, new DevInfo(sn, product, state, type, features, ip, port));
			break;
		case OFFLINE:
			devs.add(devs.size(), new DevInfo(sn, product, state, type, features, ip, port));
			break;
		default:
			break;
		}
	}

	public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindtime, boolean isShared) {
		// Delegates with a null mark.
		addDev(sn, product, state, type, features, ip, port, mesh, bindtime, isShared, null);
	}

	/**
	 * As above, with the name the user gave the router.
	 */
	public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindtime, boolean isShared, String mark) {
		DevInfo dev = new DevInfo(sn, product, state, type, features, ip, port, mesh, bindtime, isShared);
		// The mark is set after construction because neither constructor takes it.
		dev.mark = mark;
		switch (state) {
		case ONLINE:
			devs.add(0, dev);
			break;
		case OFFLINE:
			devs.add(devs.size(), dev);
			break;
		default:
			break;
		}
	}

	public static class DevInfo implements Comparable<DevInfo> {
		public String sn;
		public String product;
		public OnlineState state;
		public int type;    // 添加类型，1v/2m/3综/4混
		public String mesh; // 最外层是组网编号
		public HashMap<String, Object> features; //已知类型有："wan_ap":1,"cpu"："mips_24ke" //如果新增机型判断以此为准
		public CmdWhereRouteAResult addr;
		public long bindtime;
		public boolean isShared = false;
		public String mark;

		public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port) {
			this.sn = sn;
			this.product = product;
			this.state = state;
			this.type = type;
			this.features = features;

			// addr stays null when the ip is null or the port is INVALID_PORT; a port of -1 with
			// any ip gives no address.
			if (ip != null && INVALID_PORT != port) {
				addr = new CmdWhereRouteAResult(ip, port);
			}
		}

		public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindtime, boolean isShared) {
			this.sn = sn;
			this.product = product;
			this.state = state;
			this.type = type;
			this.features = features;
			this.mesh = mesh;
			this.bindtime = bindtime;
			this.isShared = isShared;

			if (ip != null && INVALID_PORT != port) {
				addr = new CmdWhereRouteAResult(ip, port);
			}
		}

		/**
		 * Port value meaning that the device has no known address.
		 */
		public static final int INVALID_PORT = -1;

		public static enum OnlineState {
			OFFLINE,    // 离线
			ONLINE      // 在线
		}

		@Override
		public int compareTo(DevInfo another) {
			if (this.state == another.state) {
				// Within one state, the larger bindtime sorts first: bindtimes 200 and 100 give
				// the 200 entry -1, so it comes first.
				return Long.compare(another.bindtime, this.bindtime); //按时间降序排列
			} else {
				// Online sorts before offline no matter what the bind time is.
				return this.state == OnlineState.ONLINE ? -1 : 1; //按在线优先排列
			}
		}
	}
}
