/*
 * Groups one wheat list state into a single object. It holds a wheat_time int, the raw user ids in
 * wheat_list, the int flags control_wheat and disable_wheat, one WheatInfo per user, and the
 * WheatOper of a single operation. Both lists and the WheatOper are kept by reference and shared
 * with whoever built or reads the object.
 */
package com.fenberix.im.sdk.lib.model.troops;

import java.util.List;

public class TroopWheatListNotify {

	private int wheat_time;
	
	/**
	 * wheat_list, wheatInfoList and wheatOper have package access, so classes in this package can
	 * replace them without the setters.
	 */
	List<Long> wheat_list;
	
	private int control_wheat;
	
	private int disable_wheat;

	List<WheatInfo> wheatInfoList;

	WheatOper wheatOper;

	public TroopWheatListNotify() {
		super();
	}

	/**
	 * The two int flags sit between the two lists, so passing control_wheat and disable_wheat in
	 * swapped positions still compiles.
	 */
	public TroopWheatListNotify(int wheat_time,
			List<Long> wheat_list, int control_wheat,
			int disable_wheat, List<WheatInfo> wheatInfoList,
			WheatOper wheatOper) {
		super();
		this.wheat_time = wheat_time;
		this.wheat_list = wheat_list;
		this.control_wheat = control_wheat;
		this.disable_wheat = disable_wheat;
		this.wheatInfoList = wheatInfoList;
		this.wheatOper = wheatOper;
	}

	public int getControl_wheat() {
		return control_wheat;
	}

	public int getDisable_wheat() {
		return disable_wheat;
	}

	public List<WheatInfo> getWheatInfoList() {
		return wheatInfoList;
	}

	public WheatOper getWheatOper() {
		return wheatOper;
	}

	public List<Long> getWheat_list() {
		return wheat_list;
	}

	public int getWheat_time() {
		return wheat_time;
	}

	public void setControl_wheat(int control_wheat) {
		this.control_wheat = control_wheat;
	}

	public void setDisable_wheat(int disable_wheat) {
		this.disable_wheat = disable_wheat;
	}

	public void setWheatInfoList(List<WheatInfo> wheatInfoList) {
		this.wheatInfoList = wheatInfoList;
	}

	public void setWheatOper(WheatOper wheatOper) {
		this.wheatOper = wheatOper;
	}

	public void setWheat_list(List<Long> wheat_list) {
		this.wheat_list = wheat_list;
	}

	public void setWheat_time(int wheat_time) {
		this.wheat_time = wheat_time;
	}

	@Override
	public String toString() {
		return "TroopWheatListNotify [wheat_time=" + wheat_time
				+ ", wheat_list=" + wheat_list + ", control_wheat="
				+ control_wheat + ", disable_wheat=" + disable_wheat
				+ ", wheatInfoList=" + wheatInfoList + ", wheatOper="
				+ wheatOper + "]";
	}



}
