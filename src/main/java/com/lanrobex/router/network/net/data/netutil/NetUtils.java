/*
 * Reads protocol frames from a socket stream: a fixed HEADER_LENGTH header, then a body whose
 * length that header gives. Each header reader fills a buffer, copies the raw bytes into the
 * caller's allHeader and parses them into a ProtocolHeader. getHeader and getHeaderLocal first
 * decrypt when their socket manager reports encryption, and getHeaderPush never decrypts. A null
 * header means byte zero came out as zero, which is also what an empty stream leaves behind.
 */
package com.lanrobex.router.network.net.data.netutil;

import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.http.util.ByteArrayBuffer;

public class NetUtils {

	private static final int BUFFER_SIZE = 4096;

	/**
	 * Loops because one read can return fewer bytes than asked for; at end of stream it stops and
	 * leaves the rest of the buffer zero.
	 */
	private static void readHeaderBytes(InputStream ips, byte[] header) throws IOException {
		int off = 0;
		while (off < header.length) {
			int n = ips.read(header, off, header.length - off);
			if (n == -1) {
				break;
			}
			off += n;
		}
	}

	public static ProtocolHeader getHeader(InputStream ips, byte[] allHeader) {
		byte[] header = new byte[ProtocolHeader.HEADER_LENGTH];
		try {
			readHeaderBytes(ips, header);
		} catch (SocketException soEx) {
			LogUtil.e("socket", "header头部异常");
			soEx.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The copy is made before decryption, so allHeader keeps the bytes as received and must
		// hold at least HEADER_LENGTH entries.
		for (int i = 0; i < header.length; i++) {
			allHeader[i] = header[i];
		}
		// 获取头部信息
		if (SocketManagerAssignServer.getInstance().isEncrypt()) {
			header = EncryptUtils.decryptInternal(header, ProtocolHeader.HEADER_LENGTH);
		}
		if (header[0] == 0) {
			return null;
		}
		return new ProtocolHeader(header);
	}

	public static ProtocolHeader getHeaderLocal(InputStream ips, byte[] allHeader) {
		byte[] header = new byte[ProtocolHeader.HEADER_LENGTH];
		try {
			readHeaderBytes(ips, header);
		} catch (SocketException soEx) {
			LogUtil.e("ddddaaa", "ddadfadsfa");
			soEx.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < header.length; i++) {
			allHeader[i] = header[i];
		}
		// 获取头部信息
		if (SocketManagerLocal.getInstance().isEncrypt()) {
			header = EncryptUtils.decryptInternal(header, ProtocolHeader.HEADER_LENGTH);
		}
		if (header[0] == 0) {
			return null;
		}
		return new ProtocolHeader(header);
	}

	public static ProtocolHeader getHeaderPush(InputStream ips, byte[] allHeader) {
		byte[] header = new byte[ProtocolHeader.HEADER_LENGTH];
		try {
			ips.read(header);
		} catch (SocketException soEx) {
			soEx.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < header.length; i++) {
			allHeader[i] = header[i];
		}
		if (header[0] == 0) {
			return null;
		}
		return new ProtocolHeader(header);
	}

	public static byte[] readMessageBodyByteArray(InputStream ips, int bodylength) {
		if (bodylength == 0) {
			return null;
		}
		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayBuffer byteBuffer = new ByteArrayBuffer(BUFFER_SIZE);
		// Each read asks for at most BUFFER_SIZE and then only what remains, so 5000 bytes arrive
		// as 4096 and then 904; if the stream ends early, the shorter data is returned.
		int lengthToRead = Math.min(bodylength, BUFFER_SIZE);
		while (true) {
			try {
				int count = ips.read(buf, 0, lengthToRead);
				if (count == -1) {
					break;
				}
				byteBuffer.append(buf, 0, count);
				bodylength -= count;
				if (bodylength <= 0) {
					break;
				}
				lengthToRead = Math.min(bodylength, BUFFER_SIZE);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return byteBuffer.toByteArray();
	}

}
