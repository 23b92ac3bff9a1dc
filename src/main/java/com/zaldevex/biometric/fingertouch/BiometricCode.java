/*
 * A full-screen lock-style screen that shows over the keyguard with a clock, battery, Wi-Fi,
 * signal and operator readouts, all styled from the "Screensettings" preferences. The user holds a
 * finger on the thumb image while a scanner line sweeps down and back. On release, the number of
 * full sweeps is compared with the "scan" preference. A match shows the granted result and closes
 * the screen. A mismatch shows the denied result and then restores the scanner for another try.
 * One Handler runs the clock and both result sequences. Call-state events and a long volume-down
 * hold also close the screen.
 */
package com.zaldevex.biometric.fingertouch;

import android.app.Activity;
import android.app.KeyguardManager.KeyguardLock;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BiometricCode extends Activity {
	ImageView img, battery,bottom,access, base, scanner, thumb;
	TextView time, ap, batteryper, code, name,operator;
	Animation mAnimation;
	Vibrator vib;
	MediaPlayer tunePlayer,grantedPlayer,deniedPlayer;
	AnimationDrawable frameAnimation;
	/**
	 * count counts animation repeats, one per 500 ms half-sweep. no_scan counts completed
	 * down-and-back sweeps during the current touch. noofscan is count/2 when the animation ends.
	 * scanno is the parsed "scan" preference. denials accumulates failed attempts.
	 */
	int count,j = 0, noofscan, no_scan, scanno,denials=0;
	Bitmap bitmap;
	ImageView frame;
	int soundFlag = 0,hintFlag=0;
	int scanningcount;
	long volumeDownTime=0;
	/**
	 * volumeDownTime and firstVolumeDown let dispatchKeyEvent time a held volume-down key from its
	 * first ACTION_DOWN.
	 */
	boolean firstVolumeDown=true,hint,chvibrate,chsound;
	TelephonyManager tManager;
	PhoneStateListener myListener, phoneStateListener;
	// Runs the clock and the delayed access results; onDestroy clears them.
	Handler timers = new Handler();
	ImageView wifi1;
	SharedPreferences spref;
	SharedPreferences.Editor edit;

	/**
	 * Shows the Wi-Fi icon while Wi-Fi is connected or connecting and hides it otherwise. It then
	 * picks one of four tower icons for v from the GSM level. For example, level 12 selects
	 * tower3.
	 */
	void updateStatusBar(View v,int level) {
		ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ntwinf = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		State states = ntwinf.getState();
		wifi1 = (ImageView) (findViewById(R.id.wifi));
		if ((states == State.CONNECTED) || (states == State.CONNECTING)) {
			wifi1.setVisibility(View.VISIBLE);
			wifi1.setBackgroundResource(R.mipmap.wifi);  
		} else
			wifi1.setVisibility(View.GONE); 
		int r=R.mipmap.tower1;
		// With no SIM the level is ignored and the lowest tower icon is shown.
		if(tManager.getSimState()==TelephonyManager.SIM_STATE_ABSENT)
			r=R.mipmap.tower1;
		else{
			// level comes from getGsmSignalStrength, where 0 to 31 is the measured range and 99 is
			// unknown, which shows the lowest icon. The buckets are 0–4, 5–9, 10–14 and 15–31.
			if (level >= 15 && level <= 31)
				r=R.mipmap.tower4;
			else if (level >= 10 && level < 15)
				r=R.mipmap.tower3;
			else if (level >= 5 && level < 10)
				r=R.mipmap.tower2;
			else 
				r=R.mipmap.tower1;
		}
		v.setBackgroundResource(r);
	}

	/**
	 * Forwards every signal-strength change to updateStatusBar, which targets the network view. It
	 * is registered in onCreate and unregistered in onDestroy.
	 */
	public class MyPhoneStateListener extends PhoneStateListener {
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);
			updateStatusBar(findViewById(R.id.network), signalStrength.getGsmSignalStrength());
		}
	}
	/**
	 * Applies one of four colour themes from the "theme" preference, parsed as 0 to 3. Each theme
	 * sets the layout background, the thumb frame, the result frame, and the text colour and glow
	 * of time, ap, name and code. Any other number matches no case and leaves the layout defaults
	 * in place.
	 */
	private void changeBackground() {
		int bground = Integer.valueOf(spref.getString("theme",  "defValue"));

		switch (bground) {
		case 0:
		{
			Drawable d = getResources().getDrawable(R.mipmap.bg_green);
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.relative);
			rl.setBackgroundDrawable(d);
			ImageView bg = (ImageView)findViewById(R.id.imageView1);
			bg.setBackgroundResource(R.mipmap.thumb_frame);
			frame.setImageResource(R.mipmap.framegreen);
			time.setTextColor(Color.rgb(120, 255, 234));
			time.setShadowLayer(6, 0, 0, Color.rgb(135, 247, 101));
			ap.setTextColor(Color.rgb(120, 255, 234));
			ap.setShadowLayer(6, 0, 0, Color.rgb(135, 247, 101));
			name.setTextColor(Color.rgb(120, 255, 234));
			name.setShadowLayer(6, 0, 0, Color.rgb(135, 247, 101));
			code.setTextColor(Color.rgb(120, 255, 234));
			code.setShadowLayer(6, 0, 0, Color.rgb(135, 247, 101));
			break;
		}
		case 1:
		{
			Drawable d = getResources().getDrawable(R.mipmap.bg_blue);
			RelativeLayout ll = (RelativeLayout) findViewById(R.id.relative);
			ll.setBackgroundDrawable(d);
			ImageView bg = (ImageView)findViewById(R.id.imageView1);
			bg.setBackgroundResource(R.mipmap.thumb_frame1);
			frame.setImageResource(R.mipmap.frame);
			time.setTextColor(Color.rgb(221, 147, 255));
			time.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));  
			ap.setTextColor(Color.rgb(221, 147, 255));
			ap.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			name.setTextColor(Color.rgb(221, 147, 255));
			name.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			code.setTextColor(Color.rgb(221, 147, 255));
			code.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			break;
		}
		case 2:
		{
			Drawable d = getResources().getDrawable(R.mipmap.bg_red);
			RelativeLayout ll = (RelativeLayout) findViewById(R.id.relative);
			ll.setBackgroundDrawable(d);
			ImageView bg = (ImageView)findViewById(R.id.imageView1);
			bg.setBackgroundResource(R.mipmap.thumb_frame3);
			frame.setImageResource(R.mipmap.framered);
			time.setTextColor(Color.rgb(255, 189, 199));
			time.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			ap.setTextColor(Color.rgb(255, 189, 199));
			ap.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			name.setTextColor(Color.rgb(255, 189, 199));
			name.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			code.setTextColor(Color.rgb(255, 189, 199));
			code.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			break;
		}
		case 3:
		{
			Drawable d = getResources().getDrawable(R.mipmap.bg_yellow);
			RelativeLayout ll = (RelativeLayout) findViewById(R.id.relative);
			ll.setBackgroundDrawable(d);
			ImageView bg = (ImageView)findViewById(R.id.imageView1);
			bg.setBackgroundResource(R.mipmap.thumb_frame2);
			frame.setImageResource(R.mipmap.frameyellow);
			time.setTextColor(Color.rgb(237, 254, 154));
			time.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			ap.setTextColor(Color.rgb(237, 254, 154));
			ap.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			name.setTextColor(Color.rgb(237, 254, 154));
			name.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			code.setTextColor(Color.rgb(237, 254, 154));
			code.setShadowLayer(6, 0, 0, Color.rgb(0, 132, 255));
			break;
		}
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These flags let the window appear above the lock screen and dismiss the keyguard when it
		// is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		setContentView(R.layout.smart_security);
		// The keyguard is also disabled through the lock obtained from SettingStore.
		KeyguardLock mLock = SettingStore.keyguardLock(this);
		mLock.disableKeyguard();
		
		////////////////////incoming call//////////////////
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// An off-hook call closes the screen. A ringing call closes it and stops ServiceManager.
		// Returning to idle starts ServiceManager again.
		phoneStateListener = new PhoneStateListener()
		{
			@Override
			public void onCallStateChanged(int state, String incomingNumber)
			{
				Intent i = new Intent(getApplicationContext(), ServiceManager.class);
				switch(state)
				{
				case TelephonyManager.CALL_STATE_OFFHOOK:
					finish();
					break;

				case TelephonyManager.CALL_STATE_RINGING:
					finish();
					stopService(i);
					break;

				case TelephonyManager.CALL_STATE_IDLE:
					startService(i);
					break;
					
				default:
					break;
				}
			}
		};
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		ap=(TextView)findViewById(R.id.ap);
		bottom = (ImageView)findViewById(R.id.bottom);
		access = (ImageView)findViewById(R.id.access);
		frame = (ImageView) findViewById(R.id.frame);
		name = (TextView) findViewById(R.id.nameid);
		code = (TextView) findViewById(R.id.code);
		// Every setting read below comes from "Screensettings", and accessGranted later reads the
		// name and record number from the same preferences.
		spref = getSharedPreferences("Screensettings", Context.MODE_PRIVATE);
		edit = spref.edit();
		String timeformat = (spref.getString("timeformat",  "defValue"));
		hint=spref.getBoolean("hints",false);
		chvibrate=spref.getBoolean("click_vibrate", false);
		chsound=spref.getBoolean("click_sound", false);
		// soundFlag and hintFlag mirror the click_sound and hints preferences as 1 or 0.
		if(chsound)
			soundFlag=1;
		if(hint)
			hintFlag=1;
		battery = (ImageView) findViewById(R.id.battery);
		batteryper = (TextView) findViewById(R.id.batterypercent);
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
		// state as soon as it is registered.
		registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		tManager= (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String operatorName = tManager.getNetworkOperatorName();
		operator = (TextView) findViewById(R.id.operator);
		operator.setText(operatorName);
		operator.setTextSize(12);
		myListener = new MyPhoneStateListener();
		tManager.listen(myListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		base = (ImageView) findViewById(R.id.imageView1);
		thumb = (ImageView) findViewById(R.id.imageView2);
		scanner = (ImageView) findViewById(R.id.imageView3);
		time = (TextView) findViewById(R.id.time);
		Typeface font1 = Typeface.createFromAsset(getAssets(),"fonts/DSDIGI.TTF");
		time.setTypeface(font1);
		time.setTextSize(90);
		ap.setTypeface(font1);
		// A "timeformat" of "0" selects the 12-hour clock with an AM/PM marker in ap. Any other
		// value selects 24 hours.
		if(timeformat.equals("0") ){
			time12();
		}
		else{
			time24();
		}
		// changeBackground styles frame, time, ap, name and code, so it has to run after all of
		// these views are looked up.
		changeBackground();
		tunePlayer = MediaPlayer.create(BiometricCode.this, R.raw.tune);
		grantedPlayer = MediaPlayer.create(BiometricCode.this, R.raw.access_granted);
		deniedPlayer = MediaPlayer.create(BiometricCode.this, R.raw.access_denied);
		img = (ImageView) findViewById(R.id.framepic);
		// The optional user photo is decoded from the file "pic" in the cache directory. If
		// reading fails, bitmap stays null, and it is shown only when the "pick" flag is set.
		File cacheDir1 = getBaseContext().getCacheDir();
		File imageGallery = new File(cacheDir1, "pic");
		try (FileInputStream in = new FileInputStream(imageGallery)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The required number of sweeps is this value plus one, as checked on ACTION_UP.
		scanno=Integer.parseInt(spref.getString("scan",  "defValue"));
		thumb.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					no_scan = 0;
					scanner.setVisibility(View.VISIBLE);
					// The line travels the thumb's height plus 10 px, so each half-sweep covers
					// the whole thumb image.
					mAnimation = new TranslateAnimation(0f, 0f, 0f, thumb.getHeight() + 10);
					mAnimation.setDuration(500);
					mAnimation.setFillAfter(true);
					mAnimation.setRepeatCount(Animation.INFINITE);
					// REVERSE makes the line run back up instead of jumping to the top.
					mAnimation.setRepeatMode(Animation.REVERSE);
					vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);					
					scanner.setAnimation(mAnimation);							
					mAnimation.setAnimationListener(new AnimationListener() {
						public void onAnimationStart(Animation animation) {
							// Each new touch restarts the counters. The first counted sweep ends
							// on the second repeat.
							count = 0;						
							scanningcount = 2; 
							Log.i("tag",""+soundFlag);
						}
						// A repeat fires after each 500 ms half-sweep. For example, repeat 1 ends
						// the down pass. Repeat 2 matches scanningcount 2, so no_scan becomes 1
						// and scanningcount becomes 4. That gives one counted sweep, with an
						// optional buzz and tune, about every second.
						public void onAnimationRepeat(Animation animation) {
							count = count + 1;							
							if (scanningcount==count) {									
								no_scan++;
								if (chvibrate) {
									vib.vibrate(30);									
								}
								if(soundFlag==1){
									tunePlayer.start();
								}
								scanningcount=scanningcount+2;
							}
						}
						public void onAnimationEnd(Animation animation) {
							// noofscan feeds only the hint toast in accessDenied. For example,
							// count 5 gives 2.
							noofscan = count/2;							
							scanner.setVisibility(View.INVISIBLE);		
							scanner.clearAnimation();
						}
					});
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
						// Releasing the finger stops the sweep, swaps the thumb for the looping
						// frame animation, and decides the result from no_scan.
						mAnimation.cancel();
						scanner.clearAnimation();
						thumb.setVisibility(View.INVISIBLE);
						base.setVisibility(View.INVISIBLE);
						img.setImageResource(R.drawable.animation);						
						frameAnimation = (AnimationDrawable) img.getDrawable();						
						frame.setVisibility(View.VISIBLE);
						frame.bringToFront();
						img.setVisibility(View.VISIBLE);
						frameAnimation.start();
						// With "scan" set to "2", no_scan must equal 3. The finger has to be
						// released after the sixth repeat but before the eighth, roughly between
						// three and four seconds of holding.
						if ( no_scan == scanno+1)
							accessGranted();
						else 
							accessDenied();
				}
				// Returning true consumes ACTION_DOWN, which is what keeps the following ACTION_UP
				// coming to this listener.
				return true;
			}
		});
	}
	/**
	 * Shows the denied result 2 s after release and puts the scanner back at 4 s. The activity
	 * stays open for another attempt.
	 */
	private void accessDenied() {
		Runnable r = new Runnable() {
			public void run() {
				// denials counts every denial for the life of the activity. With hints on, the toast
				// appears only from the third failed attempt onward.
				denials=denials+1;
				bottom.setVisibility(View.VISIBLE);
				access.setVisibility(View.VISIBLE);
				access.setBackgroundResource(R.mipmap.denied);
				img.setImageResource(R.mipmap.key_frame);	
				Typeface font1 = Typeface.createFromAsset(getAssets(),"fonts/DSDIGI.TTF");
				name.setText("Not found");
				if(hintFlag==1 && denials>=3){
				Toast.makeText(getApplicationContext(), "you have made " +noofscan+" scans instead of "+(scanno+1),Toast.LENGTH_SHORT).show();
				}
				name.setTypeface(font1);
				if(soundFlag==1){
					deniedPlayer.start();
				}
				name.setVisibility(View.VISIBLE);
				frameAnimation.stop();
			}
		};
		timers.postDelayed(r, 2000);
		Runnable r1 = new Runnable() {
			public void run() {
				thumb.setVisibility(View.VISIBLE);
				base.setVisibility(View.VISIBLE);
				access.setVisibility(View.INVISIBLE);
				bottom.setVisibility(View.INVISIBLE);
				img.setVisibility(View.INVISIBLE);				
				frame.setVisibility(View.INVISIBLE);				
				name.setVisibility(View.INVISIBLE);				
			}
		};
		// This step restores thumb and base and hides every result view, so the next touch starts
		// from the same state as the first.
		timers.postDelayed(r1, 4000);					
	}
	/**
	 * Shows the granted result 2 s after release and closes the activity at 4 s. The record number
	 * and name come from "Screensettings", with built-in fallbacks.
	 */
	private void accessGranted() {
		Runnable r = new Runnable() {
			public void run() {
				
				access.setVisibility(View.VISIBLE);
				bottom.setVisibility(View.VISIBLE);
				access.setBackgroundResource(R.mipmap.granted);
				// activitylive is set to false in "LauncherList" and committed at the end of this
				// runnable. The "pick" flag in the same preferences chooses between the cached
				// photo and the built-in image.
				SharedPreferences stats = getSharedPreferences("LauncherList", Context.MODE_PRIVATE);
				SharedPreferences.Editor e = stats.edit();
				e.putBoolean("activitylive", false);
				boolean pick = stats.getBoolean("pick",false);
				frameAnimation.stop();
				Typeface font1 = Typeface.createFromAsset(getAssets(),"fonts/DSDIGI.TTF");
				code.setText(spref.getString("recordno",  "XX007"));
				code.setTypeface(font1);
				code.setVisibility(View.VISIBLE);
				name.setText(spref.getString("name", "ORVELL"));
				name.setTypeface(font1);
				name.setVisibility(View.VISIBLE);
				img.clearAnimation();
				if(soundFlag==1){
					grantedPlayer.start();
				}
				if(pick){
					img.setImageBitmap(bitmap);
				}else{
					img.setImageResource(R.mipmap.short_image);
				}
			
				e.commit();
			}
		};
		// Both runnables are posted on timers, so onDestroy can drop them if the activity goes
		// away first.
		timers.postDelayed(r, 2000);
		Runnable r1 = new Runnable() {
			public void run() {
				finish();
			}
		};
		timers.postDelayed(r1, 4000);
	}

	/**
	 * 24-hour clock. It first runs after 10 ms, then reschedules itself every second until
	 * onDestroy.
	 */
	private void time24() {
		final Runnable runnable = new Runnable() {
			public void run() {
				Date d = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");	
				time.setText(sdf.format(d));
				timers.postDelayed(this, 1000);
			}
		};
		timers.postDelayed(runnable, 10);
	}
	/**
	 * Back is swallowed, leaving a grant, a long volume-down hold or a call event as the ways to
	 * close this screen.
	 */
	@Override
	public void onBackPressed()
	{}
	@Override
	protected  void onDestroy()
	{
		super.onDestroy();
		tunePlayer.release();
		grantedPlayer.release();
		deniedPlayer.release();
		tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		tManager.listen(myListener, PhoneStateListener.LISTEN_NONE);
		// Removing every pending message stops the self-reposting clock. It also drops any pending
		// result runnable, so nothing touches views after destruction.
		timers.removeCallbacksAndMessages(null);
		unregisterReceiver(mBatInfoReceiver);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	protected void onResume()
	{
		super.onResume();
	}
	protected void onStart()
	{
		super.onStart();
	}
	/**
	 * Playback is stopped when the screen leaves view, but the players are kept until onDestroy
	 * releases them.
	 */
	@Override
	protected  void onStop()
	{
		super.onStop();
		if(tunePlayer.isPlaying())
			tunePlayer.stop();	
		if(grantedPlayer.isPlaying())
			grantedPlayer.stop();
		if(deniedPlayer.isPlaying())
			deniedPlayer.stop();
	}
	/**
	 * 12-hour clock. It starts after 10 ms and then reposts itself every second, writing hours and
	 * minutes to time and the AM/PM marker to ap.
	 */
	private void time12() {
		final Runnable runnable = new Runnable() {
			public void run() {
				Date d = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
				SimpleDateFormat sdf1 = new SimpleDateFormat("aaa");
				time.setText(sdf.format(d));
				ap.setText(sdf1.format(d));
				timers.postDelayed(this, 1000);
			}
		};
		timers.postDelayed(runnable, 10);
	}
	/**
	 * Updates the percentage text and the battery icon. Charging or full shows the charging icon.
	 * Otherwise the level is bucketed in quarters; for example, 60 selects battery3. A level of 0
	 * matches no branch and leaves the icon unchanged.
	 */
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context arg0, Intent intent) {
			// Battery percentage
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			batteryper.setText(level+"%");
			batteryper.setTextSize(12);

			// Charging status and battery icon change
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
					|| status == BatteryManager.BATTERY_STATUS_FULL;
			boolean isFull = status == BatteryManager.BATTERY_STATUS_FULL;

			if (isCharging) 
				battery.setBackgroundResource(R.mipmap.battery_charging);
			else if(isFull)
				battery.setBackgroundResource(R.mipmap.battery4);
			else if (level > 0 && level <= 25) 
				battery.setBackgroundResource(R.mipmap.battery1);
			else if (level > 25 && level <= 50) 
				battery.setBackgroundResource(R.mipmap.battery2);
			else if (level > 50 && level <= 75) 
				battery.setBackgroundResource(R.mipmap.battery3);
			else if (level > 75 && level <= 100)
				battery.setBackgroundResource(R.mipmap.battery4);
		}
	};
	/**
	 * Every volume-down event is handled here to time a long press. All other keys go through
	 * normal dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The result stays true for volume-down, which marks those events as handled.
		boolean retval = true;
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {
		// Holding volume down for more than 4 seconds closes the screen
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// Holding the key repeats ACTION_DOWN, so firstVolumeDown keeps only the first press time.
			if (action==KeyEvent.ACTION_DOWN) {
				if(firstVolumeDown){
					volumeDownTime=System.currentTimeMillis();
					firstVolumeDown=false;
				}
			}else if (action==KeyEvent.ACTION_UP)
			{
				// A release within 4000 ms re-arms firstVolumeDown for the next hold. Every volume-down event
				// is consumed, so the system volume is never changed.
				if(System.currentTimeMillis()>volumeDownTime+4000)
					finish();
				else
					firstVolumeDown=true;
			}
			break;
		default:
			retval = super.dispatchKeyEvent(event);
			break;
		}
		return retval;
	}
}
