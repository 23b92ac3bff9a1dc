/*
 * Keeps a receiver for ACTION_SCREEN_OFF registered from onCreate to onDestroy, and starts
 * BiometricCode each time the display goes off. onBind returns null, so the service runs only as a
 * started service.
 */
package com.zaldevex.biometric.fingertouch;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is on. The display going off is only sent to receivers registered at run
 * time, so this service holds one that puts up BiometricCode.
 */
public class ServiceManager extends Service {

	private BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent i = new Intent(context, BiometricCode.class);
			// The context here is the service, not an activity, so Android needs this flag to
			// start an activity from it.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(mScreenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mScreenReceiver);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
