/*
 * Turns phone events into Robolectric calls for the tests: launching the manifest's launcher,
 * clicking a settings row, storing settings, creating the started service, turning the display
 * off, holding a thumb and letting time pass. screenOff keeps the lock screen's controller in the
 * static field shown, so closeLockScreen can later drive it to destroy. screenOff installs a
 * media-info provider before the activity is built, so its players can prepare, and switches each
 * player to emulated state checks.
 */
package com.zaldevex.biometric.fingertouch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The phone's part under Robolectric, for the tests and the start: the launcher, the services and
 * activities that the app starts, the media framework, the display that plays animations, and the
 * user's fingers. It holds no app logic.
 */
class Phone {
	/** Frame time of a 60 Hz display. */
	static final long FRAME_MS = 16;

	/** As the phone's media framework would, every sound the app plays has a length. */
	private static void registerSounds() {
		// Every data source reports a 500 ms duration and no preparation delay, so the activity's
		// players can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Lets this much of the phone's time pass on the main thread. */
	static void idle(long ms) {
		// Runs every main-looper task due within ms while advancing the paused clock, so delayed
		// posts fire in order.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Opens the activity that the manifest names as the launcher. */
	static SettingStore launch() throws ClassNotFoundException {
		// The launcher comes from the manifest, not from a name; the cast throws
		// ClassCastException if it is not a SettingStore.
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (SettingStore) Robolectric.buildActivity(cls, launcher).setup().get();
	}

	/** Clicks the settings row with this key, as a finger on the list would. */
	static void clickPreference(PreferenceActivity screen, String key) {
		ListView list = screen.getListView();
		ListAdapter adapter = list.getAdapter();
		for (int pos = 0; pos < adapter.getCount(); pos++) {
			Object item = adapter.getItem(pos);
			if (item instanceof android.preference.Preference
					&& key.equals(((android.preference.Preference) item).getKey())) {
				// performItemClick takes the list's own click path, as a tap does; the idle then
				// lets posted work such as started activities or dialogs run before the caller
				// looks.
				shadowOf(list).performItemClick(pos);
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		// A key with no row fails the test here instead of silently doing nothing.
		throw new AssertionError("no preference " + key);
	}

	/** Creates the service that the app last started, as Android would, or returns null. */
	static ServiceManager createStartedService() {
		// Only the next recorded start is checked, and it is consumed even when it names another
		// service.
		Intent started = shadowOf(app()).getNextStartedService();
		if (started == null || !started.getComponent().getClassName().equals(ServiceManager.class.getName()))
			return null;
		return Robolectric.buildService(ServiceManager.class, started).create().get();
	}

	/** Stores settings in "Screensettings" as SettingStore's widgets do: key, value, key, value. */
	static void settings(Object... keyValues) {
		// Values alternate with their keys. A Boolean is stored as a boolean and anything else is
		// cast to String, so an Integer value throws ClassCastException and an odd count runs past
		// the end of the array.
		SharedPreferences.Editor e = app().getSharedPreferences("Screensettings", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] instanceof Boolean)
				e.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
			else
				e.putString((String) keyValues[i], (String) keyValues[i + 1]);
		}
		// commit writes synchronously, so an activity created right after reads these values.
		e.commit();
	}

	/** The lock screen as the running ServiceManager opens it when the display goes off. */
	static BiometricCode lockScreen() {
		// create registers the screen-off receiver. The controller is not kept, so this service is
		// not destroyed here and its receiver stays registered.
		Robolectric.buildService(ServiceManager.class).create();
		return screenOff();
	}

	/** The lock screen that the phone shows last. */
	private static ActivityController<BiometricCode> shown;

	/** The display goes off; the activity the app then starts is opened, or null when none is. */
	static BiometricCode screenOff() {
		app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is delivered on the main looper, so idling lets the service's receiver
		// run; the shadow application then records the activity start instead of launching it.
		ShadowLooper.idleMainLooper();
		Intent started = shadowOf(app()).getNextStartedActivity();
		if (started == null)
			return null;
		registerSounds();
		shown = Robolectric.buildActivity(BiometricCode.class, started).setup();
		// As on a phone, a player refuses to start once released.
		for (MediaPlayer player : new MediaPlayer[] { shown.get().tunePlayer, shown.get().grantedPlayer,
				shown.get().deniedPlayer })
			shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		return shown.get();
	}

	/** Takes the lock screen away, as Android does once it has finished. */
	static void closeLockScreen() {
		// Runs pause, stop and destroy in Android's order, so the activity's teardown code runs as
		// on a phone.
		shown.pause().stop().destroy();
	}

	/**
	 * Holds the thumb on the scanner for ms milliseconds, playing the scanner's frames as the
	 * display would, and lifts it.
	 */
	static void holdThumb(BiometricCode lock, long ms) {
		View thumb = lock.findViewById(R.id.imageView2);
		View scanner = lock.findViewById(R.id.imageView3);
		long down = SystemClock.uptimeMillis();
		thumb.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
		Animation animation = scanner.getAnimation();
		// Starting at 0 and feeding frames from 0 to ms makes the animation's time independent of
		// the looper clock. For 3200 ms that is frames 0, 16, ... 3200, 201 calls; for 2200 ms the
		// last frame is 2192.
		animation.setStartTime(0);
		Transformation t = new Transformation();
		for (long frame = 0; frame <= ms; frame += FRAME_MS)
			animation.getTransformation(frame, t);
		// The lift carries event time down + ms, so the hold's length is visible in the event as
		// well.
		thumb.dispatchTouchEvent(MotionEvent.obtain(down, down + ms, MotionEvent.ACTION_UP, 0, 0, 0));
	}
}
