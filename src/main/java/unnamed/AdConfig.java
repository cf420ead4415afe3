/*
 * Splits each of four string fields into four parts by character position and logs every part
 * through the libGDX application logger under one tag. The split undoes a four-way interleave:
 * taking one character from part 1, 2, 3 and 4 in turn, until the parts run out, rebuilds the
 * value. ApiKeys.buildKeys joins four parts in that same order.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

public class AdConfig {

	
	/**
	 * Empty, so the first loop never runs and its four log lines print only their labels.
	 */
	String encKey = "";
	
	/**
	 * Each value is read only by logAdIds and is never changed by it.
	 */
	String bannerAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	String interstitialAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	
	String appId = "ca-app-pub-XXXXXXXXXXXXXXXX~ZZZZZZZZZZ";
	
	
	
	// logs each value split into four parts, taking every fourth character
	public void logAdIds() {
		// One buffer per remainder of the index divided by four, so buffer n collects the
		// characters at indices n-1, n+3, n+7 and so on.
		StringBuffer id1 = new StringBuffer();
		StringBuffer id2 = new StringBuffer();
		StringBuffer id3 = new StringBuffer();
		StringBuffer id4 = new StringBuffer();
		
		Gdx.app.log("AndroidLauncher", "################### 64 ENC KEY ######################");
		int r = 0;
		for (int i = 0; i < encKey.length(); i++) {
			// Example: "abcdefghi" gives part 1 "aei", part 2 "bf", part 3 "cg" and part 4 "dh";
			// part lengths differ by at most one, with the earlier parts longer.
			r = i%4;
			switch (r) {
			case 0: id1.append(encKey.charAt(i)); break;
			case 1: id2.append(encKey.charAt(i)); break;
			case 2: id3.append(encKey.charAt(i)); break;
			case 3: id4.append(encKey.charAt(i)); break;
			}
		}
		Gdx.app.log("AndroidLauncher", "64 id 1:\t"+id1.toString());
		Gdx.app.log("AndroidLauncher", "64 id 2:\t"+id2.toString());
		Gdx.app.log("AndroidLauncher", "64 id 3:\t"+id3.toString());
		Gdx.app.log("AndroidLauncher", "64 id 4:\t"+id4.toString());
		
		// Fresh buffers are needed here; reusing the old ones would tack this value's characters
		// onto the previous value's parts.
		id1 = new StringBuffer();
		id2 = new StringBuffer();
		id3 = new StringBuffer();
		id4 = new StringBuffer();
		
		r = 0;
		
		Gdx.app.log("AndroidLauncher", "################### banner ads ######################");
		// Same split as above, applied to the banner value.
		for (int i = 0; i < bannerAdId.length(); i++) {
			r = i%4;
			switch (r) {
			case 0: id1.append(bannerAdId.charAt(i)); break;
			case 1: id2.append(bannerAdId.charAt(i)); break;
			case 2: id3.append(bannerAdId.charAt(i)); break;
			case 3: id4.append(bannerAdId.charAt(i)); break;
			}
		}
		Gdx.app.log("AndroidLauncher", "bannerad 1:\t"+id1.toString());
		Gdx.app.log("AndroidLauncher", "bannerad 2:\t"+id2.toString());
		Gdx.app.log("AndroidLauncher", "bannerad 3:\t"+id3.toString());
		Gdx.app.log("AndroidLauncher", "bannerad 4:\t"+id4.toString());
		
		id1 = new StringBuffer();
		id2 = new StringBuffer();
		id3 = new StringBuffer();
		id4 = new StringBuffer();
		
		r = 0;
		
		Gdx.app.log("AndroidLauncher", "################### INTERSTITIAL_AD_ID ######################");
		// Same split, applied to the interstitial value.
		for (int i = 0; i < interstitialAdId.length(); i++) {
			r = i%4;
			switch (r) {
			case 0: id1.append(interstitialAdId.charAt(i)); break;
			case 1: id2.append(interstitialAdId.charAt(i)); break;
			case 2: id3.append(interstitialAdId.charAt(i)); break;
			case 3: id4.append(interstitialAdId.charAt(i)); break;
			}
		}
		Gdx.app.log("AndroidLauncher", "INTERSTITIAL_AD_ID 1:\t"+id1.toString());
		Gdx.app.log("AndroidLauncher", "INTERSTITIAL_AD_ID 2:\t"+id2.toString());
		Gdx.app.log("AndroidLauncher", "INTERSTITIAL_AD_ID 3:\t"+id3.toString());
		Gdx.app.log("AndroidLauncher", "INTERSTITIAL_AD_ID 4:\t"+id4.toString());
		
		id1 = new StringBuffer();
		id2 = new StringBuffer();
		id3 = new StringBuffer();
		id4 = new StringBuffer();
		
		r = 0;
		
		Gdx.app.log("AndroidLauncher", "################### APP_ID ######################");
		// Same split, applied to the app value; its parts are logged after the loop below.
		for (int i = 0; i < appId.length(); i++) {
			r = i%4;
			switch (r) {
			case 0: id1.append(appId.charAt(i)); break;
			case 1: id2.append(appId.charAt(i)); break;
			case 2: id3.append(appId.charAt(i)); break;
			case 3: id4.append(appId.charAt(i)); break;
			}
		}
		
		Gdx.app.log("AndroidLauncher", "APP_ID 1:\t"+id1.toString());
		Gdx.app.log("AndroidLauncher", "APP_ID 2:\t"+id2.toString());
		Gdx.app.log("AndroidLauncher", "APP_ID 3:\t"+id3.toString());
		Gdx.app.log("AndroidLauncher", "APP_ID 4:\t"+id4.toString());
		
	}
	
	
	
}
