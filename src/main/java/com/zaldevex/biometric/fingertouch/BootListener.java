/*
 * When its broadcast arrives, it starts ServiceManager only if the ServiceScreen flag in the
 * Screensettings preferences, the flag SettingStore toggles, is true; a missing flag counts as
 * false.
 */
package com.zaldevex.biometric.fingertouch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BootListener extends BroadcastReceiver {
SharedPreferences sharedPreference;

	@Override
	public void onReceive(Context context, Intent intent) {
		sharedPreference = context.getSharedPreferences("Screensettings", Context.MODE_PRIVATE);
		boolean checkBox = sharedPreference.getBoolean("ServiceScreen", false);
		if(checkBox){
			Intent i =new Intent(context,ServiceManager.class);
			context.startService(i);
		}
		
	}

}
