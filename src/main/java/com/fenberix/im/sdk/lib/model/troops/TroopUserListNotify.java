/*
 * Wraps a list of TroopUser entries as one notification object. The list reference is stored and
 * returned as given, so a change made through either side shows in both.
 */
package com.fenberix.im.sdk.lib.model.troops;

import java.util.List;

public class TroopUserListNotify {
    
    private List<TroopUser> userList;

    public TroopUserListNotify() {
    	super();
    }

    public TroopUserListNotify(List<TroopUser> userList) {
        super();
        this.userList = userList;
    }

    public List<TroopUser> getUserList() {
        return userList;
    }

    public void setUserList(List<TroopUser> userList) {
        this.userList = userList;
    }

    @Override
    public String toString() {
        return "TroopUserListNotify [userList=" + userList + "]";
    }
}
