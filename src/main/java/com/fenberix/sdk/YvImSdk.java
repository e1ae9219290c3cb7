/*
 * Turns result and notification packets into Java model objects and publishes each one as a
 * MessageEvent. A caller enters through YvImCallback with a module number, a command number and a
 * packet handle. The module picks one of eight handler methods, and inside it the command picks a
 * case that reads numbered fields from the packet through YvPacketSdk and builds the matching
 * response or notify object. Each case that builds an event logs it under the ImResp tag and
 * passes it to notifyMessageEvent. That method wraps the object in a RespInfo with a 0/1 result
 * code and hands it to the shared MessageEventSource singleton. The class keeps no mutable fields:
 * every packet is decoded and dispatched in one call.
 */
package com.fenberix.sdk;

import android.util.Log;

import com.fenberix.im.sdk.lib.event.MessageEvent;
import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.RespInfo;
import com.fenberix.im.sdk.lib.model.channel.ImChannelGetInfoResp;
import com.fenberix.im.sdk.lib.model.channel.ImChannelGetParamResp;
import com.fenberix.im.sdk.lib.model.channel.ImChannelHistoryMsgInfo;
import com.fenberix.im.sdk.lib.model.channel.ImChannelHistoryMsgResp;
import com.fenberix.im.sdk.lib.model.channel.ImChannelLogoutResp;
import com.fenberix.im.sdk.lib.model.channel.ImChannelModifyResp;
import com.fenberix.im.sdk.lib.model.channel.ImChannelMsgNotify;
import com.fenberix.im.sdk.lib.model.channel.ImChannelPushNotify;
import com.fenberix.im.sdk.lib.model.channel.ImChannelSendMsgResp;
import com.fenberix.im.sdk.lib.model.chat.ImChatFriendNotify;
import com.fenberix.im.sdk.lib.model.chat.ImChatFriendResp;
import com.fenberix.im.sdk.lib.model.chat.ImChatGroupMsgResp;
import com.fenberix.im.sdk.lib.model.chat.ImChatGroupNotify;
import com.fenberix.im.sdk.lib.model.chat.ImChatMsgSendPercentNotify;
import com.fenberix.im.sdk.lib.model.cloud.GroupChatMsg;
import com.fenberix.im.sdk.lib.model.cloud.ImCloudGroupMsgNotify;
import com.fenberix.im.sdk.lib.model.cloud.ImCloudGroupMsgReturnNotify;
import com.fenberix.im.sdk.lib.model.cloud.ImCloudMsgLimitResp;
import com.fenberix.im.sdk.lib.model.cloud.ImCloudP2PMsgNotify;
import com.fenberix.im.sdk.lib.model.cloud.ImCloudP2PMsgReturnNotify;
import com.fenberix.im.sdk.lib.model.cloud.MsgIgnoreResp;
import com.fenberix.im.sdk.lib.model.cloud.MsgReadResp;
import com.fenberix.im.sdk.lib.model.cloud.P2PChatMsg;
import com.fenberix.im.sdk.lib.model.cloud.PushMessage;
import com.fenberix.im.sdk.lib.model.friend.ImFriendAcceptNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendAcceptResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendAddNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendAddResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendBlackListNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendDelNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendDelResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendInfoNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendInfoSetResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendListNotify;
import com.fenberix.im.sdk.lib.model.friend.ImFriendOnlineResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendOperResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendRecommandResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendRemoveContactResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendSearchResp;
import com.fenberix.im.sdk.lib.model.friend.ImFriendStatusNotify;
import com.fenberix.im.sdk.lib.model.friend.ImRecentContactList;
import com.fenberix.im.sdk.lib.model.friend.ImSetUserInfoResp;
import com.fenberix.im.sdk.lib.model.friend.NearChatInfo;
import com.fenberix.im.sdk.lib.model.friend.SearchUserInfo;
import com.fenberix.im.sdk.lib.model.group.GroupUser;
import com.fenberix.im.sdk.lib.model.group.GroupUserListNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupAcceptResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupCreateResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupDissolveResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupExitNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupExitResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupInviteAcceptNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupInviteAcceptResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupInviteNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupInviteResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupJoinNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupJoinResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupKickNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupKickResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupMemberOnlineNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupModifyResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupOwnerChangeNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupOwnerChangeResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupPropertyNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupSearchResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupSetOtherNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupSetOtherResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupSetRoleNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupSetRoleResp;
import com.fenberix.im.sdk.lib.model.group.ImGroupUserJoinNotify;
import com.fenberix.im.sdk.lib.model.group.ImGroupUserModNotify;
import com.fenberix.im.sdk.lib.model.login.ImGetSdkInfoResp;
import com.fenberix.im.sdk.lib.model.login.ImLoginChannelResp;
import com.fenberix.im.sdk.lib.model.login.ImLoginResp;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.login.ReconnectNotify;
import com.fenberix.im.sdk.lib.model.login.ThirdBindInfoResp;
import com.fenberix.im.sdk.lib.model.tool.DownloadFileResp;
import com.fenberix.im.sdk.lib.model.tool.GetCacheFileResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;
import com.fenberix.im.sdk.lib.model.tool.ImUploadFileResp;
import com.fenberix.im.sdk.lib.model.tool.ImUserGetInfoResp;
import com.fenberix.im.sdk.lib.model.tool.PlayPercentNotify;
import com.fenberix.im.sdk.lib.model.tool.RecordVolumeNotify;
import com.fenberix.im.sdk.lib.model.tool.UserInfo;
import com.fenberix.im.sdk.lib.model.troops.TroopAddWheatTimeResp;
import com.fenberix.im.sdk.lib.model.troops.TroopChangeCaptainNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopChangeCaptainResp;
import com.fenberix.im.sdk.lib.model.troops.TroopChangeModeNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopChangeModeResp;
import com.fenberix.im.sdk.lib.model.troops.TroopChatMsgNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopClearWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopControlWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopCreateResp;
import com.fenberix.im.sdk.lib.model.troops.TroopDelWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopDisableWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopGagNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopGagResp;
import com.fenberix.im.sdk.lib.model.troops.TroopKickNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopKickResp;
import com.fenberix.im.sdk.lib.model.troops.TroopLoginResp;
import com.fenberix.im.sdk.lib.model.troops.TroopLogoutResp;
import com.fenberix.im.sdk.lib.model.troops.TroopOpenAudioResp;
import com.fenberix.im.sdk.lib.model.troops.TroopParamNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopPutWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopRobWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopSendMsgResp;
import com.fenberix.im.sdk.lib.model.troops.TroopSetParamResp;
import com.fenberix.im.sdk.lib.model.troops.TroopSpeekListNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopTopWheatResp;
import com.fenberix.im.sdk.lib.model.troops.TroopUser;
import com.fenberix.im.sdk.lib.model.troops.TroopUserListNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopUserLoginNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopWheatListNotify;
import com.fenberix.im.sdk.lib.model.troops.WheatInfo;
import com.fenberix.im.sdk.lib.model.troops.WheatOper;

import java.util.ArrayList;
import java.util.List;

/**
 * IM SDK的java封装类
 *
 */
public class YvImSdk {
	
	/**
	 * Log tag for every decoded packet. Each line holds the command in hex, an arrow, then the
	 * object's toString; for example, cmd 69633 is logged as "11001->" followed by the ImLoginResp
	 * text.
	 */
	private static final String TAG = "ImResp";

	/**
	 * Module numbers matched by the switch in YvImCallback. A module value with no constant here,
	 * such as 0x08, falls through the switch, so the packet produces no log line and no event.
	 */
	public static final int yv_imsdk_login =0x01;
	public static final int yv_imsdk_friend =0x02;
	public static final int yv_imsdk_group =0x03;
	public static final int yv_imsdk_chat =0x04;
	public static final int yv_imsdk_cloud =0x05;
	public static final int yv_imsdk_channel =0x06;
	public static final int yv_imsdk_troops =0x07;
	public static final int yv_imsdk_tools =0x09;
	
	/**
	 * native函数，初始化SDK
	 * @param userid userid
	 * @param appkey appkey
	 */
	public native int YvInitSdk(long userid, String appkey, boolean isForOverSea);
	
	/**
	 * native函数，释放SDK
	 */
	public native void YvRelease();
	
	/**
	 * native函数，发送im命令
	 * @param module 模块
	 * @param cmd 命令
	 * @param pkt 参数pkt
	 */
	public native int YvSendCmd(int module, int cmd, int pkt);
	
	/**
	 * java函数，pkt消息通知
	 * @param module 模块
	 * @param cmd 命令字
	 * @param pkt pkt
	 */
	public void YvImCallback(int module,int cmd,int pkt)
	{
		// Routes on the module only. The command number passes through unchanged, and every
		// handler gets errorcode 0, so a handler's success flag comes from fields it reads from
		// the packet, not from this call. Example: module 0x02 with cmd 73730 reaches
		// friendHandle's add-friend notify case. A module without a case here, or a command a
		// handler does not list, ends silently with nothing published.
		switch (module) {
		case yv_imsdk_login:
			loginHandle(cmd,0,pkt);
			break;
		case yv_imsdk_friend:
			friendHandle(cmd, 0, pkt, "");
			break;
		case yv_imsdk_group:
			groupHandle(cmd,0,pkt);
			break;
		case yv_imsdk_chat:
			chatHandle(cmd,0,pkt);
			break;
		case yv_imsdk_cloud:
			cloudHandle(cmd,0,pkt);
			break;
		case yv_imsdk_channel:
			channelHandle(cmd,0,pkt);
			break;
		case yv_imsdk_troops:
			troopsHandle(cmd,0,pkt);
			break;
		case yv_imsdk_tools:
			toolHandle(cmd,0,pkt,"");
			break;
		}
		
	}
	
	/**
	 * 处理登录相关协议
	 * @param cmd 命令
	 * @param pkt 包
	 */
	private void loginHandle(int cmd,int errorcode,int pkt)
	{
		// data carries the model object that is logged and published. result starts at 0, so a
		// case that never reads a result field publishes as success.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Login reply. Field 1 is the result code and also the event's error code, so a nonzero
		// login result reaches listeners with resultCode 1 while ImLoginResp keeps the exact
		// value. Field 3 is not read; the constructor takes fields 2, 4, 5 and 6 in that order.
		case 69633:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImLoginResp loginResp = new ImLoginResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0)
					);
			data = loginResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + loginResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		case 69635:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			// Third-party login reply, read from fields 1 to 11. Field 11 is a byte turned into
			// decimal text by concatenating it with an empty string, so a byte value of 2 becomes
			// "2". The result in field 1 sets the event's success flag.
			ImThirdLoginResp thirdLoginResp = new ImThirdLoginResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0),
					YvPacketSdk.parser_get_btye(pkt, (byte) 11, 0)+""
					);
			data = thirdLoginResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + thirdLoginResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Reconnect notify: it carries one long from field 1 and has no result field, so it is
		// published with code 0 every time.
		case 69651:
			ReconnectNotify notify = new ReconnectNotify(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			data = notify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + notify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Bind-info reply, filled through setters rather than a constructor. Field 9 is a byte
		// stored as decimal text, just like field 11 of the third-party login. The result from
		// field 1 is both stored and used as the event code.
		case 69653:
			ThirdBindInfoResp bindInfoResp = new ThirdBindInfoResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			bindInfoResp.setResult(result);
			bindInfoResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			bindInfoResp.setYunvaid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			bindInfoResp.setNickname(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			bindInfoResp.setIconUrl(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			bindInfoResp.setLevel(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			bindInfoResp.setVip(YvPacketSdk.parser_get_string(pkt, (byte) 7, 0));
			bindInfoResp.setExt(YvPacketSdk.parser_get_string(pkt, (byte) 8, 0));
			bindInfoResp.setSex(YvPacketSdk.parser_get_btye(pkt, (byte) 9, 0)+"");
			bindInfoResp.setUid(YvPacketSdk.parser_get_string(pkt, (byte) 10, 0));
			data = bindInfoResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + bindInfoResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Publishes the integer in field 1 bare, boxed as an Integer, instead of wrapping it in a
		// model object. The event is marked success even when that integer is nonzero, so
		// listeners must cast the body to Integer and check it themselves.
		case 69654:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			data = result;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + result);
			notifyMessageEvent(0,cmd,data);
			break;
		// SDK info reply with no result field. The version string is in field 1 and a byte in
		// field 2; the byte is kept as a byte here, not converted to text.
		case 69656:
			String version = YvPacketSdk.parser_get_string(pkt, (byte) 1, 0);
			byte fluency = YvPacketSdk.parser_get_btye(pkt, (byte) 2, 0);
			ImGetSdkInfoResp sdkInfo = new ImGetSdkInfoResp(version,fluency);
			data = sdkInfo;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + sdkInfo.toString());
			// Uses the errorcode parameter rather than a packet field. YvImCallback, the only
			// caller in this class, passes 0, so this event is always published as success.
			notifyMessageEvent(errorcode,cmd,data);			
			break;
		// Set-user-info reply. The result in field 1 goes into the body and also becomes the event
		// code.
		case 69664:
			ImSetUserInfoResp userInfoResp = new ImSetUserInfoResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			userInfoResp.setResult(result);
			userInfoResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			data = userInfoResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + userInfoResp.toString());
			notifyMessageEvent(result,cmd,data);			
			break;
		}
		
	}
	
	/**
	 * 处理好友相关协议
	 * @param cmd 命令
	 * @param pkt 包
	 */
	private void friendHandle(int cmd,int errorcode,int pkt,String object)
	{
		// result stays 0 unless a case assigns it, so only the cases that read a result into it
		// can publish a failure through the event code.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Add-friend notify: fields 1 to 5, then field 110 as a long, field 111 as a string, and
		// field 6 last. Arguments follow the constructor's order, not the field numbers, so any
		// reordering must match the ImFriendAddNotify signature. Published as success.
		case 73730:
			ImFriendAddNotify addNotify = new ImFriendAddNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 110,0),
					YvPacketSdk.parser_get_string(pkt, (byte) 111,0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6,0)
			);
			data = addNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + addNotify.toString());
			notifyMessageEvent(0,cmd,data);			
			break;
		// Add-friend reply: field 1 is the result and also the event code, field 2 the message,
		// field 3 the user id.
		case 73765:
			ImFriendAddResp addResp = new ImFriendAddResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			addResp.setResult(result);
			addResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			addResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			data = addResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + addResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Delete-friend reply. The result from field 1 sets the event code. The constructor then
		// takes the message, a long user id from field 3 and an int from field 4.
		case 73734:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImFriendDelResp delResp = new ImFriendDelResp(result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0)
					);
			data = delResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + delResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Delete-friend notify: a long from field 1, an int from field 2, a byte from field 110
		// and a string from field 111. Always published as success.
		case 73735:
			ImFriendDelNotify delNotify = new ImFriendDelNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_btye(pkt, (byte) 110, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 111, 0)
					);
			data = delNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + delNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Pushed friend list. The loop walks repeated field 1 from index 0 until parser_is_empty
		// reports no element at that index, so an empty field gives an empty list. The notify is
		// built with result 0 and a null message because this packet carries neither.
		case 73746:
			List<UserInfo> userList = new ArrayList<UserInfo>();
			int userIndex = 0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, userIndex))
			{
				UserInfo user = new UserInfo();
				
				// Each element gets a fresh parser handle taken from the packet, and
				// parser_get_object loads element userIndex of field 1 into it. The element's own
				// fields restart their numbering at 1, so field 2 inside is the user id, not the
				// outer packet's field 2.
				int u_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, u_parser_array, userIndex);
				user.setNickname(YvPacketSdk.parser_get_string(u_parser_array, (byte) 1, 0));
				
				user.setUserid(YvPacketSdk.parser_get_long(u_parser_array, (byte) 2, 0));
				
				user.setIconurl(YvPacketSdk.parser_get_string(u_parser_array, (byte) 3, 0));
				user.setOnline(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 4, 0));
				
				user.setUserlevel(YvPacketSdk.parser_get_string(u_parser_array, (byte) 5, 0));
				user.setViplevel(YvPacketSdk.parser_get_string(u_parser_array, (byte) 6, 0));
				user.setExt(YvPacketSdk.parser_get_string(u_parser_array, (byte) 7, 0));
				user.setShieldmsg(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 8, 0));
				// Sex stays the raw byte in this list layout, unlike the login and info replies,
				// which turn it into text.
				user.setSex(YvPacketSdk.parser_get_btye(u_parser_array, (byte) 9, 0));
				user.setGroup(YvPacketSdk.parser_get_string(u_parser_array, (byte) 10, 0));
				user.setRemark(YvPacketSdk.parser_get_string(u_parser_array, (byte) 11, 0));
				user.setUid(YvPacketSdk.parser_get_string(u_parser_array, (byte) 12, 0));
				userList.add(user);
				userIndex++;
			}
			ImFriendListNotify friendNotify = new ImFriendListNotify(userList, 0, null);
			data = friendNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + friendNotify.toString());
			notifyMessageEvent(0,cmd,data);		
			break;
		// Friend list returned for a request. It uses the same 12-field element layout as the
		// pushed list, but this packet also has a result in field 2 and a message in field 3 after
		// the list. Both are stored in the body, while the event itself is published with code 0.
		// A failed request therefore shows only in friendListResp's result.
		case 73769:
			ImFriendListNotify friendListResp = new ImFriendListNotify();
			List<UserInfo> friendList = new ArrayList<UserInfo>();
			int friendIndex = 0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, friendIndex))
			{
				UserInfo friend = new UserInfo();
				
				// Element decoding matches the pushed list. The four list cases in this method
				// (73746, 73769, 73747, 73777) share this 12-field UserInfo layout, so a change to
				// it has to be made in all four.
				int f_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, f_parser_array, friendIndex);
				friend.setNickname(YvPacketSdk.parser_get_string(f_parser_array, (byte) 1, 0));
				friend.setUserid(YvPacketSdk.parser_get_long(f_parser_array, (byte) 2, 0));
				friend.setIconurl(YvPacketSdk.parser_get_string(f_parser_array, (byte) 3, 0));
				friend.setOnline(YvPacketSdk.parser_get_integer(f_parser_array, (byte) 4, 0));
				friend.setUserlevel(YvPacketSdk.parser_get_string(f_parser_array, (byte) 5, 0));
				friend.setViplevel(YvPacketSdk.parser_get_string(f_parser_array, (byte) 6, 0));
				friend.setExt(YvPacketSdk.parser_get_string(f_parser_array, (byte) 7, 0));
				friend.setShieldmsg(YvPacketSdk.parser_get_integer(f_parser_array, (byte) 8, 0));
				friend.setSex(YvPacketSdk.parser_get_btye(f_parser_array, (byte) 9, 0));
				friend.setGroup(YvPacketSdk.parser_get_string(f_parser_array, (byte) 10, 0));
				friend.setRemark(YvPacketSdk.parser_get_string(f_parser_array, (byte) 11, 0));
				friend.setUid(YvPacketSdk.parser_get_string(f_parser_array, (byte) 12, 0));
				friendList.add(friend);
				friendIndex++;
			}
			friendListResp.setUserList(friendList);
			friendListResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0));
			friendListResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			data = friendListResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + friendListResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Pushed blacklist. It has the same element layout and stop condition as the friend list
		// and is wrapped in ImFriendBlackListNotify with result 0 and a null message.
		case 73747:
			List<UserInfo> list = new ArrayList<UserInfo>();
			int index = 0;	
				
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, index)){
				UserInfo temp = new UserInfo();
				int parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, parser_array, index);
				
				temp.setNickname(YvPacketSdk.parser_get_string(parser_array, (byte) 1, 0));
				temp.setUserid(YvPacketSdk.parser_get_long(parser_array, (byte) 2, 0));
				temp.setIconurl(YvPacketSdk.parser_get_string(parser_array, (byte) 3, 0));
				temp.setOnline(YvPacketSdk.parser_get_integer(parser_array, (byte) 4, 0));
				temp.setUserlevel(YvPacketSdk.parser_get_string(parser_array, (byte) 5, 0));
				temp.setViplevel(YvPacketSdk.parser_get_string(parser_array, (byte) 6, 0));
				temp.setExt(YvPacketSdk.parser_get_string(parser_array, (byte) 7, 0));
				temp.setShieldmsg(YvPacketSdk.parser_get_integer(parser_array, (byte) 8, 0));
				temp.setSex(YvPacketSdk.parser_get_btye(parser_array, (byte) 9, 0));
				temp.setGroup(YvPacketSdk.parser_get_string(parser_array, (byte) 10, 0));
				temp.setRemark(YvPacketSdk.parser_get_string(parser_array, (byte) 11, 0));
				temp.setUid(YvPacketSdk.parser_get_string(parser_array, (byte) 12, 0));
				list.add(temp);
				index++;
			}
			ImFriendBlackListNotify blackNotify = new ImFriendBlackListNotify(list, 0, null);
			data = blackNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + blackNotify.toString());
			notifyMessageEvent(0,cmd,data);		
			break;
		// Blacklist returned for a request. The list is in field 1, then the result in field 2 and
		// the message in field 3, which are stored in the body only. The event code stays 0
		// whatever the result is.
		case 73777:
			ImFriendBlackListNotify reqBlackNotify = new ImFriendBlackListNotify();
			List<UserInfo> reqList = new ArrayList<UserInfo>();
			int reqIndex = 0;	
			
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, reqIndex)){
				UserInfo temp = new UserInfo();
				int r_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, r_parser_array, reqIndex);
				
				temp.setNickname(YvPacketSdk.parser_get_string(r_parser_array, (byte) 1, 0));
				temp.setUserid(YvPacketSdk.parser_get_long(r_parser_array, (byte) 2, 0));
				temp.setIconurl(YvPacketSdk.parser_get_string(r_parser_array, (byte) 3, 0));
				temp.setOnline(YvPacketSdk.parser_get_integer(r_parser_array, (byte) 4, 0));
				temp.setUserlevel(YvPacketSdk.parser_get_string(r_parser_array, (byte) 5, 0));
				temp.setViplevel(YvPacketSdk.parser_get_string(r_parser_array, (byte) 6, 0));
				temp.setExt(YvPacketSdk.parser_get_string(r_parser_array, (byte) 7, 0));
				temp.setShieldmsg(YvPacketSdk.parser_get_integer(r_parser_array, (byte) 8, 0));
				temp.setSex(YvPacketSdk.parser_get_btye(r_parser_array, (byte) 9, 0));
				temp.setGroup(YvPacketSdk.parser_get_string(r_parser_array, (byte) 10, 0));
				temp.setRemark(YvPacketSdk.parser_get_string(r_parser_array, (byte) 11, 0));
				temp.setUid(YvPacketSdk.parser_get_string(r_parser_array, (byte) 12, 0));
				reqList.add(temp);
				reqIndex++;
			}
			reqBlackNotify.setUserList(reqList);
			reqBlackNotify.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0));
			reqBlackNotify.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			data = reqBlackNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + reqBlackNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Two command numbers share this decoder. Both carry repeated field 1 of recent-contact
		// entries and publish the raw List instead of a wrapper, so listeners cast the body to
		// List<ImRecentContactList>.
		case 73748:
		case 73779:
			List<ImRecentContactList> userInfoList = new ArrayList<ImRecentContactList>();
			int chatIndex = 0;
			
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, chatIndex))
			{
				// Each entry has two ints (fields 1 and 2) and two nested objects (fields 3 and
				// 4). Every nested object needs its own handle, so three handles are taken from
				// pkt for each entry.
				int parserObject = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, parserObject, chatIndex);
				int type = YvPacketSdk.parser_get_integer(parserObject, (byte) 1, 0);
				int msg_type = YvPacketSdk.parser_get_integer(parserObject, (byte) 2, 0);
				
				// This handle is requested from pkt but filled from the entry's handle,
				// parserObject, at index 0. It holds the one message object inside field 3 of this
				// entry, decoded into P2PChatMsg with fields 1 to 11.
				int message_parserObject = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(parserObject, (byte) 3, message_parserObject, 0);
				P2PChatMsg msgInfo = new P2PChatMsg();
				msgInfo.setUserid(YvPacketSdk.parser_get_long(message_parserObject, (byte) 1,0));
				msgInfo.setName(YvPacketSdk.parser_get_string(message_parserObject, (byte) 2,0));
				msgInfo.setSignature(YvPacketSdk.parser_get_string(message_parserObject, (byte) 3,0));
				msgInfo.setHeadicon(YvPacketSdk.parser_get_string(message_parserObject, (byte) 4,0));
				msgInfo.setSendtime(YvPacketSdk.parser_get_long(message_parserObject, (byte) 5,0));
				msgInfo.setType(YvPacketSdk.parser_get_integer(message_parserObject, (byte) 6,0));
				msgInfo.setData(YvPacketSdk.parser_get_string(message_parserObject, (byte) 7,0));
				msgInfo.setImageUrl(YvPacketSdk.parser_get_string(message_parserObject, (byte) 8,0));
				msgInfo.setAudiotime(YvPacketSdk.parser_get_integer(message_parserObject, (byte) 9,0));
				msgInfo.setAttach(YvPacketSdk.parser_get_string(message_parserObject, (byte) 10,0));
				msgInfo.setExt1(YvPacketSdk.parser_get_string(message_parserObject, (byte) 11,0));

				
				// Field 4 of the entry holds the contact's user record. It has an extra int at
				// field 12, stored as times, which pushes uid to field 13, one place later than in
				// the 12-field UserInfo layout above.
				int info_parserObject = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(parserObject, (byte) 4, info_parserObject, 0);
				NearChatInfo userInfo = new NearChatInfo();
				userInfo.setNickname(YvPacketSdk.parser_get_string(info_parserObject, (byte) 1,0));
				userInfo.setUserid(YvPacketSdk.parser_get_long(info_parserObject, (byte) 2,0));
				userInfo.setIconurl(YvPacketSdk.parser_get_string(info_parserObject, (byte) 3,0));
				userInfo.setOnline(YvPacketSdk.parser_get_integer(info_parserObject, (byte) 4,0));
				userInfo.setUserlevel(YvPacketSdk.parser_get_string(info_parserObject, (byte) 5,0));
				userInfo.setViplevel(YvPacketSdk.parser_get_string(info_parserObject, (byte) 6,0));
				userInfo.setExt(YvPacketSdk.parser_get_string(info_parserObject, (byte) 7,0));
				userInfo.setShieldmsg(YvPacketSdk.parser_get_integer(info_parserObject, (byte) 8,0));
				userInfo.setSex(YvPacketSdk.parser_get_btye(info_parserObject, (byte) 9,0));
				userInfo.setGroup(YvPacketSdk.parser_get_string(info_parserObject, (byte) 10,0));
				userInfo.setRemark(YvPacketSdk.parser_get_string(info_parserObject, (byte) 11,0));
				userInfo.setTimes(YvPacketSdk.parser_get_integer(info_parserObject, (byte) 12,0));
				userInfo.setUid(YvPacketSdk.parser_get_string(info_parserObject, (byte) 13,0));

				ImRecentContactList imRecentContactList = new ImRecentContactList(type, msg_type, msgInfo, userInfo);
				userInfoList.add(imRecentContactList);
				chatIndex++;
			}
			// If the recent-contact field is empty, the published list is empty, and it still goes
			// out as success.
			data = userInfoList;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + userInfoList.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Friend status notify: the user id from field 1 and an int state from field 2. Always
		// published as success.
		case 73749:
			ImFriendStatusNotify statusNotify = new ImFriendStatusNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0)
					);
			data = statusNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + statusNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Friend info-set reply. The result sits in field 4 and is read as a long, with the
		// message in field 5. The event is published with code 0, so listeners read getResult from
		// the body to detect a failure.
		case 73751:
			ImFriendInfoSetResp infoResp = new ImFriendInfoSetResp();
			infoResp.setFriendId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			infoResp.setGroup(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			infoResp.setNote(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			infoResp.setResult(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			infoResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			data = infoResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + infoResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Friend operation reply with a layout unlike most replies: two longs and two ints come
		// first in fields 1 to 4, and the result and message sit in fields 5 and 6. The
		// constructor still takes the result and message first. The result from field 5 sets the
		// event code.
		case 73745:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0);
			ImFriendOperResp operResp = new ImFriendOperResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0)
					);
			data = operResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + operResp.toString());
			notifyMessageEvent(result,cmd,data);	
			break;
		// Friend info-change notify: fields 1 to 6, with the byte in field 7 stored as decimal
		// text. Always published as success.
		case 73764:
			ImFriendInfoNotify infoNotify = new ImFriendInfoNotify();
			infoNotify.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			infoNotify.setNickname(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			infoNotify.setIconurl(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			infoNotify.setUserlevel(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			infoNotify.setViplevel(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			infoNotify.setExt(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			infoNotify.setSex(YvPacketSdk.parser_get_btye(pkt, (byte) 7, 0)+"");
			data = infoNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + infoNotify.toString());
			notifyMessageEvent(0,cmd,data);	
			break;
		// Friend search reply. The result and message are read before the repeated field 3 of
		// matches. Each match uses an eight-field layout: a long id in field 1, a string user id
		// in field 2, and the sex byte kept raw in field 8. The result sets the event code.
		case 73753:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			String msg = YvPacketSdk.parser_get_string(pkt, (byte) 2, 0);
			List<SearchUserInfo> searchList = new ArrayList<SearchUserInfo>();
			int searchIndex = 0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 3, searchIndex)){
				
				int s_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 3, s_parser_array, searchIndex);
				
				SearchUserInfo userInfo = new SearchUserInfo();
				userInfo.setFenberixId(YvPacketSdk.parser_get_long(s_parser_array, (byte) 1, 0));
				userInfo.setUserId(YvPacketSdk.parser_get_string(s_parser_array, (byte) 2, 0));
				userInfo.setNickName(YvPacketSdk.parser_get_string(s_parser_array, (byte) 3, 0));
				userInfo.setIconUrl(YvPacketSdk.parser_get_string(s_parser_array, (byte) 4, 0));
				userInfo.setLevel(YvPacketSdk.parser_get_string(s_parser_array, (byte) 5, 0));
				userInfo.setVip(YvPacketSdk.parser_get_string(s_parser_array, (byte) 6, 0));
				userInfo.setExt(YvPacketSdk.parser_get_string(s_parser_array, (byte) 7, 0));
				userInfo.setSex(YvPacketSdk.parser_get_btye(s_parser_array, (byte) 8, 0));
				searchList.add(userInfo);
				
				searchIndex++;
			}
			ImFriendSearchResp searchResp = new ImFriendSearchResp(result, msg, searchList);
			data = searchResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + searchResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Friend accept reply. The result in field 4 and the message in field 5 go into the body
		// only; the event is marked success.
		case 73732:
			ImFriendAcceptResp acceptResp = new ImFriendAcceptResp();
			acceptResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			acceptResp.setAffirm(YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0));
			acceptResp.setGreet(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			acceptResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0));
			acceptResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			data = acceptResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + acceptResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Accept notify. An int from field 1 comes first, then a long user id and strings from
		// fields 2 to 5, the 110/111 pair, and field 6 passed last, as in the add notify.
		case 73729:
			ImFriendAcceptNotify notifyAccept = new ImFriendAcceptNotify(
					YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 110,0),
					YvPacketSdk.parser_get_string(pkt, (byte) 111,0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6,0)
					);
			data = notifyAccept;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + notifyAccept.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Recommendation reply. The result from field 1 sets the event code. The message in field
		// 2 is read only when the response object is built after the loop.
		case 73737:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			int recIndex = 0;
			List<UserInfo> userInfoListtemp = new ArrayList<UserInfo>();
			// Recommended users are in field 3, after result and msg. Each element starts with the
			// fenberix id in field 1, then the user id in 2.
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 3, recIndex)){
				// This layout has no online field, and the nickname and icon come after the two
				// ids. Its field numbers therefore cannot reuse the friend-list decoding, and it
				// stops at field 11.
				UserInfo data1 = new UserInfo();
				
				int rec_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 3, rec_parser_array, recIndex);
				data1.setFenberixId(YvPacketSdk.parser_get_long(rec_parser_array, (byte) 1, 0));
				data1.setUserid(YvPacketSdk.parser_get_long(rec_parser_array, (byte) 2, 0));
				data1.setNickname(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 3, 0));
				data1.setIconurl(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 4, 0));
				data1.setUserlevel(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 5, 0));
				data1.setViplevel(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 6, 0));
				data1.setExt(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 7, 0));
				data1.setShieldmsg(YvPacketSdk.parser_get_integer(rec_parser_array, (byte) 8, 0));
				data1.setSex(YvPacketSdk.parser_get_btye(rec_parser_array, (byte) 9, 0));
				data1.setGroup(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 10, 0));
				data1.setRemark(YvPacketSdk.parser_get_string(rec_parser_array, (byte) 11, 0));
				userInfoListtemp.add(data1);
				recIndex++;
			}
			ImFriendRecommandResp resp = new ImFriendRecommandResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					userInfoListtemp
					);
			data = resp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + resp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Remove-contact reply. The result in field 1 sets the event code. The object goes
		// straight to notifyMessageEvent without passing through data.
		case 73767:
			ImFriendRemoveContactResp removeContactResp = new ImFriendRemoveContactResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			removeContactResp.setResult(result);
			removeContactResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			removeContactResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + removeContactResp.toString());
			notifyMessageEvent(result,cmd,removeContactResp);
			break;
		// Friend online reply, with the same three-field shape as remove-contact: result, message,
		// user id. The result sets the event code.
		case 73781:
			ImFriendOnlineResp onlineResp = new ImFriendOnlineResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			onlineResp.setResult(result);
			onlineResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			onlineResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + onlineResp.toString());
			notifyMessageEvent(result,cmd,onlineResp);
			break;
		// User-info reply. The sex byte from field 2 is turned into decimal text before the
		// constructor call. The constructor takes userId and sex first, then fields 3 to 10 in
		// order, and field 8 is the only int among them. Published as success.
		case 73761:
			long userId = YvPacketSdk.parser_get_long(pkt, (byte) 1, 0);
			String sex = YvPacketSdk.parser_get_btye(pkt, (byte) 2, 0)+"";
			ImUserGetInfoResp getInfoResp = new ImUserGetInfoResp(
					userId,
					sex,
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0)
					);
			data = getInfoResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + getInfoResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		}
	}
	
	/**
	 * 处理群组相关协议
	 * @param cmd 命令
	 * @param pkt 包
	 */
	private void groupHandle(int cmd,int errorcode,int pkt)
	{
		// data and result play the same roles as in the other handlers. Notify cases publish with
		// code 0; reply cases use the result they read from field 1.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Group create reply: result, message, and an int in field 3. The result sets the event
		// code.
		case 77827:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupCreateResp createResp = new ImGroupCreateResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0)
					);
			data = createResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + createResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Join reply with eight fields: result first, longs in fields 3 and 4, an int in field 5,
		// and strings in fields 6 to 8.
		case 77833:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupJoinResp joinResp = new ImGroupJoinResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 8, 0)
					);
			data = joinResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + joinResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		
		// Exit reply: result, message, then two longs from fields 3 and 4.
		case 77841:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupExitResp exitResp = new ImGroupExitResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 4, 0)
					);
			data = exitResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + exitResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Exit notify: two longs with no result field, so it is always published as success.
		case 77842:
			ImGroupExitNotify exitNotify = new ImGroupExitNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0)
					);
			data = exitNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + exitNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Group modify reply with ten fields. Strings are in 4 to 6 and 10, ints in 7 to 9, and
		// the result in field 1 sets the event code.
		case 77844:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupModifyResp modifyResp = new ImGroupModifyResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0)
					);
			data = modifyResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + modifyResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		
		// Owner-change notify: three longs from fields 1 to 3, always published as success.
		case 77846:
			ImGroupOwnerChangeNotify notify = new ImGroupOwnerChangeNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0)
					);
			data = notify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + notify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Owner-change reply: result, message, then three longs from fields 3 to 5.
		case 77847:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupOwnerChangeResp changeResp = new ImGroupOwnerChangeResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 5, 0)
					);
			data = changeResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + changeResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Kick notify: three longs and a string from field 4.
		case 77849:
			ImGroupKickNotify kickNotify = new ImGroupKickNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0)
					);
			data = kickNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + kickNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Kick reply: result, message and one long. The result sets the event code.
		case 77856:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupKickResp kickResp = new ImGroupKickResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0)
					);
			data = kickResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + kickResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Invite notify. Its fields are read into locals in the order 1 to 6, then 110 as a long
		// and 111 as a string, and passed to the constructor in that same order.
		case 77858:
			long send_id = YvPacketSdk.parser_get_long(pkt, (byte) 1, 0);
			long recv_id = YvPacketSdk.parser_get_long(pkt, (byte) 2, 0);
			String icon = YvPacketSdk.parser_get_string(pkt, (byte) 3, 0);
			String name = YvPacketSdk.parser_get_string(pkt, (byte) 4, 0);
			String nickname = YvPacketSdk.parser_get_string(pkt, (byte) 5, 0);
			String iconurl = YvPacketSdk.parser_get_string(pkt, (byte) 6, 0);
			long inviteId = YvPacketSdk.parser_get_long(pkt, (byte) 110, 0);
			String invite = YvPacketSdk.parser_get_string(pkt, (byte) 111, 0);
			ImGroupInviteNotify inviteNotify = new ImGroupInviteNotify(send_id, recv_id, icon, name, nickname, iconurl, inviteId, invite);
			data = inviteNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + inviteNotify.toString());
			notifyMessageEvent(0,cmd,data);		
			break;
		// Set-role reply: result, message and an int in field 3.
		case 77862:	
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupSetRoleResp setRoleResp = new ImGroupSetRoleResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0)
					);
			data = setRoleResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + setRoleResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
	
		// Set-role notify: four ints from fields 1 to 4, with no result field.
		case 77863:
			ImGroupSetRoleNotify setRoleNotify = new ImGroupSetRoleNotify(
					YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0)
					);
			data = setRoleNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + setRoleNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Dissolve reply: result, message and an int in field 3.
		case 77865:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupDissolveResp dissolveResp = new ImGroupDissolveResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0)
					);
			data = dissolveResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + dissolveResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Group search reply. It describes a single group flattened into fields 3 to 10, not a
		// repeated list. Longs are in fields 3 and 9.
		case 77829:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupSearchResp searchResp = new ImGroupSearchResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0)
					);
			data = searchResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + searchResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Member list push. The group id comes from field 1, then repeated field 2 is walked from
		// index 0 until parser_is_empty. Each member uses an 11-field GroupUser layout, with sex
		// as a raw byte and uid in field 11.
		case 77824:
			long groupid = YvPacketSdk.parser_get_long(pkt, (byte) 1, 0);
			List<GroupUser> list = new ArrayList<GroupUser>();
			int index = 0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 2, index))
			{
				
				// Each member gets a fresh handle taken from pkt and filled with element index of
				// field 2. The member's fields then restart at 1.
				int u_parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 2, u_parser_array, index);
				
				GroupUser user = new GroupUser();
				user.setUserId(YvPacketSdk.parser_get_long(u_parser_array, (byte) 1, 0));
				user.setNickName(YvPacketSdk.parser_get_string(u_parser_array, (byte) 2, 0));
				user.setIconUrl(YvPacketSdk.parser_get_string(u_parser_array, (byte) 3, 0));
				user.setSex(YvPacketSdk.parser_get_btye(u_parser_array, (byte) 4, 0));
				user.setAlias(YvPacketSdk.parser_get_string(u_parser_array, (byte) 5, 0));
				user.setRole(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 6, 0));
				user.setLevel(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 7, 0));
				user.setGrade(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 8, 0));
				user.setLast_online(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 9, 0));
				user.setOnline(YvPacketSdk.parser_get_integer(u_parser_array, (byte) 10, 0));
				user.setUid(YvPacketSdk.parser_get_string(u_parser_array, (byte) 11, 0));
				list.add(user);
				index++;
			}
			GroupUserListNotify userNotify = new GroupUserListNotify(groupid, list);
			
			data = userNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + userNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Member-modify notify with eight fields: two longs, three strings, ints in fields 6 and
		// 7, and a string in field 8.
		case 77825:
			
			ImGroupUserModNotify modNotify = new ImGroupUserModNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 8, 0)
					);
			data = modNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + modNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Single-member join notify. It reads element 0 of field 2 with the same 11-field layout
		// as the member list, so the two cases must be changed together.
		case 77877:
			long groupId = YvPacketSdk.parser_get_long(pkt, (byte) 1, 0);
			GroupUser user1 = new GroupUser();
			
			int parser_array = YvPacketSdk.yvpacket_get_parser_object(pkt);
			YvPacketSdk.parser_get_object(pkt, (byte) 2, parser_array, 0);
			
			user1.setUserId(YvPacketSdk.parser_get_long(parser_array, (byte) 1, 0));
			user1.setNickName(YvPacketSdk.parser_get_string(parser_array, (byte) 2, 0));
			user1.setIconUrl(YvPacketSdk.parser_get_string(parser_array, (byte) 3, 0));
			user1.setSex(YvPacketSdk.parser_get_btye(parser_array, (byte) 4, 0));
			user1.setAlias(YvPacketSdk.parser_get_string(parser_array, (byte) 5, 0));
			user1.setRole(YvPacketSdk.parser_get_integer(parser_array, (byte) 6, 0));
			user1.setLevel(YvPacketSdk.parser_get_integer(parser_array, (byte) 7, 0));
			user1.setGrade(YvPacketSdk.parser_get_integer(parser_array, (byte) 8, 0));
			user1.setLast_online(YvPacketSdk.parser_get_integer(parser_array, (byte) 9, 0));
			user1.setOnline(YvPacketSdk.parser_get_integer(parser_array, (byte) 10, 0));
			user1.setUid(YvPacketSdk.parser_get_string(parser_array, (byte) 11, 0));
			
			ImGroupUserJoinNotify imGroupUserJoinInfo = new ImGroupUserJoinNotify(groupId, user1);

			data = imGroupUserJoinInfo;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + imGroupUserJoinInfo.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Group accept reply. The result in field 1 is stored and also sets the event code. Group
		// id and user id are in fields 3 and 4, and the reason string in field 5.
		case 77888:
			ImGroupAcceptResp acceptResp = new ImGroupAcceptResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			acceptResp.setResult(result);
			acceptResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			acceptResp.setGroupid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			acceptResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			acceptResp.setReason(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			data = acceptResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + acceptResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Set-other notify: two longs and a string, always published as success.
		case 77873:
			ImGroupSetOtherNotify otherNotify = new ImGroupSetOtherNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0)
					);
			data = otherNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + otherNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Set-other reply: result, message and a long. The result sets the event code.
		case 77874:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImGroupSetOtherResp otherResp = new ImGroupSetOtherResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 3, 0)
					);
			data = otherResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + otherResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Group property notify. It reads fields 1 to 9, then fields 11 and 12; field 10 is not
		// read. Owner is read as an int even though group ids elsewhere are longs.
		case 77875:
			ImGroupPropertyNotify propertyNotify = new ImGroupPropertyNotify();
			propertyNotify.setGroupid(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			propertyNotify.setName(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			propertyNotify.setIcon(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			propertyNotify.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			propertyNotify.setLevel(YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0));
			propertyNotify.setVerify(YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0));
			propertyNotify.setNumber_limit(YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0));
			propertyNotify.setOwner(YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0));
			propertyNotify.setMsg_set(YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0));
			propertyNotify.setUser_count(YvPacketSdk.parser_get_integer(pkt, (byte) 11, 0));
			propertyNotify.setRole(YvPacketSdk.parser_get_integer(pkt, (byte) 12, 0));
			data = propertyNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + propertyNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Member online notify: group id, user id and an int online state.
		case 77876:
			ImGroupMemberOnlineNotify onlineNotify = new ImGroupMemberOnlineNotify();
			onlineNotify.setGroupid(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			onlineNotify.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));
			onlineNotify.setOnline(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			data = onlineNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + onlineNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
	
		// Invite reply. The result is stored first and then read back with getResult to set the
		// event code, so the body and the event always agree.
		case 77889:
			ImGroupInviteResp groupInviteResp = new ImGroupInviteResp();
			groupInviteResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			groupInviteResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));	
			groupInviteResp.setGroupId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			groupInviteResp.setInviteId(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			data = groupInviteResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + groupInviteResp.toString());
			notifyMessageEvent(groupInviteResp.getResult(),cmd,data);     
			break;
		
		// Invite-accept reply, decoded and published the same way as the invite reply.
		case 77890:
			ImGroupInviteAcceptResp groupInviteAcceptResp = new ImGroupInviteAcceptResp();
			groupInviteAcceptResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			groupInviteAcceptResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));	
			groupInviteAcceptResp.setGroupId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			groupInviteAcceptResp.setInviteId(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			data = groupInviteAcceptResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + groupInviteAcceptResp.toString());
			notifyMessageEvent(groupInviteAcceptResp.getResult(),cmd,data);     
			break;
		// Invite-accept notify. It reads from field 3 upward: two longs, the sender name, an int
		// type in field 6 and the receiver name in field 7. Fields 1 and 2 are not read.
		case 77860:
			long to_id = YvPacketSdk.parser_get_long(pkt, (byte) 3, 0);
			long from_id = YvPacketSdk.parser_get_long(pkt, (byte) 4, 0);
			String from_name = YvPacketSdk.parser_get_string(pkt, (byte) 5, 0);
			int type = YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0);
			String to_name = YvPacketSdk.parser_get_string(pkt, (byte) 7, 0);
			ImGroupInviteAcceptNotify inviteAcceptNotify = new ImGroupInviteAcceptNotify(to_id, from_id, from_name, type, to_name);
			data = inviteAcceptNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + inviteAcceptNotify.toString());
			notifyMessageEvent(0,cmd,data);          
			break;
		
		// Join-request notify: two longs, four strings from fields 3 to 6, then the 110 long and
		// 111 string.
		case 77831:
			ImGroupJoinNotify joinNotify = new ImGroupJoinNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 110, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 111, 0)
					);
			data = joinNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + joinNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		}
		
	}
	/**
	 * 处理聊天相关协议
	 * @param cmd 命令
	 * @param pkt 包
	 */
	private void chatHandle(int cmd,int errorcode,int pkt)
	{
		// In this handler only the send reply (81924) assigns result. The other reply reads its
		// code back from the body, and the notifies publish with 0.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Private chat message notify. Fields 1 to 11 describe the message. Then come a string
		// from field 14, an int from field 12, a long from field 110 and a string from field 111.
		// setIndexid (string, field 14) and setIndexId (long, field 110) are two different
		// setters, so renaming either must keep them apart.
		case 81923:
			ImChatFriendNotify friendNotify = new ImChatFriendNotify();
			friendNotify.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			friendNotify.setName(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			friendNotify.setSignature(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			friendNotify.setHeadicon(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			friendNotify.setSendtime(YvPacketSdk.parser_get_long(pkt, (byte) 5, 0));
			friendNotify.setType(YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0));
			friendNotify.setData(YvPacketSdk.parser_get_string(pkt, (byte) 7, 0));
			friendNotify.setImageurl(YvPacketSdk.parser_get_string(pkt, (byte) 8, 0));
			friendNotify.setAudiotime(YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0));
			friendNotify.setAttach(YvPacketSdk.parser_get_string(pkt, (byte) 10, 0));
			friendNotify.setExt1(YvPacketSdk.parser_get_string(pkt, (byte) 11, 0));			
			friendNotify.setIndexid(YvPacketSdk.parser_get_string(pkt, (byte) 14, 0));
			friendNotify.setShield(YvPacketSdk.parser_get_integer(pkt, (byte) 12, 0));
			friendNotify.setIndexId(YvPacketSdk.parser_get_long(pkt, (byte) 110, 0));
			friendNotify.setSourceType(YvPacketSdk.parser_get_string(pkt, (byte) 111, 0));
			data = friendNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + friendNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Private message send reply. It has twelve constructor arguments taken from fields 1 to
		// 11 and field 13; field 12 is not passed. The result from field 1 sets the event code.
		case 81924:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImChatFriendResp friendResp = new ImChatFriendResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_long(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 11, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 13, 0)
					);
			data = friendResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + friendResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Group message send reply. The result is stored first, then read back through getResult
		// as the event code. The index id in field 4 is a long.
		case 81936:
			ImChatGroupMsgResp groupResp = new ImChatGroupMsgResp();
			groupResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			groupResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));	
			groupResp.setGroupid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			groupResp.setIndexid(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			groupResp.setUnique(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			data = groupResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + groupResp.toString());
			notifyMessageEvent(groupResp.getResult(),cmd,data);
			break;
		// Send-progress notify: an int percent and a string flag, always published as success.
		case 81937:
			ImChatMsgSendPercentNotify percentNotify = new ImChatMsgSendPercentNotify();
			percentNotify.setPercent(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			percentNotify.setFlag(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			data = percentNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + percentNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Group chat notify. The sender name and icon come from fields 12 and 13 but are set right
		// after the sender id. The index is split across setIndexid and setIndexId as in the
		// private notify.
		case 81929:
			ImChatGroupNotify groupNotify = new ImChatGroupNotify();
			groupNotify.setGroupid(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			groupNotify.setSendid(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));		
			groupNotify.setSendername(YvPacketSdk.parser_get_string(pkt, (byte) 12, 0));
			groupNotify.setSendericon(YvPacketSdk.parser_get_string(pkt, (byte) 13, 0));	
			groupNotify.setTime(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			groupNotify.setGroupicon(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			groupNotify.setGroupname(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			groupNotify.setType(YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0));
			groupNotify.setData(YvPacketSdk.parser_get_string(pkt, (byte) 7, 0));
			groupNotify.setImageurl(YvPacketSdk.parser_get_string(pkt, (byte) 8, 0));
			groupNotify.setAudiotime(YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0));
			groupNotify.setAttach(YvPacketSdk.parser_get_string(pkt, (byte) 10, 0));
			groupNotify.setExt1(YvPacketSdk.parser_get_string(pkt, (byte) 11, 0));
			groupNotify.setIndexid(YvPacketSdk.parser_get_string(pkt, (byte) 14, 0));
			groupNotify.setIndexId(YvPacketSdk.parser_get_long(pkt, (byte) 110, 0));
			groupNotify.setSourceType(YvPacketSdk.parser_get_string(pkt, (byte) 111, 0));
			data = groupNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + groupNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		}
	}
	
	
	/**
	 * 处理云消息相关协议
	 * @param cmd 命令
	 * @param pkt 包
	 */
	private void cloudHandle(int cmd,int errorcode,int pkt)
	{
		// result is never assigned in this handler. The cloud notify and offline-batch cases
		// always publish as success, and the remaining replies take their codes from their own
		// bodies.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Cloud message notify. The common header (type string, id, index, send time, index id,
		// and shield in field 7) is read first. The type string then chooses how the nested object
		// in field 6 is decoded. Only the exact texts "P2P" and "GROUP" are handled; any other
		// value, including a different letter case, publishes nothing.
		case 86018:
			String cloudNotifyType = YvPacketSdk.parser_get_string(pkt, (byte) 1, 0);
			long cloudNotifyId = YvPacketSdk.parser_get_long(pkt, (byte) 2, 0);
			long cloudNotifyIndex = YvPacketSdk.parser_get_long(pkt, (byte) 3, 0);
			long cloudNotifySendtime = YvPacketSdk.parser_get_long(pkt, (byte) 4, 0);
			long cloudNotifyIndexId = YvPacketSdk.parser_get_long(pkt, (byte) 5, 0);
			int cloudNotifyShield = YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0);
			
			//P2P消息
			if(cloudNotifyType.equals("P2P"))
			{
				
				// Field 6 holds one nested private message. It is read at index 0 into P2PChatMsg
				// with 12 fields, uid in field 12.
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 6, parser_object, 0);
				P2PChatMsg  p2pChatMsg = new P2PChatMsg();
				p2pChatMsg.setUserid(YvPacketSdk.parser_get_long(parser_object, (byte) 1,0));
				p2pChatMsg.setName(YvPacketSdk.parser_get_string(parser_object, (byte) 2,0));
				p2pChatMsg.setSignature(YvPacketSdk.parser_get_string(parser_object, (byte) 3,0));
				p2pChatMsg.setHeadicon(YvPacketSdk.parser_get_string(parser_object, (byte) 4,0));
				p2pChatMsg.setSendtime(YvPacketSdk.parser_get_long(parser_object, (byte) 5,0));
				p2pChatMsg.setType(YvPacketSdk.parser_get_integer(parser_object, (byte) 6,0));
				p2pChatMsg.setData(YvPacketSdk.parser_get_string(parser_object, (byte) 7,0));
				p2pChatMsg.setImageUrl(YvPacketSdk.parser_get_string(parser_object, (byte) 8,0));
				p2pChatMsg.setAudiotime(YvPacketSdk.parser_get_integer(parser_object, (byte) 9,0));
				p2pChatMsg.setAttach(YvPacketSdk.parser_get_string(parser_object, (byte) 10,0));
				p2pChatMsg.setExt1(YvPacketSdk.parser_get_string(parser_object, (byte) 11,0));
				p2pChatMsg.setUid(YvPacketSdk.parser_get_string(parser_object, (byte) 12, 0));
				
				ImCloudP2PMsgNotify cloudP2PMsgNotify = new ImCloudP2PMsgNotify(
						cloudNotifyType,
						cloudNotifyId,
						cloudNotifyIndex,
						cloudNotifySendtime,
						cloudNotifyIndexId,
						p2pChatMsg,
						cloudNotifyShield);
				data = cloudP2PMsgNotify;
				Log.i(TAG, Integer.toHexString(cmd) + "->" + cloudP2PMsgNotify.toString());
				// Published under 115002 instead of cmd, so listeners get private and group cloud
				// notifies under different ids even though both arrive as 86018.
				notifyMessageEvent(result,115002,data);
			}
			//群消息
			else if (cloudNotifyType.equals("GROUP"))
			{
				// Group variant. Its nested object in field 6 has only eight fields, with the data
				// string in 7 and the audio time in 8.
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 6, parser_object, 0);
				GroupChatMsg groupMsg = new GroupChatMsg();	
				groupMsg.setGroupid(YvPacketSdk.parser_get_long(parser_object, (byte) 1,0));
				groupMsg.setSendid(YvPacketSdk.parser_get_long(parser_object, (byte) 2,0));
				groupMsg.setTime(YvPacketSdk.parser_get_long(parser_object, (byte) 3,0));
				groupMsg.setGroupicon(YvPacketSdk.parser_get_string(parser_object, (byte) 4,0));
				groupMsg.setGroupname(YvPacketSdk.parser_get_string(parser_object, (byte) 5,0));
				groupMsg.setType(YvPacketSdk.parser_get_integer(parser_object, (byte) 6,0));
				groupMsg.setData(YvPacketSdk.parser_get_string(parser_object, (byte) 7,0));
				groupMsg.setAudiotime(YvPacketSdk.parser_get_integer(parser_object, (byte) 8,0));
				
				ImCloudGroupMsgNotify cloudGroupMsgNotify = new ImCloudGroupMsgNotify(
						cloudNotifyType,
						cloudNotifyId,
						cloudNotifyIndex,
						cloudNotifySendtime,
						cloudNotifyIndexId,
						groupMsg,
						cloudNotifyShield);
				data = cloudGroupMsgNotify;
				Log.i(TAG, Integer.toHexString(cmd) + "->" + cloudGroupMsgNotify.toString());
				// Published under 215002 instead of cmd, which separates it from the private
				// variant above.
				notifyMessageEvent(result,215002,data);
			}
			break;
		// Offline message batch. Header fields 1 to 5 (type, id, count, index id, ptime) are read
		// and logged before any decoding, so the log line appears even when the type matches
		// neither branch and no event follows.
		case 86021:
			
			String type = YvPacketSdk.parser_get_string(pkt, (byte) 1, 0);
			long id = YvPacketSdk.parser_get_long(pkt, (byte) 2, 0);
			int count = YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0);
			long indexid = YvPacketSdk.parser_get_long(pkt, (byte) 4, 0);
			int ptime = YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0);
			Log.i(TAG,type+"离线消息："+"count="+count+",groupId="+id+",indexId="+indexid+",ptime="+ptime);
			if(type.equals("P2P"))//P2P
			{	
				// Repeated field 6 is walked from index 0 until it is empty. Each element becomes
				// an ImChatFriendNotify using the live private notify's field numbers for 1 to 11,
				// plus uid in field 12 and the 110/111 pair.
				List<ImChatFriendNotify> list = new ArrayList<ImChatFriendNotify>();
				int j=0;
				while(!YvPacketSdk.parser_is_empty(pkt, (byte) 6, j)
				)
				{
					int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
					YvPacketSdk.parser_get_object(pkt, (byte) 6, parser_object, j);
					ImChatFriendNotify imChatFriendNotify = new ImChatFriendNotify();
					imChatFriendNotify.setUserId(YvPacketSdk.parser_get_long(parser_object, (byte) 1, 0));
					imChatFriendNotify.setName(YvPacketSdk.parser_get_string(parser_object, (byte) 2, 0));
					imChatFriendNotify.setSignature(YvPacketSdk.parser_get_string(parser_object, (byte) 3, 0));
					imChatFriendNotify.setHeadicon(YvPacketSdk.parser_get_string(parser_object, (byte) 4, 0));
					imChatFriendNotify.setSendtime(YvPacketSdk.parser_get_long(parser_object, (byte) 5, 0));
					imChatFriendNotify.setType(YvPacketSdk.parser_get_integer(parser_object, (byte) 6, 0));
					imChatFriendNotify.setData(YvPacketSdk.parser_get_string(parser_object, (byte) 7, 0));
					imChatFriendNotify.setImageurl(YvPacketSdk.parser_get_string(parser_object, (byte) 8, 0));
					imChatFriendNotify.setAudiotime(YvPacketSdk.parser_get_integer(parser_object, (byte) 9, 0));
					imChatFriendNotify.setAttach(YvPacketSdk.parser_get_string(parser_object, (byte) 10, 0));
					imChatFriendNotify.setExt1(YvPacketSdk.parser_get_string(parser_object, (byte) 11, 0));			
					imChatFriendNotify.setUid(YvPacketSdk.parser_get_string(parser_object, (byte) 12,0));
					imChatFriendNotify.setIndexId(YvPacketSdk.parser_get_long(parser_object, (byte) 110, 0));
					imChatFriendNotify.setSourceType(YvPacketSdk.parser_get_string(parser_object, (byte) 111, 0));
					list.add(imChatFriendNotify);
					j++;
				}	
				
				// count comes from header field 3 and is passed on unchanged; it is not compared
				// with list.size(), so listeners should not assume the two match.
				ImCloudP2PMsgReturnNotify imCloudP2PMsgReturnNotify = new ImCloudP2PMsgReturnNotify(type, id, count, indexid, ptime, list);
				
				data = imCloudP2PMsgReturnNotify;
				Log.i(TAG, Integer.toHexString(cmd) + "->" + imCloudP2PMsgReturnNotify.toString());
				// Published under 115005 instead of cmd, mirroring the 115002 remap used for live
				// private notifies.
				notifyMessageEvent(result,115005,data);	
			}
			else if(type.equals("GROUP"))//GROUP
			{
				// Group elements come from the same repeated field 6. Their sender name and icon
				// are in fields 12 and 13, followed by the 110/111 pair.
				List<ImChatGroupNotify> list = new ArrayList<ImChatGroupNotify>();
				int j=0;
				while(!YvPacketSdk.parser_is_empty(pkt, (byte) 6, j)){
					int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
					YvPacketSdk.parser_get_object(pkt, (byte) 6, parser_object, j);
					
					ImChatGroupNotify imChatGroupNotify = new ImChatGroupNotify();
					imChatGroupNotify.setGroupid(YvPacketSdk.parser_get_long(parser_object, (byte) 1, 0));
					imChatGroupNotify.setSendid(YvPacketSdk.parser_get_long(parser_object, (byte) 2, 0));		
					imChatGroupNotify.setTime(YvPacketSdk.parser_get_long(parser_object, (byte) 3, 0));
					imChatGroupNotify.setGroupicon(YvPacketSdk.parser_get_string(parser_object, (byte) 4, 0));
					imChatGroupNotify.setGroupname(YvPacketSdk.parser_get_string(parser_object, (byte) 5, 0));
					imChatGroupNotify.setType(YvPacketSdk.parser_get_integer(parser_object, (byte) 6, 0));
					imChatGroupNotify.setData(YvPacketSdk.parser_get_string(parser_object, (byte) 7, 0));
					imChatGroupNotify.setAudiotime(YvPacketSdk.parser_get_integer(parser_object, (byte) 8, 0));
					imChatGroupNotify.setImageurl(YvPacketSdk.parser_get_string(parser_object, (byte) 8, 0));
					imChatGroupNotify.setAudiotime(YvPacketSdk.parser_get_integer(parser_object, (byte) 9,0));
					imChatGroupNotify.setAttach(YvPacketSdk.parser_get_string(parser_object, (byte) 10, 0));
					imChatGroupNotify.setExt1(YvPacketSdk.parser_get_string(parser_object, (byte) 11, 0));			
					imChatGroupNotify.setSendername(YvPacketSdk.parser_get_string(parser_object, (byte) 12, 0));	
					imChatGroupNotify.setSendericon(YvPacketSdk.parser_get_string(parser_object, (byte) 13, 0));	
					imChatGroupNotify.setIndexId(YvPacketSdk.parser_get_long(parser_object, (byte) 110, 0));
					imChatGroupNotify.setSourceType(YvPacketSdk.parser_get_string(parser_object, (byte) 111, 0));
					list.add(imChatGroupNotify);
					j++;
				}
				
				ImCloudGroupMsgReturnNotify imCloudGroupMsgReturnNotify = new ImCloudGroupMsgReturnNotify(type, id, count, indexid, ptime, list);
				data = imCloudGroupMsgReturnNotify;
				Log.i(TAG, Integer.toHexString(cmd) + "->" + imCloudGroupMsgReturnNotify.toString());
				// Published under 215005 instead of cmd, which keeps the group batch apart from
				// the private batch.
				notifyMessageEvent(result,215005,data);
			}
			break;
		// Message-limit reply. The result is read into a local and used both in the body and as
		// the event code. The flag string comes from field 3.
		case 86020:
			int limitResult = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			String limitMsg = YvPacketSdk.parser_get_string(pkt, (byte) 2, 0);
			String flag = YvPacketSdk.parser_get_string(pkt, (byte) 3, 0);
			ImCloudMsgLimitResp msgLimitResp = new ImCloudMsgLimitResp(limitResult, limitMsg, flag);
			data = msgLimitResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgLimitResp.toString());
			notifyMessageEvent(limitResult,cmd,data);          
			break;
		// Push message: an int app id from field 1 and a string payload from field 2, always
		// published as success.
		case 86022:
			PushMessage msg = new PushMessage();
			msg.setAppid(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			msg.setData(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			data = msg;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msg.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Read-mark reply. The result in field 1 is stored and read back as the event code. The
		// index id in field 3 is a long and the source in field 4 a string.
		case 86025:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			MsgReadResp readResp = new MsgReadResp();
			readResp.setResult(result);
			readResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			readResp.setIndexid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			readResp.setSource(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			data = readResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + readResp.toString());
			notifyMessageEvent(readResp.getResult(),cmd,data);
			break;
		// Ignore reply. The result, source, object id and index id come from fields 1 to 5 in that
		// order, and getResult sets the event code.
		case 86032:
			MsgIgnoreResp ignoreResp = new MsgIgnoreResp();
			ignoreResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			ignoreResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			ignoreResp.setSource(YvPacketSdk.parser_get_string(pkt,(byte) 3,0));
			ignoreResp.setObjectId(YvPacketSdk.parser_get_long(pkt,(byte) 4,0));
			ignoreResp.setIndexid(YvPacketSdk.parser_get_long(pkt, (byte) 5, 0));
			data = ignoreResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + ignoreResp.toString());
			notifyMessageEvent(ignoreResp.getResult(),cmd,data);
			break;
		}
	}
	
	
	 /**
     * 处理频道协议
     * @param cmd 协议命令
     * @param pkt pkt
     */
	private void channelHandle(int cmd,int errorcode,int pkt)
	{
		// Channel cases set result only where the reply's code should reach the event. The info,
		// param, push and history cases publish with 0.
		Object data = null; 
		int result = 0;
		switch (cmd) {
		// Channel info. Field 1 is a repeated string read directly by index, with no nested
		// handles, until parser_is_empty. An int in field 2 and a string in field 3 follow. Always
		// published as success.
		case 90113:
			List<String> wildCard = new ArrayList<String>();
			int k=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, k))
			{
				wildCard.add(YvPacketSdk.parser_get_string(pkt, (byte) 1, k));
				k++;
			}
			int game_channel = YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0);
			String url = YvPacketSdk.parser_get_string(pkt, (byte) 3, 0);
			
			ImChannelGetInfoResp infoResp = new ImChannelGetInfoResp(wildCard,game_channel,url);
			data = infoResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + infoResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Channel param reply. The result in field 1 is stored only in the body; the event code
		// stays 0.
		case 90133:
			ImChannelGetParamResp paramResp = new ImChannelGetParamResp();
			paramResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			paramResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			paramResp.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			data = paramResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + paramResp.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Channel modify reply: result and message, then a repeated string list in field 3, read
		// by index the same way as the info case. The result sets the event code.
		case 90130:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImChannelModifyResp modifyResp = new ImChannelModifyResp();
			modifyResp.setResult(result);
			modifyResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			
			List<String> wildCard2 = new ArrayList<String>();
			int m=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 3, m))
			{
				wildCard2.add(YvPacketSdk.parser_get_string(pkt, (byte) 3, m));
				m++;
			}
			modifyResp.setWildCard(wildCard2);
			data = modifyResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + modifyResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Channel send reply with eleven fields: ints in 3, 7, 9 and 10, strings elsewhere. The
		// result from field 1 sets the event code.
		case 90128:
			ImChannelSendMsgResp msgResp = new ImChannelSendMsgResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			msgResp.setResult(result);
			msgResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			msgResp.setType(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			msgResp.setWildCard(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			msgResp.setTextMsg(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			msgResp.setUrl(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			msgResp.setVoiceDurationTime(YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0));
			msgResp.setExpand(YvPacketSdk.parser_get_string(pkt, (byte) 8, 0));
			msgResp.setShield(YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0));
			msgResp.setChannel(YvPacketSdk.parser_get_integer(pkt, (byte) 10, 0));
			msgResp.setFlag(YvPacketSdk.parser_get_string(pkt, (byte) 11, 0));
			data = msgResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Channel login reply. A repeated string list sits in field 3 and the announcement in
		// field 4 after it. The result from field 1 sets the event code.
		case 90120:
			ImLoginChannelResp channelResp = new ImLoginChannelResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			channelResp.setResult(result);
			channelResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			List<String> wildCard1 = new ArrayList<String>();
			int i=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 3, i))
			{
				wildCard1.add(YvPacketSdk.parser_get_string(pkt, (byte) 3, i));
				i++;
			}
			channelResp.setWildCard(wildCard1);
			channelResp.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			data = channelResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + channelResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Channel logout reply: result, message, room id and user id, both ids as longs.
		case 90137:
			ImChannelLogoutResp logoutResp = new ImChannelLogoutResp();
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			logoutResp.setResult(result);
			logoutResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			logoutResp.setRoomId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			logoutResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 4, 0));
			data = logoutResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + logoutResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Channel message notify. Twelve fields are passed to the constructor in field order, with
		// ints in 6, 8, 9 and 11 and a long in field 1.
		case 90116:
			ImChannelMsgNotify msgNotify = new ImChannelMsgNotify(
					YvPacketSdk.parser_get_long(pkt, (byte) 1, 0),					
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),					
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 7, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 10, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 11, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 12, 0)
					);
			data = msgNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Channel push notify: two strings, type and message, always published as success.
		case 90131:
			ImChannelPushNotify pushNotify = new ImChannelPushNotify();
			pushNotify.setType(YvPacketSdk.parser_get_string(pkt, (byte) 1, 0));
			pushNotify.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			data = pushNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + pushNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Channel history reply. The repeated field 1 of nested records is walked first, and the
		// result and message in fields 2 and 3 are read after the loop. Each record has 14 fields,
		// with longs in 1 and 3. The event code stays 0, so a failure shows only in msgResp2.
		case 90118:
			List<ImChannelHistoryMsgInfo> list = new ArrayList<ImChannelHistoryMsgInfo>();
			int n=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, n))
			{
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, parser_object, n);
				ImChannelHistoryMsgInfo info = new ImChannelHistoryMsgInfo();
				info.setIndex(YvPacketSdk.parser_get_long(parser_object, (byte) 1, 0));
				info.setCtime(YvPacketSdk.parser_get_string(parser_object, (byte) 2, 0));
				info.setUser_id(YvPacketSdk.parser_get_long(parser_object, (byte) 3, 0));
				info.setMessage_body(YvPacketSdk.parser_get_string(parser_object, (byte) 4, 0));
				info.setNickname(YvPacketSdk.parser_get_string(parser_object, (byte) 5, 0));
				info.setExt1(YvPacketSdk.parser_get_string(parser_object, (byte) 6, 0));
				info.setExt2(YvPacketSdk.parser_get_string(parser_object, (byte) 7, 0));
				info.setChannel(YvPacketSdk.parser_get_integer(parser_object, (byte) 8, 0));
				info.setWildcard(YvPacketSdk.parser_get_string(parser_object, (byte) 9, 0));
				info.setMessage_type(YvPacketSdk.parser_get_integer(parser_object, (byte) 10, 0));
				info.setVoiceDuration(YvPacketSdk.parser_get_integer(parser_object, (byte) 11, 0));
				info.setAttach(YvPacketSdk.parser_get_string(parser_object, (byte) 12, 0));
				info.setShield(YvPacketSdk.parser_get_integer(parser_object, (byte) 13, 0));
				info.setUid(YvPacketSdk.parser_get_string(parser_object, (byte) 14, 0));
				list.add(info);
				n++;
				
			}
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0);
			String msg = YvPacketSdk.parser_get_string(pkt, (byte) 3, 0);
			ImChannelHistoryMsgResp msgResp2 = new ImChannelHistoryMsgResp(list,result,msg);
			data = msgResp2;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgResp2.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		}
	}


	/**
	 * 将解析结果封装为MessageEvent并分发，errorcode为0时表示成功
	 */
	private void notifyMessageEvent(int errorcode,int cmd,Object data)
	{
		// Collapses any nonzero code to 1, so RespInfo only tells listeners success or failure.
		// For example, a result of 1002 becomes resultCode 1, while 0 stays 0. The exact code
		// survives only in the body object, when the case stored it there.
		RespInfo info = new RespInfo();
		if(errorcode==0) {
			info.setResultCode(0);
		} else {
			info.setResultCode(1);
		}
		// The body is attached even on failure, so listeners can still read the message and result
		// fields of a failed reply.
		info.setResultBody(data);
		// The event is keyed by the cmd argument. For cloud notifies this is the remapped id
		// (115002, 215002, 115005 or 215005) rather than the packet's command.
		MessageEvent event = new MessageEvent(cmd,info);
		
		// Any exception raised while dispatching is caught and printed here. Without this catch it
		// would escape through the handler method and out of YvImCallback to its caller.
		try{
			MessageEventSource.getSingleton().notifyMessageEvent(event);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Troop packets. This handler declares no shared data or result locals. Each case builds its
	 * object, logs it, and passes it straight on, using the body's getResult as the event code for
	 * replies and 0 for notifies.
	 */
	private void troopsHandle(int cmd,int errorcode,int pkt)
	{
		switch (cmd) {
		// Troop create reply: result, message, a long troop id and the troop name.
		case 94210:
			TroopCreateResp createResp = new TroopCreateResp();
			createResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			createResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			createResp.setTroopsId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			createResp.setTroopsName(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + createResp.toString());
			notifyMessageEvent(createResp.getResult(),cmd,createResp);
			break;
		// Troop login reply with ten fields. Max count, user count, mode and role are ints; the
		// announcement is in field 10.
		case 94212:
			TroopLoginResp loginResp = new TroopLoginResp();
			loginResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			loginResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			loginResp.setTroopsId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			loginResp.setTroopsName(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			loginResp.setMaxCount(YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0));
			loginResp.setNickName(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			loginResp.setUserCount(YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0));
			loginResp.setTroopsMode(YvPacketSdk.parser_get_integer(pkt, (byte) 8, 0));
			loginResp.setRole(YvPacketSdk.parser_get_integer(pkt, (byte) 9, 0));
			loginResp.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 10, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + loginResp.toString());
			notifyMessageEvent(loginResp.getResult(),cmd,loginResp);
			break;
		// Troop logout reply: result, message and the troop id as a long.
		case 94214:
			TroopLogoutResp logoutResp = new TroopLogoutResp();
			logoutResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			logoutResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			logoutResp.setTroopsId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + logoutResp.toString());
			notifyMessageEvent(logoutResp.getResult(),cmd,logoutResp);
			break;
		// User-join notify: user id, nickname, icon, an int role and ext1.
		case 94215:
			TroopUserLoginNotify loginNotify = new TroopUserLoginNotify();
			loginNotify.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			loginNotify.setNickname(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			loginNotify.setIconUrl(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			loginNotify.setRole(YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0));
			loginNotify.setExt1(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + loginNotify.toString());
			notifyMessageEvent(0,cmd,loginNotify);
			break;
		// User-logout notify. It publishes the bare long from field 1, boxed as a Long, always as
		// success, so listeners cast the body to Long.
		case 94216:
			long llogout_notify = YvPacketSdk.parser_get_long(pkt, (byte) 1, 0);
			Log.i(TAG, Integer.toHexString(cmd) + "->" + llogout_notify);
			notifyMessageEvent(0,cmd,llogout_notify);
			break;
		// Troop user list. Repeated field 1 is walked until it is empty, and each element has six
		// fields: id, nickname, icon, gag, role and ext1.
		case 94217:
			List<TroopUser> userList = new ArrayList<TroopUser>();
			int j=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 1, j))
			{
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 1, parser_object, j);
				TroopUser user = new TroopUser();
				user.setUserId(YvPacketSdk.parser_get_long(parser_object, (byte) 1, 0));
				user.setNickname(YvPacketSdk.parser_get_string(parser_object, (byte) 2, 0));
				user.setIconUrl(YvPacketSdk.parser_get_string(parser_object, (byte) 3, 0));
				user.setGag(YvPacketSdk.parser_get_integer(parser_object, (byte) 4, 0));
				user.setRole(YvPacketSdk.parser_get_integer(parser_object, (byte) 5, 0));
				user.setExt1(YvPacketSdk.parser_get_string(parser_object, (byte) 6, 0));
				userList.add(user);
				j++;
			}
			TroopUserListNotify userListNotify = new TroopUserListNotify(userList);
			Log.i(TAG, Integer.toHexString(cmd) + "->" + userListNotify.toString());
			notifyMessageEvent(0,cmd,userListNotify);
			break;
		// Troop send reply: result, message and an int type.
		case 94227:
			TroopSendMsgResp msgResp = new TroopSendMsgResp();
			msgResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			msgResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			msgResp.setType(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgResp.toString());
			notifyMessageEvent(msgResp.getResult(),cmd,msgResp);
			break;
		// Troop chat notify: an int type, a long user id, nickname, text, an int times and ext1.
		case 94228:
			TroopChatMsgNotify msgNotify = new TroopChatMsgNotify();
			msgNotify.setType(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			msgNotify.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));
			msgNotify.setNickname(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			msgNotify.setText(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			msgNotify.setTimes(YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0));
			msgNotify.setExt1(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + msgNotify.toString());
			notifyMessageEvent(0,cmd,msgNotify);
			break;
		// Change-captain reply: result, message and the new captain's id.
		case 94230:
			TroopChangeCaptainResp captainResp = new TroopChangeCaptainResp();
			captainResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			captainResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			captainResp.setTo_userId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + captainResp.toString());
			notifyMessageEvent(captainResp.getResult(),cmd,captainResp);
			break;
		// Captain-change notify: the old id and the new user id, both longs.
		case 94231:
			TroopChangeCaptainNotify captainNotify = new TroopChangeCaptainNotify();
			captainNotify.setOldId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			captainNotify.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + captainNotify.toString());
			notifyMessageEvent(0,cmd,captainNotify);
			break;
		// Gag reply: result, message, a target user id and an int act.
		case 94233:
			TroopGagResp gagResp = new TroopGagResp();
			gagResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			gagResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			gagResp.setUserid(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			gagResp.setAct(YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + gagResp.toString());
			notifyMessageEvent(gagResp.getResult(),cmd,gagResp);
			break;
		// Gag notify: the operator id, the gagged id and an int act.
		case 94240:
			TroopGagNotify gagNotify = new TroopGagNotify();
			gagNotify.setOp_userId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			gagNotify.setGagId(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));
			gagNotify.setAct(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + gagNotify.toString());
			notifyMessageEvent(0,cmd,gagNotify);
			break;
		// Rob-wheat reply: result and message only.
		case 94242:
			TroopRobWheatResp robResp = new TroopRobWheatResp();
			robResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			robResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + robResp.toString());
			notifyMessageEvent(robResp.getResult(),cmd,robResp);
			break;
		// Put-wheat reply: result and message only.
		case 94244:
			TroopPutWheatResp putWheatResp = new TroopPutWheatResp();
			putWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			putWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + putWheatResp.toString());
			notifyMessageEvent(putWheatResp.getResult(),cmd,putWheatResp);
			break;
		case 94245:
			
			// The version is in field 1. The speaker id list is in field 2, read as plain longs by
			// index.
			int ver = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			int wheatScount = 0;
			List<Long> wheatList = new ArrayList<Long>();
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 2, wheatScount))
			{
				long f = YvPacketSdk.parser_get_long(pkt, (byte) 2, wheatScount);
				wheatList.add(f);
				wheatScount++;
			}
			
			// After the id list come two ints in fields 3 and 4. Then repeated field 5 holds
			// nested records, each with a user id, a role and a nickname.
			int freeman = YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0);
			int is_full = YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0);
			List<WheatInfo> info = new ArrayList<WheatInfo>();
			int k=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 5, k))
			{
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 5, parser_object, k);
				WheatInfo wheatInfo = new WheatInfo();
				wheatInfo.setUserId(YvPacketSdk.parser_get_long(parser_object, (byte) 1, 0));
				wheatInfo.setRole(YvPacketSdk.parser_get_integer(parser_object, (byte) 2, 0));
				wheatInfo.setNickname(YvPacketSdk.parser_get_string(parser_object, (byte) 3, 0));
				info.add(wheatInfo);
				k++;
			}
			
			
			// Field 6 is one nested operation record read at index 0. Its six fields are op,
			// operator id, operator role and operator nickname, then target id and target
			// nickname.
			int oper_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
			YvPacketSdk.parser_get_object(pkt, (byte) 6, oper_object,0);
			WheatOper oper = new WheatOper();
			
			oper.setOp(YvPacketSdk.parser_get_integer(oper_object, (byte) 1, 0));
			oper.setOp_userId(YvPacketSdk.parser_get_long(oper_object, (byte) 2, 0));
			oper.setOp_role(YvPacketSdk.parser_get_integer(oper_object, (byte) 3, 0));
			oper.setOp_nickname(YvPacketSdk.parser_get_string(oper_object, (byte) 4, 0));
			oper.setUserId(YvPacketSdk.parser_get_long(oper_object, (byte) 5, 0));
			oper.setNickname(YvPacketSdk.parser_get_string(oper_object, (byte) 6, 0));
			
			// Published as success with all six parts bundled into one notify.
			TroopWheatListNotify wheatListNotify = new TroopWheatListNotify(ver, wheatList, freeman, is_full, info, oper);
			Log.i(TAG, Integer.toHexString(cmd) + "->" + wheatListNotify.toString());
			notifyMessageEvent(0,cmd,wheatListNotify);
			break;
		// Control-wheat reply: result, message and an int control value.
		case 94247:
			TroopControlWheatResp controlWheatResp = new TroopControlWheatResp();
			controlWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			controlWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			controlWheatResp.setControl(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + controlWheatResp.toString());
			notifyMessageEvent(controlWheatResp.getResult(),cmd,controlWheatResp);
			break;
		// Disable-wheat reply: result, message and an int disable value.
		case 94249:
			TroopDisableWheatResp disableWheatResp = new TroopDisableWheatResp();
			disableWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			disableWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			disableWheatResp.setDisable(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + disableWheatResp.toString());
			notifyMessageEvent(disableWheatResp.getResult(),cmd,disableWheatResp);
			break;
		// Add-wheat-time reply: result, message and the target user id.
		case 94257:
			TroopAddWheatTimeResp addTimeResp = new TroopAddWheatTimeResp();
			addTimeResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			addTimeResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			addTimeResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + addTimeResp.toString());
			notifyMessageEvent(addTimeResp.getResult(),cmd,addTimeResp);
			break;
		// Delete-wheat reply: result, message and the target user id.
		case 94259:
			TroopDelWheatResp delWheatResp = new TroopDelWheatResp();
			delWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			delWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			delWheatResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + delWheatResp.toString());
			notifyMessageEvent(delWheatResp.getResult(),cmd,delWheatResp);
			break;
		// Clear-wheat reply: result and message only.
		case 94261:
			TroopClearWheatResp clearWheatResp = new TroopClearWheatResp();
			clearWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			clearWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + clearWheatResp.toString());
			notifyMessageEvent(clearWheatResp.getResult(),cmd,clearWheatResp);
			break;
		// Top-wheat reply: result, message and the target user id.
		case 94263:
			TroopTopWheatResp topWheatResp = new TroopTopWheatResp();
			topWheatResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			topWheatResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			topWheatResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + topWheatResp.toString());
			notifyMessageEvent(topWheatResp.getResult(),cmd,topWheatResp);
			break;
		// Open-audio reply: result and message only.
		case 94265:
			TroopOpenAudioResp openAudioResp = new TroopOpenAudioResp();
			openAudioResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			openAudioResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + openAudioResp.toString());
			notifyMessageEvent(openAudioResp.getResult(),cmd,openAudioResp);
			break;
		case 94272:
			
			// Speaker list. The version is in field 1. Field 2 is then read as nested objects, and
			// only each element's field 2 is kept; element field 1 is not read. This differs from
			// the wheat list, where field 2 holds plain longs read by index.
			int version = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
		
			List<Long> list1 = new ArrayList<Long>();
			int m=0;
			while(!YvPacketSdk.parser_is_empty(pkt, (byte) 2, m))
			{
				int parser_object = YvPacketSdk.yvpacket_get_parser_object(pkt);
				YvPacketSdk.parser_get_object(pkt, (byte) 2, parser_object, m);
				// parser_get_long returns a primitive long, which is autoboxed into the Long list
				// here.
				Long id = YvPacketSdk.parser_get_long(parser_object, (byte) 2, 0);
				list1.add(id);
				m++;
			}
			TroopSpeekListNotify speekListNotify = new TroopSpeekListNotify(version, list1);
			Log.i(TAG, Integer.toHexString(cmd) + "->" + speekListNotify.toString());
			notifyMessageEvent(0,cmd,speekListNotify);
			break;
		// Troop kick reply: result, message and the kicked user id.
		case 94275:
			TroopKickResp kickResp = new TroopKickResp();
			kickResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			kickResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			kickResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + kickResp.toString());
			notifyMessageEvent(kickResp.getResult(),cmd,kickResp);
			break;
		// Troop kick notify: the operator id and the target id, both longs.
		case 94276:
			TroopKickNotify kickNotify = new TroopKickNotify();
			kickNotify.setOp_userId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			kickNotify.setTo_userId(YvPacketSdk.parser_get_long(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + kickNotify.toString());
			notifyMessageEvent(0,cmd,kickNotify);
			break;
		// Troop param reply with eight fields: a user id as a long, an int sequence time and max
		// count, and a password string in field 8.
		case 94278:
			TroopSetParamResp paramResp = new TroopSetParamResp();
			paramResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			paramResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			paramResp.setUserId(YvPacketSdk.parser_get_long(pkt, (byte) 3, 0));
			paramResp.setTeamName(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			paramResp.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			paramResp.setSequenceTime(YvPacketSdk.parser_get_integer(pkt, (byte) 6, 0));
			paramResp.setMaxCount(YvPacketSdk.parser_get_integer(pkt, (byte) 7, 0));
			paramResp.setPasswd(YvPacketSdk.parser_get_string(pkt, (byte) 8, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + paramResp.toString());
			notifyMessageEvent(paramResp.getResult(),cmd,paramResp);
			break;
		// Troop param notify. The operator id is read with parser_get_integer, unlike other troop
		// ids read as longs, and the password sits in field 6.
		case 94279:
			TroopParamNotify paramNotify = new TroopParamNotify();
			paramNotify.setOp_userId(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			paramNotify.setTeamName(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			paramNotify.setAnnouncement(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			paramNotify.setSequenceTime(YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0));
			paramNotify.setMaxCount(YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0));
			paramNotify.setPasswd(YvPacketSdk.parser_get_string(pkt, (byte) 6, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + paramNotify.toString());
			notifyMessageEvent(0,cmd,paramNotify);
			break;
		// Mode-change reply: result, message and an int mode.
		case 94281:
			TroopChangeModeResp modeResp = new TroopChangeModeResp();
			modeResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			modeResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			modeResp.setMode(YvPacketSdk.parser_get_integer(pkt, (byte) 3, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + modeResp.toString());
			notifyMessageEvent(modeResp.getResult(),cmd,modeResp);
			break;
		// Mode-change notify: the operator id as a long and an int mode.
		case 94288:
			TroopChangeModeNotify modeNotify = new TroopChangeModeNotify();
			modeNotify.setOp_userId(YvPacketSdk.parser_get_long(pkt, (byte) 1, 0));
			modeNotify.setMode(YvPacketSdk.parser_get_integer(pkt, (byte) 2, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + modeNotify.toString());
			notifyMessageEvent(0,cmd,modeNotify);
			break;
		}
	  
	}
	
	private void toolHandle(int cmd,int errorcode,int pkt,String downloadPath)
	{
		// Tool replies set the event code from result or getResult. The record reply and the two
		// notifies publish with 0.
		Object data = null;
		int result = 0;
		switch (cmd) {
		// Record reply. The result and message sit in fields 4 and 5, after time, file path and
		// ext. The event is published as success, so a failed recording shows only in recordResp.
		case 102402:
			ImAudioRecordResp recordResp = new ImAudioRecordResp();
			recordResp.setTime(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			recordResp.setStrfilepath(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			recordResp.setExt(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			recordResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 4, 0));
			recordResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 5, 0));
			Log.i(TAG, Integer.toHexString(cmd) + "->" + recordResp.toString());
			notifyMessageEvent(0,cmd,recordResp);
			break;
		// Upload reply. The result from field 1 sets the event code, followed by three strings and
		// an int in field 5.
		case 102417:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImUploadFileResp uploadResp = new ImUploadFileResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_integer(pkt, (byte) 5, 0)
					);
			data = uploadResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + uploadResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Record-volume notify: an ext string and an int volume, always published as success.
		case 102421:
			RecordVolumeNotify volumeNotify = new RecordVolumeNotify();
			volumeNotify.setExt(YvPacketSdk.parser_get_string(pkt,(byte) 1, 0));
			volumeNotify.setVolume(YvPacketSdk.parser_get_integer(pkt,(byte) 2, 0));
			data = volumeNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + volumeNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Recognize reply: result and four strings. The result sets the event code.
		case 102409:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImAudioRecognizeResp recognizeResp = new ImAudioRecognizeResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 4, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 5, 0)
					);
			data = recognizeResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + recognizeResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Play-progress notify: an int percent and an ext string, always published as success.
		case 102422:
			PlayPercentNotify playPercentNotify = new PlayPercentNotify();
			playPercentNotify.setPercent(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			playPercentNotify.setExt(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));			
			data = playPercentNotify;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + playPercentNotify.toString());
			notifyMessageEvent(0,cmd,data);
			break;
		// Play reply: result and two strings. The result sets the event code.
		case 102404:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			ImAudioPlayResp playResp = new ImAudioPlayResp(
					result,
					YvPacketSdk.parser_get_string(pkt, (byte) 2, 0),
					YvPacketSdk.parser_get_string(pkt, (byte) 3, 0)
					);
			data = playResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + playResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		// Download reply. It carries file name, file id and an int percent in field 5, and
		// getResult sets the event code.
		case 102419:
			DownloadFileResp downloadFileResp = new DownloadFileResp();
			downloadFileResp.setResult(YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0));
			downloadFileResp.setMsg(YvPacketSdk.parser_get_string(pkt,(byte) 2, 0));		
			downloadFileResp.setFilename(YvPacketSdk.parser_get_string(pkt,(byte) 3, 0));	
			downloadFileResp.setFileid(YvPacketSdk.parser_get_string(pkt,(byte) 4, 0));
			downloadFileResp.setPercent(YvPacketSdk.parser_get_integer(pkt,(byte) 5, 0));
			data = downloadFileResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + downloadFileResp.toString());
			notifyMessageEvent(downloadFileResp.getResult(),cmd,data);
			break;
		// Cache-file reply. The result is read into a local and used for both the body and the
		// event code; the url and file path follow.
		case 102425:
			result = YvPacketSdk.parser_get_integer(pkt, (byte) 1, 0);
			GetCacheFileResp cacheFileResp = new GetCacheFileResp();
			cacheFileResp.setResult(result);
			cacheFileResp.setMsg(YvPacketSdk.parser_get_string(pkt, (byte) 2, 0));
			cacheFileResp.setUrl(YvPacketSdk.parser_get_string(pkt, (byte) 3, 0));
			cacheFileResp.setFilepath(YvPacketSdk.parser_get_string(pkt, (byte) 4, 0));
			data = cacheFileResp;
			Log.i(TAG, Integer.toHexString(cmd) + "->" + cacheFileResp.toString());
			notifyMessageEvent(result,cmd,data);
			break;
		}
		
		
	}
}
