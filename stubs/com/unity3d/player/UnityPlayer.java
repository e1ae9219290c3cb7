/*
 * Stand-in for the Unity engine's player class: it holds the game activity, and a message to a game
 * object is printed as "object.function(text)" on one line, where the game's script would get it.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String function, String text) {
		System.out.println("UnitySendMessage " + object + "." + function + "(" + text + ")");
	}
}
