/*
 * Settings screen backed by the Screensettings preference file, with a banner and an interstitial
 * ad. onCreate loads the preference XML, starts the ads and registers the activity as its own
 * preference listener. It then runs that listener once by hand. Each run applies ServiceScreen in
 * one of two ways: it disables the keyguard and starts ServiceManager, or it re-enables the
 * keyguard and stops the service. Both go through one static KeyguardLock. Each run also
 * reattaches the click handlers and writes the sound, vibrate, hint and theme values back to the
 * same file.
 */
package com.zaldevex.biometric.fingertouch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingStore extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	SharedPreferences mPrefs;
	SharedPreferences sPrefs;
	boolean homekey1;
	InterstitialAd mInterstitialAd;
	String msg;
	Activity context;
	String interstitial_ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	boolean checkBox;
	// The app's one keyguard lock: the keyguard comes back only through the lock that disabled it.
	private static KeyguardManager.KeyguardLock lock;

	/**
	 * Creates the lock lazily from the first Context passed and keeps it in a static field, so
	 * every caller, across activity instances, disables and re-enables through the same object.
	 */
	static KeyguardManager.KeyguardLock keyguardLock(Context ctx) {
		if (lock == null)
			lock = ((KeyguardManager) ctx.getSystemService(KEYGUARD_SERVICE)).newKeyguardLock(KEYGUARD_SERVICE);
		return lock;
	}

	@SuppressWarnings("deprecation")
	private AlertDialog makeAndShowDialogBox() {
		return new AlertDialog.Builder(this)
				.setTitle("Emergency unlock information")
				.setMessage(
						"For emergency unlock press and hold the volume key for 5 seconds....")
				.setIcon(R.mipmap.ic_launcher)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).create();
	}

	private boolean isNetConnected(Context ctx) {

		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		return (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable() && cm
				.getActiveNetworkInfo().isConnected());
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	private void initAd() {
		// The banner view comes from the smart_store layout, so initAd must run after
		// setContentView.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
		// Set the ad unit ID for the interstitial ad
		mInterstitialAd.setAdUnitId(interstitial_ad_unit_id);
		requestNewInterstitial();
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (mInterstitialAd != null) {
					mInterstitialAd.show();
				}
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("Screensettings");
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.smart_store);
		initAd();
		mPrefs = getSharedPreferences("Screensettings", Context.MODE_PRIVATE);
		mPrefs.registerOnSharedPreferenceChangeListener(this);
		// Calling the listener with a null key applies the stored ServiceScreen state at start and
		// is what first attaches the preference click handlers.
		onSharedPreferenceChanged(mPrefs, null);
		// The click handlers read context only when clicked, so setting it after the call above is
		// still in time.
		context = this;
		final Preference preference = findPreference("scan");
		preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {
				makeAndShowDialogBox().show();
				// Returning false marks the click as not handled, so the preference's default
				// click behavior still runs.
				return false;
			}
		});

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The same intent serves both branches; stopService matches it by component, so it stops
		// the service started earlier.
		final Intent i = new Intent(SettingStore.this, ServiceManager.class);
		boolean checkBox = sharedPreferences.getBoolean("ServiceScreen", false);
		// On: the system keyguard is disabled and ServiceManager is started. Off: the keyguard is
		// re-enabled and the service is stopped. Both use the lock that BiometricCode disables too.
		if (checkBox) {
			keyguardLock(this).disableKeyguard();
			startService(i);

		} else if (!checkBox) {
			keyguardLock(this).reenableKeyguard();
			stopService(i);
		}
		// These handlers are reattached on every preference change; each call replaces the
		// previous listener on the same preference.
		final Preference selectpic = findPreference("selectpic");
		selectpic.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {

				Intent i = new Intent(SettingStore.this, ImagePond.class);
				startActivity(i);
				return false;

			}

		});

		final Preference moreapps = findPreference("stuff");
		moreapps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {

				BiometricTools.moreapps(context);
				return false;

			}

		});

		final Preference rate = findPreference("Rate");

		rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {

				BiometricTools.rate(context);

				return false;

			}

		});
		final Preference feed = findPreference("feedback");
		feed.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {

				BiometricTools.feedback(context);

				return false;

			}

		});

		boolean chsound = sharedPreferences.getBoolean("click_sound", false);
		boolean chvibrate = sharedPreferences
				.getBoolean("click_vibrate", false);
		boolean hint = sharedPreferences.getBoolean("hints", false);
		// Keys never set read as false and "ffff". The commit below stores those defaults, so
		// later reads of these keys find a stored value.
		String bg1 = sharedPreferences.getString("selecttheme", "ffff");
		SharedPreferences sPrefs = getSharedPreferences("Screensettings",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = sPrefs.edit();
		mEditor.putBoolean("click_sound", chsound);
		mEditor.putBoolean("hints", hint);
		mEditor.putBoolean("click_vibrate", chvibrate);
		mEditor.putString("selecttheme", bg1);
		mEditor.commit();
	}
	@Override
	public void onBackPressed() {
		// Clearing the field makes the null check in onAdLoaded skip an interstitial that finishes
		// loading after the user has left.
		mInterstitialAd = null;
		SettingStore.this.finish();

	}
	@Override
	protected void onResume() {
		super.onResume();
	
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	
		
	}
}
