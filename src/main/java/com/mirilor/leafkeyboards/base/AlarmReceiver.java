/*
 * Stores a next notification time three days out at 19:30, then shows one notification that opens
 * Splash, but only while the shown flag is unset. The flag is written before the notification is
 * posted, so this receiver and AlarmBootReceiver, which checks the same flag, stop after the first
 * showing.
 */
package com.mirilor.leafkeyboards.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.activities.Splash;
import com.mirilor.leafkeyboards.constants.AppConstants;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
	private SharedPreferences myPrefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		myPrefs =context.getSharedPreferences(
				AppConstants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
		Intent contentIntent = new Intent(context, Splash.class);
		PendingIntent pIntent = PendingIntent.getActivity(context,42,
				contentIntent, 0);

		Intent alarmintent = new Intent(context, AlarmReceiver.class);
		PendingIntent.getBroadcast(context,42, alarmintent, 0);
		
		Calendar cal = Calendar.getInstance();
		// Only hour and minute change; date, seconds and milliseconds stay as now, so a call at
		// 21:00:12 on Monday stores Thursday 19:30:12.
		cal.set(Calendar.HOUR_OF_DAY,19);
		cal.set(Calendar.MINUTE, 30);
		
		SharedPreferences.Editor edit = myPrefs.edit();
		// 3*24*60*60*1000 = 259,200,000 ms, which fits in an int without overflow; commit writes
		// it synchronously before the flag check.
		edit.putLong(context.getResources().getString(R.string.key_lp_notification_time), cal.getTimeInMillis()+(3*24*60*60*1000));
		edit.commit();
		
		boolean is_shown =myPrefs.getBoolean(AppConstants.MY_PREFERENCES_NOTIFICATION_SHOWED,false);
		if(is_shown==false){
		edit.putBoolean(AppConstants.MY_PREFERENCES_NOTIFICATION_SHOWED,true);
		edit.apply();
		
		String title = context.getString(R.string.app_name);
		String content = context.getString(R.string.NOTIFICATION_CONTENT);
		Notification n;
		// API levels 10 to 16 use getNotification and the rest use build(), with the same
		// settings: vibrate 100 ms after no delay, pause 300, vibrate 300, and a blue light 3 s
		// on, 3 s off.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
			n = new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(content)
				.setSmallIcon(R.drawable.icon)
				.setVibrate(new long[] { 0L, 100L, 300L,300 })
				.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
				.setLights(Color.BLUE,3000,3000)
				.setContentIntent(pIntent).setAutoCancel(true)
				.getNotification();
		else
			n = new Notification.Builder(context)
			.setContentTitle(title)
			.setContentText(content)
			.setSmallIcon(R.drawable.icon)
			.setVibrate(new long[] { 0L, 100L, 300L,300 })
			.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
			.setLights(Color.BLUE,3000,3000)
			.setContentIntent(pIntent).setAutoCancel(true)
			.build();
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// With the fixed id 0, a later posting replaces this notification instead of adding a
		// second one.
		notificationManager.notify(0, n); 
}
	}
}
