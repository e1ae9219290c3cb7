/*
 * Static memory helpers for a Unity game that report or act on device-wide figures rather than
 * this app's own usage. Available memory comes from ActivityManager and total memory from the
 * first line of /proc/meminfo; both are returned as decimal strings of whole megabytes.
 * clearMemory asks the system to kill the background processes of every running package ranked
 * below foreground.
 */
package com.plugin.memorytool;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class MemoryTool {
	public static String getAvailMemory() {// 获取android当前可用内存大小  
		ActivityManager am = (ActivityManager)UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE); 
		MemoryInfo mi = new MemoryInfo(); 
		am.getMemoryInfo(mi); 
		// Integer division truncates: 1,610,612,736 available bytes give "1536", and anything
		// under 1 MB gives "0".
		return String.valueOf(mi.availMem / (1024 * 1024));// 将获取的内存大小规格化为MB 
	} 

	public static String getTotalMemory() { 
		 // Stays 0 when reading the file throws an IOException, so "0" is returned.
		 long totalMem = 0; 
		String memInfoPath = "/proc/meminfo";// 系统内存信息文件 
		String firstLine; 
		String[] fields; 
		try { 
			FileReader fileReader = new FileReader(memInfoPath); 
			BufferedReader reader = new BufferedReader(fileReader, 8192); 
			firstLine = reader.readLine();// 读取meminfo第一行，系统总内存大小 
			fields = firstLine.split("\\s+"); 
			// Splitting on whitespace leaves the number in fields[1]. For example, "MemTotal:
			// 2048000 kB" gives 2048000 KB, times 1024 is 2,097,152,000 bytes, which the return
			// below turns into "2000".
			totalMem = Integer.valueOf(fields[1]).intValue() * 1024L;// 获得系统总内存，KB转换为Byte 
			reader.close(); 

		} catch (IOException e) { 
		} 
		return String.valueOf(totalMem / (1024 * 1024));// Byte转换为MB，内存大小规格化 

	} 
	
	public static void clearMemory(){
	    ActivityManager am = (ActivityManager) UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
	    List<RunningAppProcessInfo> appList = am.getRunningAppProcesses();
	    // getRunningAppProcesses can return null, and then nothing is killed.
	    if (appList != null) {
	    for (int i = 0; i < appList.size(); i++) {
	        ActivityManager.RunningAppProcessInfo appInfo = appList.get(i);
	        String[] pkgList = appInfo.pkgList;
	        // A larger importance value means less important, so this selects every process ranked
	        // below foreground, including visible and service ones, and kills each package it
	        // runs.
	        if (appInfo.importance > RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
	            for (int j = 0; j < pkgList.length; j++) {//pkgList 得到该进程下运行的包名
	            	am.killBackgroundProcesses(pkgList[j]);
	            }
	        }
	    }
	    }
	}
}
