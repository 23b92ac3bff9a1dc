/*
 * Static helpers that send the user out of the app: to this package's store listing, to a feedback
 * email, to a share sheet with a store link, or to a publisher search. Each helper first calls
 * isNetConnected and, when it returns false, shows the same long toast instead. Every launched
 * intent carries FLAG_ACTIVITY_NEW_TASK, so callers may pass any Context, not only an Activity.
 */
package com.zaldevex.biometric.fingertouch;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

public class BiometricTools {
	
	public static void rate(Context ctx) {
		if (isNetConnected(ctx)) {
			String pname = ctx.getPackageName();
			// The market: URI ends with the package name, so it opens this app's own listing, e.g.
			// id=com.zaldevex.biometric.fingertouch.
			ctx.startActivity(
					new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + pname)
							).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} else {
			Toast.makeText(ctx, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
		}
	}

	public static void feedback(Context ctx) {
		String appname = "Smart Finger Security Lock";
		if (isNetConnected(ctx)) {
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");

			emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "support@app.example" });

			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for "
					+ appname);

			emailIntent.putExtra(Intent.EXTRA_TEXT, "Write your feedback");

			// The chooser lets the user pick a mail app; the flag is added to the chooser intent
			// because that is the intent actually started.
			ctx.startActivity(Intent.createChooser(emailIntent, "Send mail...")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} else {
			Toast.makeText(ctx, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
		}
	}

	public static boolean isNetConnected(Context ctx) {

		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// first; only an available and connected network gives true.
		return (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable() && cm
				.getActiveNetworkInfo().isConnected());
	}

	public static void share(Context ctx) {
		if (isNetConnected(ctx)) {
			String pname = ctx.getPackageName();
			Resources resources = ctx.getResources();
			String appname = resources.getString(R.string.app_name);
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
			// Unlike rate, the shared text is a plain https store link for this package rather
			// than a market: URI.
			String uri = "https://play.google.com/store/apps/details?id=" + pname;
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, uri);
			Intent i = Intent.createChooser(sharingIntent, "Share using");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(i);
		} else {
		Toast.makeText(ctx, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
		}
		
	
	}

	public static void moreapps(Context ctx) {
		if (isNetConnected(ctx)) {
			Intent surl = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://search?q=pub:ExampleStudio"));
			surl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(surl);
		} else {
			Toast.makeText(ctx, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
		}

	}
}
