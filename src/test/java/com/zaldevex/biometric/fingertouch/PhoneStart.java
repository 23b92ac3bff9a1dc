/*
 * Walks the app as a user would and prints what it shows, asserting nothing. It sets an operator
 * name and a sticky 80% battery broadcast, then launches the settings screen and prints each row
 * with its stored value. It ticks ServiceScreen unless it is already stored true, creates the
 * service that this starts, turns the display off, and prints the lock screen's time, AM/PM,
 * battery and operator. It stops early when no lock screen comes up.
 */
package com.zaldevex.biometric.fingertouch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.preference.Preference;
import android.telephony.TelephonyManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start, not a test: runs the app as a phone would and prints what it shows.
 * Run it with mvn -q test -Dtest=PhoneStart.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStart {

	@Test
	public void start() throws Exception {
		shadowOf(Phone.app().getSystemService(TelephonyManager.class)).setNetworkOperatorName("Robolectric");
		// Sticky, so the lock screen's receiver, registered later, still gets this battery state
		// as soon as it registers.
		Phone.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));

		SettingStore settings = Phone.launch();
		Map<String, ?> stored = settings.getSharedPreferences("Screensettings", Context.MODE_PRIVATE).getAll();
		System.out.println("== Settings screen (SettingStore) ==");
		ListAdapter rows = settings.getListView().getAdapter();
		for (int pos = 0; pos < rows.getCount(); pos++) {
			// The cast requires every adapter row to be a Preference; rows with a null key are
			// printed as bracketed titles with no value.
			Preference p = (Preference) rows.getItem(pos);
			Object value = stored.get(p.getKey());
			System.out.println(p.getKey() == null ? "[" + p.getTitle() + "]"
					: "  " + p.getTitle() + " (" + p.getKey() + ")" + (value == null ? "" : ": " + value));
		}
		if (!Boolean.TRUE.equals(stored.get("ServiceScreen"))) {
			System.out.println("-- the user ticks Enable lock screen --");
			Phone.clickPreference(settings, "ServiceScreen");
		}
		// The started service must be created, because its receiver is what makes screenOff start
		// a lock screen; without it screenOff returns null.
		if (Phone.createStartedService() != null)
			System.out.println("-- ServiceManager created; the display goes off --");
		BiometricCode lock = Phone.screenOff();
		if (lock == null) {
			System.out.println("no lock screen came up");
			return;
		}
		Phone.idle(1000);
		System.out.println("== Lock screen (BiometricCode) ==");
		for (int id : new int[] { R.id.time, R.id.ap, R.id.batterypercent, R.id.operator })
			System.out.println("  " + lock.getResources().getResourceEntryName(id) + ": "
					+ ((TextView) lock.findViewById(id)).getText());
	}
}
