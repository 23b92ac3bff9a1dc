/*
 * Covers how ServiceManager is started, stopped and used. Ticking ServiceScreen disables the
 * keyguard and starts the service, and unticking reverses both. Boot starts it only when
 * ServiceScreen is stored true. While created, it opens BiometricCode on screen off, and it stops
 * doing so once destroyed. Call states finish the lock screen and stop or restart the service.
 * ShadowApplication only records these starts and stops, so the checks read its queues in order.
 */
package com.zaldevex.biometric.fingertouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
	ShadowApplication android = shadowOf(Phone.app());

	boolean keyguardEnabled() {
		KeyguardManager km = Phone.app().getSystemService(KeyguardManager.class);
		// The check relies on newKeyguardLock reflecting the keyguard state that the app's own
		// lock changed, whatever the tag.
		return shadowOf(km.newKeyguardLock("test")).isEnabled();
	}

	String serviceOf(Intent i) {
		return i == null ? null : i.getComponent().getClassName();
	}

	@Test
	public void tickingServiceScreenDisablesKeyguardAndStartsServiceClearingUndoesIt() throws Exception {
		SettingStore settings = Phone.launch();
		// Cleared so the next started service can only come from the click.
		android.clearStartedServices();
		Phone.clickPreference(settings, "ServiceScreen");
		assertFalse(keyguardEnabled());
		assertEquals(ServiceManager.class.getName(), serviceOf(android.getNextStartedService()));
		Phone.clickPreference(settings, "ServiceScreen");
		assertTrue(keyguardEnabled());
		assertEquals(ServiceManager.class.getName(), serviceOf(android.getNextStoppedService()));
	}

	@Test
	public void screenOffOpensLockScreenOnlyWhileServiceRuns() {
		ServiceController<ServiceManager> service = Robolectric.buildService(ServiceManager.class).create();
		Phone.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		Intent lock = android.getNextStartedActivity();
		assertEquals(BiometricCode.class.getName(), lock.getComponent().getClassName());
		// The receiver runs in a service, so the lock screen has to be started in a new task.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// destroy unregisters the receiver, so the next screen-off starts nothing.
		service.destroy();
		Phone.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		ShadowLooper.idleMainLooper();
		assertNull(android.getNextStartedActivity());
	}

	@Test
	public void bootStartsServiceOnlyWhenServiceScreenIsOn() {
		// With ServiceScreen not yet stored, boot starts nothing; once it is stored true, the same
		// broadcast starts ServiceManager.
		Phone.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		assertNull(android.getNextStartedService());
		Phone.settings("ServiceScreen", true);
		Phone.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
		assertEquals(ServiceManager.class.getName(), serviceOf(android.getNextStartedService()));
	}

	@Test
	public void callsCloseLockScreenRingingStopsServiceIdleStartsIt() {
		Phone.settings("scan", "2", "theme", "0", "timeformat", "0");
		TelephonyManager tm = Phone.app().getSystemService(TelephonyManager.class);
		BiometricCode lock = Phone.lockScreen();
		// Cleared so the next started service must come from a call state change.
		android.clearStartedServices();
		// Ringing finishes the screen and stops ServiceManager, and idle starts it again. The new
		// lock screen from the second screen-off is then finished by offhook as well.
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(lock.isFinishing());
		assertEquals(ServiceManager.class.getName(), serviceOf(android.getNextStoppedService()));
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(ServiceManager.class.getName(), serviceOf(android.getNextStartedService()));
		lock = Phone.lockScreen();
		assertNotNull(lock);
		shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(lock.isFinishing());
	}
}
