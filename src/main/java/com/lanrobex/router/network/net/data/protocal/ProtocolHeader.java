/*
 * Models the 16-byte message header and converts it to and from bytes. The byte-array constructor
 * and toByteArray use the same big-endian layout, so parsing the output of toByteArray gives back
 * the same fields. The other constructor builds a header to send, with version 2, length 4, the
 * app device type as source, and zero response code and padding.
 */
package com.lanrobex.router.network.net.data.protocal;

import com.lanrobex.router.network.net.Constants;

public class ProtocolHeader {
	public static final int HEADER_LENGTH = 16;
	public static final byte HEADER_VER_LEN = 0x14;
	byte hdrVer=2;
	byte hdrLen=4;
	byte compress;
	byte encrypt;
	byte source=(byte)(Constants.DeviceType.CL_APP.ordinal());
	byte id;
	short msgType;
	short bodyLen;
	short reqType;
	short respCode=0;
	int padding=0;

	public ProtocolHeader(byte compress, byte encrypt, byte id,
			short messageType, short bodyLength, short requestType) {
		super();
		this.compress = compress;
		this.encrypt = encrypt;
		this.id = id;
		this.msgType = messageType;
		this.bodyLen = bodyLength;
		this.reqType = requestType;
	}
	
	public ProtocolHeader(byte[]header){
		// Byte 0 packs version and length into its high and low nibbles, and byte 1 packs compress
		// and encrypt the same way, so the defaults 2 and 4 travel as 0x24; the array must hold at
		// least 16 bytes.
		hdrVer = (byte) ((header[0] >>> 4) & 0x0F);
		hdrLen = (byte) (header[0] & 0x0F);
		
		compress = (byte) ((header[1] >>> 4) & 0x0F);
		encrypt = (byte) (header[1] & 0x0F);
		
		source = header[2];
		id = header[3];
		
		msgType = (short) (((header[4]<<8) & 0xFF00) | (header[5] & 0xFF));
		// The fields are signed shorts, so bytes 01 2C give 300 but FF FF give -1.
		bodyLen = (short) (((header[6]<<8) & 0xFF00) | (header[7] & 0xFF));
		reqType = (short) (((header[8]<<8) & 0xFF00) | (header[9] & 0xFF));
		respCode = (short) (((header[10]<<8) & 0xFF00) | (header[11] & 0xFF));
		padding = ((header[12]<<24) & 0xFF000000)|((header[13]<<16) & 0xFF0000)|((header[14]<<8) & 0xFF00)|(header[15] & 0xFF);
	}

	public byte[] toByteArray() {
		// Nibble fields keep only their low four bits, and because the two nibbles never overlap,
		// adding them sets the same bits as a bitwise OR.
		byte[] headerArray = new byte[] { (byte) ((byte) ((hdrVer << 4) & 0xF0)
				+ (byte) (hdrLen & 0x0F)), (byte) ((byte) ((compress << 4) & 0xF0)
				+ (byte) (encrypt & 0x0F)), source, id,
				(byte) ((msgType >>> 8) & 0xFF), (byte) (msgType & 0xFF),
				(byte) ((bodyLen >>> 8) & 0xFF), (byte) (bodyLen & 0xFF),
				(byte) ((reqType >>> 8) & 0xFF), (byte) (reqType & 0xFF),
				(byte) ((respCode >>> 8) & 0xFF), (byte) (respCode & 0xFF),
				(byte) ((padding >>> 24) & 0xFF), (byte) ((padding >>> 16) & 0xFF), (byte) ((padding >>> 8) & 0xFF), (byte) 
				(padding & 0xFF)};
		return headerArray;
	}

	public boolean isCompress() {
		return compress != 0;
	}

	public boolean isEncrypt() {
		return encrypt != 0;
	}

	public short getBodyLength() {
		return bodyLen;
	}

	public byte getId() {
		return id;
	}

	public short getMessageType() {
		return msgType;
	}

	public short getRequestType() {
		return reqType;
	}

	public short getRespCode() {
		return respCode;
	}

	public byte getHdrVer() {
		return hdrVer;
	}

	public byte getHdrLen() {
		return hdrLen;
	}

	public byte getCompress() {
		return compress;
	}

	public void setCompress(byte compress) {
		this.compress = compress;
	}

	public byte getEncrypt() {
		return encrypt;
	}

	public void setEncrypt(byte encrypt) {
		this.encrypt = encrypt;
	}

}
