/*
 * Holds an SDK version string and a one-byte network state for a caller to read, and checks
 * neither value. The no-argument constructor leaves version null and netState 0, which the field
 * comment reads as no network.
 */
package com.fenberix.im.sdk.lib.model.login;

/**
 * 获取sdk相关信息
 * 
 */
public class ImGetSdkInfoResp {

    /** sdk版本 **/
	private String version;

    /** netState：0：无网络；1：wifi；2：2G；3：3G；4：4G **/
	private byte netState;

	public ImGetSdkInfoResp() {
		super();
	}
	public ImGetSdkInfoResp(String version, byte netState) {
		super();
		this.version = version;
		this.netState = netState;
	}

	public byte getNetState() {
		return netState;
	}

	public String getVersion() {
		return version;
	}

	public void setNetState(byte netState) {
		this.netState = netState;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	@Override
	public String toString() {
		return "ImGetSdkInfoResp [version=" + version + ", netState="
				+ netState + "]";
	}

}
