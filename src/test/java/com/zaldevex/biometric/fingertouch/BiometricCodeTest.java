/*
 * Drives BiometricCode through the Phone helpers and checks what it shows: battery, signal, SIM
 * and Wi-Fi icons, theme colours, the scan result after a held thumb, the hint toast, and how
 * calls and the volume-down key close it. Each test stores its settings, opens the screen with
 * Phone.lockScreen, and then moves the main looper's clock with Phone.idle so posted and delayed
 * work runs before it asserts.
 */
package com.zaldevex.biometric.fingertouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BiometricCodeTest {
	BiometricCode lock;
	ShadowTelephonyManager phone;

	@Before
	public void setUp() {
		// Every test starts from scan 2, theme 0 and timeformat 0; a test that needs other values
		// stores them before Phone.lockScreen creates the screen.
		Phone.settings("scan", "2", "theme", "0", "timeformat", "0");
		phone = shadowOf(Phone.app().getSystemService(TelephonyManager.class));
	}

	TextView text(int id) {
		return (TextView) lock.findViewById(id);
	}

	/**
	 * Resource id that the view's background drawable was loaded from, so icon checks compare
	 * R.mipmap ids instead of pixels.
	 */
	int background(int id) {
		return shadowOf(lock.findViewById(id).getBackground()).getCreatedFromResId();
	}

	int image(int id) {
		return shadowOf(((ImageView) lock.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The zero-length idle lets the screen's receiver handle the broadcast before the caller
	 * asserts.
	 */
	void battery(int level, int status) {
		lock.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_STATUS, status));
		Phone.idle(0);
	}

	/** A GSM signal at this ASU level (0 to 31), as the radio reports it. */
	void signal(int asu) {
		// The GSM RSSI in dBm is 2 * asu - 113, so ASU 12 gives -89 dBm and ASU 31 gives -51 dBm.
		// Every other technology is left empty, and Integer.MAX_VALUE marks the timing advance
		// unavailable.
		phone.setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
				new CellSignalStrengthGsm(2 * asu - 113, 0, Integer.MAX_VALUE), new CellSignalStrengthWcdma(),
				new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr()));
	}

	void wifi(NetworkInfo.State state) {
		// Replaces the shadow ConnectivityManager's Wi-Fi entry with an available network in the
		// given state.
		shadowOf(Phone.app().getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
				ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
	}

	@Test
	public void statusShowsClockBatteryWifiTowerAndOperator() {
		phone.setNetworkOperatorName("Net One");
		lock = Phone.lockScreen();
		Phone.idle(1000);
		// With timeformat 0 the clock shows two-digit hours and minutes and a separate AM or PM
		// field.
		assertTrue(text(R.id.time).getText().toString().matches("\\d\\d:\\d\\d"));
		assertTrue(text(R.id.ap).getText().toString().matches("AM|PM"));
		battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
		assertEquals("40%", text(R.id.batterypercent).getText().toString());
		// 40% lies between the 26% and 75% points of the next test and gives battery2. ASU 12
		// below lies between the 10 and 15 points of the tower test and gives tower3.
		assertEquals(R.mipmap.battery2, background(R.id.battery));
		wifi(NetworkInfo.State.CONNECTED);
		signal(12);
		assertEquals(View.VISIBLE, lock.findViewById(R.id.wifi).getVisibility());
		assertEquals(R.mipmap.wifi, background(R.id.wifi));
		assertEquals(R.mipmap.tower3, background(R.id.network));
		assertEquals("Net One", text(R.id.operator).getText().toString());
	}

	@Test
	public void batteryIconChargingFirstThenByQuarter() {
		lock = Phone.lockScreen();
		battery(100, BatteryManager.BATTERY_STATUS_FULL);
		// A full or charging status shows the charging icon at any level, 100% or 10%.
		assertEquals(R.mipmap.battery_charging, background(R.id.battery));
		battery(10, BatteryManager.BATTERY_STATUS_CHARGING);
		assertEquals(R.mipmap.battery_charging, background(R.id.battery));
		// Pairs on either side of the 25% and 75% steps: 25 gives battery1, 26 gives battery2, 75
		// gives battery3 and 76 gives battery4.
		int[][] levels = { { 25, R.mipmap.battery1 }, { 26, R.mipmap.battery2 }, { 75, R.mipmap.battery3 },
				{ 76, R.mipmap.battery4 } };
		for (int[] l : levels) {
			battery(l[0], BatteryManager.BATTERY_STATUS_DISCHARGING);
			assertEquals(l[1], background(R.id.battery));
		}
		battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING);
		assertEquals(R.mipmap.battery4, background(R.id.battery));
		assertEquals("0%", text(R.id.batterypercent).getText().toString());
	}

	@Test
	public void towerByGsmBucketLowestWithoutSimAndNoWifiIconOffline() {
		lock = Phone.lockScreen();
		wifi(NetworkInfo.State.DISCONNECTED);
		// Sampled points: ASU 4 still gives tower1, 5 gives tower2, 10 gives tower3 and 15 gives
		// tower4.
		int[][] buckets = { { 4, R.mipmap.tower1 }, { 5, R.mipmap.tower2 }, { 10, R.mipmap.tower3 },
				{ 15, R.mipmap.tower4 } };
		for (int[] b : buckets) {
			signal(b[0]);
			assertEquals(b[1], background(R.id.network));
		}
		assertEquals(View.GONE, lock.findViewById(R.id.wifi).getVisibility());
		// With no SIM the lowest tower icon shows, even at the strongest GSM level, ASU 31.
		phone.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		signal(31);
		assertEquals(R.mipmap.tower1, background(R.id.network));
	}

	@Test
	public void themeRestylesBackgroundFramesAndText() {
		Phone.settings("theme", "2");
		lock = Phone.lockScreen();
		assertEquals(R.mipmap.bg_red, background(R.id.relative));
		assertEquals(R.mipmap.thumb_frame3, background(R.id.imageView1));
		assertEquals(R.mipmap.framered, image(R.id.frame));
		for (int id : new int[] { R.id.time, R.id.ap, R.id.nameid, R.id.code })
			assertEquals(Color.rgb(255, 189, 199), text(id).getCurrentTextColor());
	}

	@Test
	public void thumbHeldScanPlusOneSweepsGrantsAccessAndCloses() {
		Phone.settings("name", "ALICE", "recordno", "R42", "click_sound", true, "click_vibrate", true);
		lock = Phone.lockScreen();
		// With scan 2, a 3200 ms hold counts three sweeps, one more than scan, and grants access.
		// A 2200 ms hold counts two, as the hint toast reports.
		Phone.holdThumb(lock, 3200);
		assertEquals(30, shadowOf((Vibrator) lock.getSystemService(Vibrator.class)).getMilliseconds());
		assertTrue(lock.tunePlayer.isPlaying());
		// The result appears 2000 ms after the lift, and the screen finishes 2000 ms after that;
		// the first idle therefore must not finish it yet.
		Phone.idle(2000);
		assertEquals(R.mipmap.granted, background(R.id.access));
		assertEquals("ALICE", text(R.id.nameid).getText().toString());
		assertEquals("R42", text(R.id.code).getText().toString());
		assertEquals(R.mipmap.short_image, image(R.id.framepic));
		assertTrue(lock.grantedPlayer.isPlaying());
		assertFalse(lock.isFinishing());
		Phone.idle(2000);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void lockScreenClosedByACallStopsItsClockResultAndListeners() {
		Phone.settings("click_sound", true);
		lock = Phone.lockScreen();
		signal(4);
		Phone.holdThumb(lock, 2200);
		// Ringing finishes the screen, and closeLockScreen then runs the teardown. After it, no
		// clock tick, pending result, call listener or signal listener may act any more.
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
		Phone.closeLockScreen();
		// Blanked so that a clock tick after destroy would write the time back and fail the check
		// below.
		text(R.id.time).setText("");
		// Cleared so that a service started by the idle call state below would show up.
		shadowOf(Phone.app()).clearStartedServices();
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
		signal(15);
		Phone.idle(4000);
		assertEquals("", text(R.id.time).getText().toString());
		assertNull(shadowOf(Phone.app()).getNextStartedService());
		assertEquals(R.mipmap.tower1, background(R.id.network));
	}

	@Test
	public void otherSweepCountIsDeniedAndThumbReturns() {
		Phone.settings("click_sound", true);
		lock = Phone.lockScreen();
		// 2200 ms is two sweeps, short of the three that scan 2 needs, so access is denied.
		Phone.holdThumb(lock, 2200);
		Phone.idle(2000);
		assertEquals(R.mipmap.denied, background(R.id.access));
		assertEquals("Not found", text(R.id.nameid).getText().toString());
		assertTrue(lock.deniedPlayer.isPlaying());
		// 2000 ms after the denial the thumb is back and the name field is hidden, ready for
		// another try, while the screen stays open.
		Phone.idle(2000);
		assertEquals(View.VISIBLE, lock.findViewById(R.id.imageView2).getVisibility());
		assertEquals(View.INVISIBLE, text(R.id.nameid).getVisibility());
		assertFalse(lock.isFinishing());
	}

	@Test
	public void hintToastFromTheThirdDenialOn() {
		Phone.settings("hints", true);
		lock = Phone.lockScreen();
		// No toast has appeared before any of the three holds, so the first two denials are
		// silent. Only the third shows the counted sweeps against the needed count.
		for (int attempt = 1; attempt <= 3; attempt++) {
			assertNull(ShadowToast.getLatestToast());
			Phone.holdThumb(lock, 2200);
			Phone.idle(4000);
		}
		assertEquals("you have made 2 scans instead of 3", ShadowToast.getTextOfLatestToast());
	}

	boolean key(int action) {
		long now = SystemClock.uptimeMillis();
		return lock.dispatchKeyEvent(new KeyEvent(now, now, action, KeyEvent.KEYCODE_VOLUME_DOWN, 0));
	}

	@Test
	public void volumeDownHeldOverFourSecondsUnlocksShortPressAndBackDoNot() throws InterruptedException {
		lock = Phone.lockScreen();
		// Both halves of a short press are consumed but do not unlock, and back does not finish
		// the screen either.
		assertTrue(key(KeyEvent.ACTION_DOWN));
		assertTrue(key(KeyEvent.ACTION_UP));
		lock.onBackPressed();
		assertFalse(lock.isFinishing());
		key(KeyEvent.ACTION_DOWN);
		// Thread.sleep passes real time and leaves Robolectric's paused SystemClock where it was.
		// The second down comes 4100 ms after the first, past the four seconds the name asks for.
		Thread.sleep(4100);
		key(KeyEvent.ACTION_DOWN);
		key(KeyEvent.ACTION_UP);
		assertTrue(lock.isFinishing());
	}
}
