/*
 * Manages one TCP connection to a router or a cloud service: it connects with retries, writes
 * request bytes, and runs a background receiver thread that reads framed replies. Subclasses
 * supply the host, port, reset behaviour and resultHandler. The receiver checks each frame's
 * header, decrypts and decompresses the body as flagged, parses it, and posts a Message to
 * resultHandler with the message type, request id and response code. Send failures go through the
 * per-id listener registry in NetWorkUtils and are delivered on the main thread. Pending requests
 * are kept in mTmpMessage by id, so a request rejected with code 18 can be re-sent after an
 * automatic re-login.
 */
package com.lanrobex.router.network.net.socket;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.NotificationUtils;
import com.lanrobex.router.network.net.SharedPreferencesUtils;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.netutil.MessageParser;
import com.lanrobex.router.network.net.data.netutil.NetUtils;
import com.lanrobex.router.network.net.data.netutil.ZLibUtils;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.lanrobex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0320Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

/**
 * function: socket accept, send, error bottom
 */
public abstract class BaseSocketManager {
	/**
	 * Starts true; connect checks it before it launches a short lookup thread for the cloud host.
	 */
	private static boolean DNS = true;
	/**
	 * Set by the background cloud-host lookup in dnsHandler; after the join, a non-null value is
	 * written to the DNS preferences cache.
	 */
	private InetAddress ip;
	public Socket mSocket;
	private InputStream mInputStream;
	private OutputStream mOutputStream;

	/**
	 * Serves both as the number of connect attempts in connect and as the write-attempt limit in
	 * send.
	 */
	private final int RETRY_TIME = 3;

	/**
	 * Read timeout in milliseconds for any port other than 9000; a read that exceeds it throws
	 * SocketTimeoutException in the receiver, which then calls childResetSockt.
	 */
	private final int sockectCloudTimeout = 45000;

	/**
	 * Read timeout in milliseconds when the port is 9000, which connect treats as the local
	 * connection.
	 */
	private final int sockectLocalTimeout = 30000;

	private boolean mEncrypt = false;

	private boolean mCompress = false;

	/* save request object ,and remove it when get response */
	protected HashMap<String, BaseRequestData> mTmpMessage = new HashMap<String, BaseRequestData>();

	/**
	 * Receiver loop that runs on its own thread. Each instance owns its stop flag, so when
	 * startReceive replaces the instance, the old thread's flag stays set while the new one starts
	 * clear.
	 */
	private class StopRunable implements Runnable {

		/**
		 * Checked once per frame and set by closeSocket, startReceive and resetSocket. It does not
		 * wake a read that is already blocked; only closing the socket does that.
		 */
		public boolean stopRunable = false;

		@Override
		public void run() {
			try {
				// Prepares a looper for this worker thread so the toast and update dialog below
				// can be shown from it; the Looper.loop call at the end depends on it.
				if (Looper.myLooper() == null) {
					Looper.prepare();
				}
				boolean updateDialogShown = false;
				// The input stream is fetched lazily once per socket; send, closeSocket and the
				// header checks below set it back to null.
				if (mSocket != null && mSocket.isConnected() && mInputStream == null) {
					mInputStream = mSocket.getInputStream();
					LogUtil.i("error", "SocketMamager mInputStream");
				}
				// Setting mInputStream to null is how a header check ends this loop; interruption
				// and the stop flag also end it.
				while (mInputStream != null && !Thread.interrupted() && !stopRunable) {
					byte[] allHeader = new byte[ProtocolHeader.HEADER_LENGTH];
					// The subclass type picks the header layout: a SocketManagerLocal instance
					// reads the local format and any other reads the cloud format. allHeader is
					// later joined in front of the body for decryption.
					ProtocolHeader header = BaseSocketManager.this instanceof SocketManagerLocal
							? NetUtils.getHeaderLocal(mInputStream, allHeader) : NetUtils.getHeader(mInputStream, allHeader);
					if (header == null) {
						LogUtil.i("netlog", "SocketMamager header == null");
						// A receiver stopped by closeSocket leaves the manager's next socket alone.
						if (!stopRunable) {
							childResetSockt();
						}
						continue;
					} else {
						Utils.dumpHeaderInfo(header.toByteArray());
					}
					// The compress and encrypt flags must be 0 or 1 and the version must be
					// non-negative; any other value drops the stream and ends the loop without
					// notifying any listener.
					if (header.getHdrVer() < 0 || header.getCompress() < 0 || header.getCompress() > 1
							|| header.getEncrypt() < 0 || header.getEncrypt() > 1) {
						mInputStream = null;
						continue;
					}
					// Versions 0 and 1 get a toast asking for a router update. Together with the
					// checks below, only version 2 with a header length of at most 4 reaches body
					// parsing.
					if (header.getHdrVer() < 2) {
						CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain()
								.getString(R.string.router_force_update));
						mInputStream = null;
						continue;
					}

					// A version of 3 or higher, or a header length field above 4, shows the app
					// update dialog on the top activity when there is one. It then ends the loop,
					// and updateDialogShown keeps the looper alive.
					if (header.getHdrVer() > 2) {
						if (ActivityStackManager.getActivityCount() != 0) {
							NotificationUtils.showAppForceUpdateDialog(ActivityStackManager.getTheLastActvity());
							updateDialogShown = true;
						}
						mInputStream = null;
						continue;
					}

					if (header.getHdrLen() > 4) {
						if (ActivityStackManager.getActivityCount() != 0) {
							NotificationUtils.showAppForceUpdateDialog(ActivityStackManager.getTheLastActvity());
							updateDialogShown = true;
						}
						mInputStream = null;
						continue;
					}

					// For encrypted frames, the number of bytes read is the value from
					// Utils.alignTheLengthByEncrypt, while the unaligned header length is what
					// gets passed to decryption.
					int bodyLength = header.getBodyLength();
					if (header.isEncrypt()) {
						bodyLength = Utils.alignTheLengthByEncrypt(bodyLength);
					}

					byte[] messageBody = null;
					LogUtil.v("verbose", "开始接收2：");
					messageBody = NetUtils.readMessageBodyByteArray(mInputStream, bodyLength);
					if (header.isEncrypt() && messageBody != null) {
						// Decrypt
						byte[] allData = BytesUtils.byteArrayJoin(allHeader, messageBody);
						// Decryption runs over the header plus the body using the plain total
						// length (body length + HEADER_LENGTH). The first HEADER_LENGTH bytes of
						// the output are then dropped, which leaves only the body.
						messageBody = EncryptUtils.decryptInternal(allData, header.getBodyLength() + ProtocolHeader.HEADER_LENGTH);
						messageBody = BytesUtils.subBytes(messageBody, ProtocolHeader.HEADER_LENGTH);
					}

					// Decompression comes after decryption, so a frame flagged for both is
					// decrypted first.
					if (header.isCompress() && messageBody != null) {
						// Decompress
						messageBody = ZLibUtils.decompress(messageBody);
					}

					BaseResult result = null;
					// A null body leaves result null, but a message is still posted carrying the
					// header's id and response code.
					if (messageBody != null) {
						result = MessageParser.parser(messageBody, header.getRequestType(), header.getMessageType());
					}
					// Request type 0x0314 always yields an empty Protocal0320Parser with resp_code
					// 0, replacing whatever was parsed from the body.
					if (header.getRequestType() == 0x0314) {
						Protocal0320Parser protocal0320 = new Protocal0320Parser();
						protocal0320.resp_code = 0x0000;
						result = protocal0320;
					}
					StringBuilder debug = new StringBuilder();
					if (header != null) {
						debug.append("request: return Id:" + header.getId() + ", RespCode:" + header.getRespCode()
								+ ", Message Type:" + header.getMessageType() + ", Request Type:"
								+ Utils.formatHex(header.getRequestType()));
					}
					if (result != null) {
						debug.append(", Result:" + result.toString());
					} else {
						debug.append(", Result: null");
					}
					LogUtil.d("debug", debug.toString());
					// what is the message type, arg1 the request id, arg2 the response code and
					// obj the parsed result. The subclass assigns resultHandler, and it must be
					// set before the first frame arrives.
					Message resultMsg = Message.obtain();
					resultMsg.what = header.getMessageType();
					resultMsg.arg1 = header.getId();
					resultMsg.arg2 = header.getRespCode();
					resultMsg.obj = result;
					resultHandler.sendMessage(resultMsg);
				}
				// This is reached only after the read loop exits. An update dialog shown from this
				// thread runs on its looper, so the looper is kept; otherwise it is quit first, so
				// loop() returns at once and this thread ends.
				if (!updateDialogShown) {
					Looper.myLooper().quit();
				}
				Looper.loop();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			} catch (SocketException s) {
				s.printStackTrace();
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
				// A read timeout is the only caught exception that asks the subclass to reset; the
				// other caught exceptions just let the thread end.
				childResetSockt();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Field initializers run in textual order, so this field must stay above errHandler and
	 * dnsHandler, which are built from it; both handlers therefore run on the main thread.
	 */
	public Looper looper = Looper.getMainLooper();

	/**
	 * Delivers send failures on the main thread: msg.obj is the listener and msg.what is the error
	 * code, 4097 or 4098 as posted by occurException.
	 */
	private Handler errHandler = new Handler(looper) {
		public void handleMessage(android.os.Message msg) {
			ICompletionListener listener = (ICompletionListener) msg.obj;
			if (listener != null) {
				listener.onFailure(msg.what);
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Shows the service login dialog on the top activity. After a successful login it re-sends the
	 * raw bytes under a fresh id, writing only the id's low 8 bits into byte index 3 (for example,
	 * id 0x105 becomes 0x05). A login failure goes to the original listener with its code
	 * unchanged.
	 */
	protected void dealNotSameDevice(final byte[] resendMessage, final ICompletionListener listener) {
		Activity acivity = ActivityStackManager.getTheLastActvity();
		ICompletionListener loginICompletionListener = new LocalICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {
				int id = NetWorkUtils.getInstence().mIdQueue.poll();
				NetWorkUtils.getInstence().putListener(id, listener);
				resendMessage[3] = (byte) id;
				send(resendMessage, id);
			}

			@Override
			public void onFailure(int responseCode) {
				listener.onFailure(responseCode);
			}
		};
		CustomDialogPlus.showSeviceLoginDialog(acivity, loginICompletionListener);
	}

	public abstract String getSocketHost();

	public abstract int getSocktPort();

	public abstract void childResetSockt();

	private StopRunable mReceiveRunnable = new StopRunable();

	private Thread mReceiveThread;

	protected Handler resultHandler;

	/**
	 * Starts with an unconnected socket so mSocket is non-null; connect closes and replaces it on
	 * each attempt.
	 */
	protected BaseSocketManager() {
		mSocket = new Socket();
	}

	/**
	 * Returns an empty string when there is no socket or it has no remote address yet; otherwise
	 * returns the remote IP as text.
	 */
	public String getConnectHost() {
		if (mSocket == null) {
			return "";
		} else {
			InetAddress inetAddress = mSocket.getInetAddress();
			if (inetAddress == null) {
				return "";
			}
			return inetAddress.getHostAddress();
		}
	}

	public boolean isConnect() {
		if (mSocket != null) {
			return mSocket.isConnected();
		}
		return false;

	}

	/**
	 * The target of the current connect attempt, rebuilt on every attempt.
	 */
	private SocketAddress soAddress;

	/**
	 * Seconds that dnsHandler waits for one lookup; it is squared on each failure and reset to 3
	 * after the fifth failure.
	 */
	private int dnsTime = 3;

	private int dnsRetry = 0;

	/**
	 * Returns true at once if already connected and false if the host is empty. Otherwise it makes
	 * up to RETRY_TIME attempts, each with a fresh socket, and starts the receiver once one
	 * connects. Any exception clears the DNS preferences, so the next cloud connect queues a new
	 * lookup.
	 */
	public boolean connect() {
		if (mSocket == null || !mSocket.isConnected()) {
			if (TextUtils.isEmpty(getSocketHost())) {
				return false;
			}
			for (int i = 0; i < RETRY_TIME; i++) {
				if (i != 0) {
					LogUtil.d("debug", "Re-connecting:" + i);
				}
				try {
					if (mSocket != null) {
						mSocket.close();
					}
					mSocket = new Socket();
					// Port 9000 is handled as the local connection: the host is used directly with
					// the shorter read timeout.
					if (getSocktPort() == 9000) {
						soAddress = new InetSocketAddress(getSocketHost(), getSocktPort());
						mSocket.setSoTimeout(sockectLocalTimeout);
					} else {
						mSocket.setSoTimeout(sockectCloudTimeout);
						final SharedPreferences sp = NetWorkUtils.getInstence().getMain()
								.getSharedPreferences("DNS", Context.MODE_PRIVATE);
						// When no IP is cached, a background lookup is queued on the main thread
						// to fill the cache for later attempts; this attempt does not wait for it.
						if (!sp.contains("IP")) {
							dnsHandler.sendEmptyMessage(0x123);
						}
						final String[] ipp = new String[1];
						// Only the cloud host goes through the short lookup thread, which prefers
						// the cached IP and otherwise resolves the cloud.host system property;
						// connect waits at most 3 s for it. If the thread has not finished, ipp[0]
						// is still null and the InetSocketAddress constructor rejects it, which
						// ends this attempt in the catch block.
						if(getSocketHost().equals("cloud.service.example")){
							if (DNS && (mDnsShortThread == null || !mDnsShortThread.isAlive())) {
								mDnsShortThread = new Thread(new Runnable() {

									@Override
									public void run() {
										try {
											String cachedIp = sp.getString("IP", null);
											ipp[0] = cachedIp != null ? cachedIp : InetAddress.getByName(System.getProperty("cloud.host", "cloud.service.example")).getHostAddress();

										} catch (UnknownHostException e) {
											e.printStackTrace();
										}
									}
								});
							mDnsShortThread.start();
							}
							mDnsShortThread.join(3000);
							LogUtil.e("InetAddress",ip+"");
						}else{
							ipp[0] = getSocketHost();
						}
						LogUtil.e("InetAddressaaaaaa",ipp[0]+"");
						soAddress = new InetSocketAddress(ipp[0], getSocktPort());
					}
					LogUtil.e("SocketAddress", soAddress+"");
					// Attempt i, counted from 0, allows 500*(i+1) ms for the TCP connect: 500,
					// 1000, then 1500 ms.
					int timeout = 500*(i + 1);
					if (getSocktPort() != 9000) {
						timeout = 500*(i + 1);
					}
					mSocket.connect(soAddress, timeout);
					// The receiver is started right after connect returns, so it reads from this
					// new socket.
					startReceive();
					if (mSocket.isConnected()) {
						LogUtil.e("sockect重连","重连成功2");
						return true;
					} else {
						LogUtil.e("sockect重连","重连失败");
						Thread mSendThread = new Thread();
						mSendThread.sleep(timeout);
						LogUtil.e("sockect重连","重连失败500");
						return true;
					}
				} catch (Exception e) {
					LogUtil.e("netlog",e.toString());
					// A failed or refused connect also asks the subclass to reset before the next
					// attempt.
					if (e instanceof ConnectException) {
						childResetSockt();
					}
					e.printStackTrace();
					final SharedPreferences sp = NetWorkUtils.getInstence().getMain()
							.getSharedPreferences("DNS", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.clear();
					editor.apply();
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Stores the request under its id as a string so that a session-expired reply can re-send it.
	 * The byte form is local or cloud format depending on the subclass.
	 */
	public void send(BaseRequestData reqData) {
		mTmpMessage.put(String.valueOf(reqData.getId()), reqData);
		send(this instanceof SocketManagerLocal ? reqData.toByteArrayLocal(reqData.getId())
				: reqData.toByteArray(reqData.getId()), reqData.getId());
	}

	/**
	 * When disconnected, stale streams are dropped and one reconnect is tried; if that fails, 4098
	 * is reported for the id. The write loop then makes at most RETRY_TIME attempts: each
	 * IOException closes the socket, waits 2 s and reconnects, and a failed reconnect or any other
	 * exception stops retrying. Afterwards, 4097 is reported if the socket is gone or
	 * disconnected, or if the retries ran out.
	 */
	public void send(byte[] message, int id) {
		if (mSocket == null || !mSocket.isConnected()) {
			try {
				if (mInputStream != null) {
					mInputStream.close();
					mInputStream = null;
				}
				if (mOutputStream != null) {
					mOutputStream.close();
					mOutputStream = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.e("err",e.toString());
			}
			if (!connect()) {
				LogUtil.i("Error", "SocketManager send 4098");
				// connect failure
				occurException(id, 4098);
			}
		}
		LogUtil.e("err","send2");
		int retryTime = 0;
		try {
			while (mSocket != null) {
				if (mSocket.isConnected() && retryTime < RETRY_TIME) {
					try {
						LogUtil.e("err","send3");
						// The output stream is fetched once per socket and cached until
						// closeSocket or the disconnected branch above clears it.
						if (mOutputStream == null) {
							mOutputStream = mSocket.getOutputStream();
						}
						LogUtil.i("address", "send to " + mSocket.getInetAddress() + ":" + mSocket.getPort());
						mOutputStream.write(message);
						mOutputStream.flush();
						break;
					} catch (IOException e) {
						retryTime++;
						e.printStackTrace();
						LogUtil.e("Error", "closeSocket IOException e" + retryTime);
						closeSocket();
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e1) {
							e.printStackTrace();
						}
						if (!connect()) {
							retryTime = RETRY_TIME;
							break;
						}
					} catch (Exception ex) {
						retryTime = RETRY_TIME;
						LogUtil.i("Error", ex.toString());
						break;
					}
				} else {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("err",e.toString());
			LogUtil.e("err","senderr4");
		}
		LogUtil.e("err","send4");
		if (mSocket == null || !mSocket.isConnected() || retryTime >= RETRY_TIME) {
			LogUtil.i("Error", "SocketManager send 4097" + (mSocket == null) + " retry=" + retryTime);
			// send failure
			occurException(id, 4097);
		}
	}

	/**
	 * Nothing is posted when no listener is registered for the id, so that error reaches no one.
	 */
	private void occurException(int id, int errCode) {
		ICompletionListener listener = NetWorkUtils.getInstence().getListenerById(id);
		if (listener != null) {
			android.os.Message msg = android.os.Message.obtain();
			msg.what = errCode;
			msg.obj = listener;
			errHandler.sendMessage(msg);
		}
	}

	/**
	 * Stops the receiver first, then closes the streams and the socket; closing the socket makes a
	 * read blocked in the receiver throw. The finally block nulls all three fields even if a close
	 * fails, so send and connect start again from a fresh socket.
	 */
	public void closeSocket() {
		LogUtil.i("error", "SocketMananger closeSocket");
		if (mReceiveThread != null && mReceiveThread.isAlive()) {
			mReceiveThread.interrupt();
			mReceiveRunnable.stopRunable = true;
			mReceiveThread = null;
		}
		if (mSocket != null) {
			try {
				if (mInputStream != null) {
					mInputStream.close();
				}
				if (mOutputStream != null) {
					mOutputStream.close();
				}
				if (mSocket != null) {
					mSocket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			} finally {
				mSocket = null;
				mInputStream = null;
				mOutputStream = null;
			}
		}
	}

	/**
	 * Any running receiver is interrupted and flagged to stop before the new thread starts. The
	 * old thread exits at its next loop check or when its read fails.
	 */
	public void startReceive() {
		if (mReceiveThread != null && mReceiveThread.isAlive()) {
			mReceiveThread.interrupt();
			mReceiveRunnable.stopRunable = true;
		}
		mReceiveRunnable = new StopRunable();
		mReceiveThread = new Thread(mReceiveRunnable);
		mReceiveThread.start();
	}

	/**
	 * Clears the encryption and compression flags and drops every stored request, so none of them
	 * can be re-sent after a re-login; the receiver and socket are then closed.
	 */
	protected void resetSocket() {
		if (mReceiveThread != null) {
			mReceiveThread.interrupt();
			mReceiveRunnable.stopRunable = true;
		}
		mEncrypt = false;
		mCompress = false;
		mTmpMessage.clear();
		closeSocket();
	}

	/**
	 * Passes the response code straight to the listener registered for the id; unknown ids are
	 * ignored.
	 */
	public void handleErrorInfo(short respCode, int id) {
		ICompletionListener listener = NetWorkUtils.getListenerById(id);
		if (listener != null) {
			listener.onFailure(respCode);
		}
	}

	/**
	 * result must be a BaseProtoBufParser or null, and a null result or an unregistered id does
	 * nothing. resp_code 0 and 14 count as success, and an exception thrown by onSuccess is turned
	 * into onFailure(546).
	 */
	protected void handleDirectInfo(BaseResult result, int id) {
		BaseProtoBufParser baseProtocalParser = (BaseProtoBufParser) result;
		ICompletionListener listener = NetWorkUtils.getListenerById(id);
		LogUtil.e("SocketMananger",id +""+listener);
		if (baseProtocalParser != null && listener != null) {
			if (baseProtocalParser.resp_code == 0 || baseProtocalParser.resp_code == 14) {// 成功
				LogUtil.e("SocketMananger","success");
				try {
					listener.onSuccess(baseProtocalParser);
				} catch (Exception e) {
					e.printStackTrace();
					listener.onFailure(546);
				}
			} else {
				// 18: login session expired, log in again and resend
				if (baseProtocalParser.resp_code == 18
						&& ActivityStackManager.getTheLastActvity() != null
						&& !ActivityStackManager.getTheLastActvity().getClass()
								.equals(NetWorkUtils.getInstence().getPersonelActivity())) {
					// Re-login is skipped while the top activity's class is the one from
					// getPersonelActivity; in that case 18 goes to the listener like any other
					// code.
					reLoginRouter(id, listener);
				} else {
					LogUtil.e("SocketMananger","failure");
					listener.onFailure(baseProtocalParser.resp_code);
				}
			}
		}

	}

	/**
	 * Fetches basic system info, casts the result to Protocal0100Parser and picks mesh or plain
	 * login from it. A failed fetch reaches the listener as 18 rather than as the fetch's own
	 * code.
	 */
	public void reLoginRouter(final int id, final ICompletionListener listener) {
		ICompletionListener l = new LocalICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {
				Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
				if (NetWorkUtils.getInstence().isMeshDevices(protocal0100Parser)) {
					loginMeshRoute(protocal0100Parser, id, listener);
				} else {
					loginOldRoute(protocal0100Parser, id, listener);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				listener.onFailure(18);
			}

		};
		NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(l);
	}

	public boolean isEncrypt() {
		return mEncrypt;
	}

	/**
	 * Returns 1 when encryption is on and 0 otherwise; getCompress follows the same rule.
	 */
	public byte getEncrypt() {
		return (byte) (mEncrypt ? 1 : 0);
	}

	public void setEncrypt(boolean mEncrypt) {
		this.mEncrypt = mEncrypt;
	}

	public boolean isCompress() {
		return mCompress;
	}

	public byte getCompress() {
		return (byte) (mCompress ? 1 : 0);
	}

	public void setCompress(boolean mCompress) {
		this.mCompress = mCompress;
	}

	/**
	 * Logs in as admin with the password saved under the router's serial number. The pending
	 * request is removed from mTmpMessage before login, so it is re-sent at most once: on success
	 * it gets a fresh id from mIdQueue, its own listener is registered under that id, and it is
	 * queued on mRequestDeque. Without a stored request, or on login failure, the caller's
	 * listener gets 18.
	 */
	public void loginOldRoute(Protocal0100Parser protocal0100Parser, final int id, final ICompletionListener listener) {
		String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, protocal0100Parser.sn);
		LogUtil.e("netlog", "pwd empty = " + TextUtils.isEmpty(pwd));
		final BaseRequestData resendMessage = mTmpMessage.remove(String.valueOf(id));
		ICompletionListener l = new LocalICompletionListener() {

			@Override
			public void onSuccess(BaseResult result) {
				if (resendMessage != null) {
					int id = NetWorkUtils.getInstence().mIdQueue.poll();
					NetWorkUtils.getInstence().putListener(id, resendMessage.getListener());
					resendMessage.setId(id);
					NetWorkUtils.getInstence().mRequestDeque.offer(resendMessage);
				} else {
					listener.onFailure(18);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				LogUtil.d("session time out"," SocketManager session time out");
				listener.onFailure(18);
			}
		};
		NetWorkUtils.getInstence().getmRequestManager().requestLoginRouter("admin", pwd, l);
	}

	/**
	 * Looks up the password by serial number, falling back to mesh_id when none is saved and
	 * mesh_id is set. The account is the current user name passed through
	 * Utils.convertToMd5String; re-sending after login works as in loginOldRoute.
	 */
	public void loginMeshRoute(Protocal0100Parser protocal0100Parser, final int id, final ICompletionListener listener) {
		String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, protocal0100Parser.sn);
		if (TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(protocal0100Parser.mesh_id)) {
			pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, protocal0100Parser.mesh_id);
		}
		final String acount = NetWorkUtils.getInstence().getUserName();
		LogUtil.e("netlog", "id = " + id + " acount = " + acount + " pwd empty = " + TextUtils.isEmpty(pwd));
		final BaseRequestData resendMessage = mTmpMessage.remove(String.valueOf(id));
		ICompletionListener l = new LocalICompletionListener() {

			@Override
			public void onSuccess(BaseResult baseResult) {
				if (resendMessage != null) {
					int id = NetWorkUtils.getInstence().mIdQueue.poll();
					NetWorkUtils.getInstence().putListener(id, resendMessage.getListener());
					resendMessage.setId(id);
					NetWorkUtils.getInstence().mRequestDeque.offer(resendMessage);
				} else {
					listener.onFailure(18);
				}
			}

			@Override
			public void onFailure(int i) {
				LogUtil.e("netlog", "login mesh onFailure i = " + i);
				listener.onFailure(18);
			}
		};
		NetWorkUtils.getInstence().getmRequestManager()
				.requestMeshLoginRouter(Utils.convertToMd5String(acount), pwd, l);
	}

	/**
	 * Runs on the main looper and starts a lookup thread for the cloud.host system property only
	 * when none is alive. It waits up to dnsTime seconds for that thread and caches a resolved
	 * address under IP in the DNS preferences.
	 */
	private Handler dnsHandler = new Handler(looper) {
		public void handleMessage(android.os.Message msg) {
			if (mDnsLongThread == null || !mDnsLongThread.isAlive()) {
				mDnsLongThread = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							ip = InetAddress.getByName(System.getProperty("cloud.host", "cloud.service.example"));
						} catch (UnknownHostException e) {
							e.printStackTrace();
						}
					}
				});
				mDnsLongThread.start();
				try {
					mDnsLongThread.join(dnsTime * 1000);
					if (ip != null) {
						final SharedPreferences sp = NetWorkUtils.getInstence().getMain()
								.getSharedPreferences("DNS", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("IP", ip.getHostAddress());
						editor.apply();
					}else{
						// Each failed lookup squares the wait, 3 s then 9 s then 81 s at most, and
						// posts itself again. The fifth failure stops retrying and resets the counter.
						++dnsRetry;
						if (dnsRetry < 5) {
							dnsTime = Math.min(dnsTime*dnsTime, 81);
							dnsHandler.sendEmptyMessage(0x123);
						}else{
							dnsRetry = 0;
							dnsTime = 3;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	private Thread mDnsLongThread;

	/**
	 * Short lookup thread started by connect; it is only replaced once it is no longer alive.
	 */
	private Thread mDnsShortThread;
	
	/**
	 * Removes the stored request for the id; an id with no entry is left as is.
	 */
	public void removeTmpMessage(int id) {
		if (mTmpMessage.containsKey(String.valueOf(id))) {
			mTmpMessage.remove(String.valueOf(id));
		}
	}

}
