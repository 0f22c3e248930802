/*
 * Schedules one broadcast to AlarmReceiver from the stored notification time, but only while the
 * notification-shown flag is unset. A future time is used as stored; a past or missing time
 * becomes fifteen minutes from now. Request code 42 and the AlarmReceiver target match the
 * PendingIntent built in AlarmReceiver.
 */
package com.mirilor.leafkeyboards.base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.constants.AppConstants;

import java.util.Calendar;

public class AlarmBootReceiver extends BroadcastReceiver {
	private SharedPreferences myPrefs;
	@Override
	public void onReceive(Context context, Intent intent) {

		myPrefs =context.getSharedPreferences(
				AppConstants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
		
		
		// The default of 99999999 ms falls about 28 hours after the epoch, so a missing value
		// always takes the past-time branch.
		long time =myPrefs.getLong(context.getResources().getString(R.string.key_lp_notification_time), 99999999);
		
		
		
        //Set the alarm here.
		Intent alarmintent = new Intent(context, AlarmReceiver.class);
		PendingIntent sender = PendingIntent.getBroadcast(context,42, alarmintent, 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
	
		boolean is_shown =myPrefs.getBoolean(AppConstants.MY_PREFERENCES_NOTIFICATION_SHOWED,false);
		
		
		if(is_shown==false){
			
		if(time<cal.getTimeInMillis()){
			
			 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			   // 1000*60*15 = 900000 ms; setExact gives exact timing from KitKat on, and older
			   // releases only have set.
			   am.setExact(AlarmManager.RTC,cal.getTimeInMillis()+(1000*60*15), sender);
		      }
		      else {
		           am.set(AlarmManager.RTC, cal.getTimeInMillis()+(1000*60*15), sender);
		      }
			
		}
		else{
			
			 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
				 am.setExact(AlarmManager.RTC,time, sender);
			      }
			      else {
			    	  am.set(AlarmManager.RTC,time, sender);
			      }
			
		}
		}
	}
}
