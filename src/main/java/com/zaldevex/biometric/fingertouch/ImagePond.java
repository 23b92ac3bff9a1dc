/*
 * Opens the system's content picker for images as soon as it is created, and finishes once the
 * picker answers. On a good answer it streams the chosen content into the cache file "pic" in 8 KB
 * chunks. Only after the copy ends without an IOException does it set "pick" true in
 * "LauncherList". An IOException is printed and leaves "pick" as it was.
 */
package com.zaldevex.biometric.fingertouch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick the picture that access granted shows. It is copied to the cache file "pic",
 * which BiometricCode reads, and "pick" is set in "LauncherList".
 */
public class ImagePond extends Activity {
	/**
	 * Request code that ties the picker's answer in onActivityResult to this request.
	 */
	static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("image/*");
		startActivityForResult(i, PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancel, or a result with no image, leaves the old picture and "pick" as they were.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData());
					OutputStream out = new FileOutputStream(new File(getBaseContext().getCacheDir(), "pic"))) {
				byte[] buf = new byte[8192];
				int n;
				// With an 8192-byte buffer, read blocks until it returns at least one byte or -1
				// at the end, so the test > 0 stops only at the end of the stream.
				while ((n = in.read(buf)) > 0)
					out.write(buf, 0, n);
				// Reached only after the loop ends normally, so an IOException from opening or
				// copying skips it.
				SharedPreferences stats = getSharedPreferences("LauncherList", Context.MODE_PRIVATE);
				stats.edit().putBoolean("pick", true).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Runs on every path, cancel and failure included, since this activity sets no content of
		// its own.
		finish();
	}
}
