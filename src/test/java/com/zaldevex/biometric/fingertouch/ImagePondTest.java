/*
 * Reaches ImagePond the way the app does: it launches the settings screen, clicks "selectpic",
 * builds the activity that click started, and answers its ACTION_GET_CONTENT request through the
 * shadow activity. One test registers PNG bytes under a content URI and checks that they land byte
 * for byte in "pic", that "pick" is set, and that a granted scan then shows a decoded bitmap. The
 * other checks that a cancel and an unreadable stream both finish without setting "pick".
 */
package com.zaldevex.biometric.fingertouch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImagePondTest {
	/**
	 * Content URI that the shadow ContentResolver serves only once a test registers a stream under
	 * it.
	 */
	static final Uri IMAGE = Uri.parse("content://media/external/images/media/7");

	/** Clicks selectpic on the settings screen and opens the activity that it starts. */
	ImagePond openFromSettings() throws Exception {
		SettingStore settings = Phone.launch();
		Phone.clickPreference(settings, "selectpic");
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(ImagePond.class.getName(), started.getComponent().getClassName());
		// setup runs onCreate, so the picker request is already recorded when this returns.
		return Robolectric.buildActivity(ImagePond.class, started).setup().get();
	}

	/** The system's picker answers the request that ImagePond made. */
	void answer(ImagePond pond, int result, Intent data) {
		ShadowActivity.IntentForResult request = shadowOf(pond).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
		assertEquals("image/*", request.intent.getType());
		// receiveResult calls onActivityResult right away, so the copy and finish have happened by
		// the next line.
		shadowOf(pond).receiveResult(request.intent, result, data);
	}

	boolean pick() {
		return Phone.app().getSharedPreferences("LauncherList", Context.MODE_PRIVATE).getBoolean("pick", false);
	}

	@Test
	public void pickedImageIsStoredAndShownOnAccessGranted() throws Exception {
		byte[] png;
		// Real PNG bytes from the app's thumb resource, so the lock screen can decode them.
		try (InputStream in = Phone.app().getResources().openRawResource(R.mipmap.thumb)) {
			png = in.readAllBytes();
		}
		shadowOf(Phone.app().getContentResolver()).registerInputStream(IMAGE, new ByteArrayInputStream(png));
		ImagePond pond = openFromSettings();
		answer(pond, Activity.RESULT_OK, new Intent().setData(IMAGE));
		assertArrayEquals(png, Files.readAllBytes(new File(Phone.app().getCacheDir(), "pic").toPath()));
		assertTrue(pick());
		assertTrue(pond.isFinishing());

		Phone.settings("scan", "2", "theme", "0", "timeformat", "0");
		// After the pick, a granted scan shows a BitmapDrawable in framepic rather than the
		// short_image resource, so the picture came from "pic".
		BiometricCode lock = Phone.lockScreen();
		Phone.holdThumb(lock, 3200);
		Phone.idle(2000);
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) lock.findViewById(R.id.framepic)).getDrawable();
		assertEquals(72, shown.getBitmap().getWidth());
		assertEquals(96, shown.getBitmap().getHeight());
	}

	@Test
	public void cancelOrUnreadableImageLeavesPickUnset() throws Exception {
		ImagePond pond = openFromSettings();
		answer(pond, Activity.RESULT_CANCELED, null);
		assertTrue(pond.isFinishing());
		// Opening succeeds but the first read throws, so onActivityResult takes its IOException
		// path and "pick" stays unset.
		shadowOf(Phone.app().getContentResolver()).registerInputStream(IMAGE, new InputStream() {
			public int read() throws IOException {
				throw new IOException("unreadable");
			}
		});
		pond = openFromSettings();
		answer(pond, Activity.RESULT_OK, new Intent().setData(IMAGE));
		assertTrue(pond.isFinishing());
		assertFalse(pick());
	}
}
