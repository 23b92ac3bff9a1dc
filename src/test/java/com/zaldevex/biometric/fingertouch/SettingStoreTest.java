/*
 * Checks SettingStore, the launcher, against what the lock screen reads from "Screensettings". Its
 * list defaults are among their array values and parse as integers, and values set through its
 * checkboxes, lists and text fields are what BiometricCode shows. Rate, stuff, feedback and
 * BiometricTools.share open market links or choosers when a network is active, and each shows one
 * toast when none is. Clicking scan shows an information dialog and its list together.
 */
package com.zaldevex.biometric.fingertouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingStoreTest {
	ShadowApplication android = shadowOf(Phone.app());

	SharedPreferences stored() {
		return Phone.app().getSharedPreferences("Screensettings", Context.MODE_PRIVATE);
	}

	@Test
	public void launcherStoresValidDefaultsForScanThemeAndTimeformat() throws Exception {
		SettingStore settings = Phone.launch();
		// Each list setting, paired with the name of the array that holds its allowed values.
		String[][] lists = { { "scan", "scanvalue" }, { "theme", "themevalue" }, { "timeformat", "Timevalue" } };
		for (String[] l : lists) {
			// Looked up by name, so a missing array gives id 0 and getStringArray throws.
			int values = settings.getResources().getIdentifier(l[1], "array", settings.getPackageName());
			String value = stored().getString(l[0], null);
			assertTrue(l[0] + "=" + value,
					Arrays.asList(settings.getResources().getStringArray(values)).contains(value));
			// Throws NumberFormatException, failing the test, for a stored value that is not a
			// whole number.
			Integer.parseInt(value);
		}
	}

	@Test
	public void valuesChosenOnTheScreenAreWhatTheLockScreenUses() throws Exception {
		SettingStore settings = Phone.launch();
		for (String box : new String[] { "hints", "click_vibrate", "click_sound" }) {
			Phone.clickPreference(settings, box);
			// A click must store true, so each checkbox has to start unticked.
			assertTrue(box, stored().getBoolean(box, false));
		}
		((ListPreference) settings.findPreference("scan")).setValue("0");
		((ListPreference) settings.findPreference("theme")).setValue("3");
		((ListPreference) settings.findPreference("timeformat")).setValue("1");
		((EditTextPreference) settings.findPreference("name")).setText("ALICE");
		((EditTextPreference) settings.findPreference("recordno")).setText("R42");

		BiometricCode lock = Phone.lockScreen();
		Phone.idle(1000);
		// timeformat 1 leaves the AM/PM field empty and theme 3 gives the yellow background.
		assertEquals("", ((TextView) lock.findViewById(R.id.ap)).getText().toString());
		assertEquals(R.mipmap.bg_yellow,
				shadowOf(lock.findViewById(R.id.relative).getBackground()).getCreatedFromResId());
		// With scan 0 a 1200 ms hold is enough for access, so the stored name and record number
		// appear.
		Phone.holdThumb(lock, 1200);
		Phone.idle(2000);
		assertEquals("ALICE", ((TextView) lock.findViewById(R.id.nameid)).getText().toString());
		assertEquals("R42", ((TextView) lock.findViewById(R.id.code)).getText().toString());
	}

	@Test
	public void rateMoreAppsFeedbackAndShareOpenTheirScreensOnline() throws Exception {
		SettingStore settings = Phone.launch();
		Phone.clickPreference(settings, "Rate");
		Intent rate = android.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate opens the app's own market page, and stuff opens a market search by publisher.
		assertEquals("market://details?id=com.zaldevex.biometric.fingertouch", rate.getDataString());
		Phone.clickPreference(settings, "stuff");
		assertTrue(android.getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
		Phone.clickPreference(settings, "feedback");
		Intent mail = android.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
		// Feedback wraps an ACTION_SEND in a chooser, as share does with a text ending in the
		// app's id.
		assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		BiometricTools.share(settings);
		Intent share = android.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("id=com.zaldevex.biometric.fingertouch"));
	}

	@Test
	public void offlineEachShowsItsToastInstead() throws Exception {
		// A null active network counts as offline: nothing is started, and each of the four
		// actions shows one toast.
		shadowOf(Phone.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		SettingStore settings = Phone.launch();
		for (String key : new String[] { "Rate", "stuff", "feedback" })
			Phone.clickPreference(settings, key);
		BiometricTools.share(settings);
		assertNull(android.getNextStartedActivity());
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("Please enable wifi or data from settings", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clickingScanShowsEmergencyUnlockInformationAndStillOpensTheList() throws Exception {
		SettingStore settings = Phone.launch();
		Phone.clickPreference(settings, "scan");
		boolean info = false;
		// All shown dialogs are searched, because the scan list's own dialog is open at the same
		// time.
		for (Dialog d : ShadowDialog.getShownDialogs())
			info |= d instanceof AlertDialog && d.isShowing()
					&& "Emergency unlock information".equals(shadowOf((AlertDialog) d).getTitle().toString());
		assertTrue(info);
		assertTrue(((ListPreference) settings.findPreference("scan")).getDialog().isShowing());
	}
}
