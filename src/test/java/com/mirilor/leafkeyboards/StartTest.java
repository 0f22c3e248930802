/*
 * Robolectric tests of the splash activity and the reminder it schedules. The first two tests
 * drive Splash itself: the Next button appears only after about six seconds of wall time and
 * routes by KeyboardState, and leaving early must not crash a newly started thread. The rest
 * follow the reminder: Splash schedules an RTC_WAKEUP alarm for AlarmReceiver and stores its time,
 * firing it posts one notification and sets the shown flag, and a boot broadcast reschedules from
 * the stored time. All tests share the preferences file and time key held in the fields.
 */
package com.mirilor.leafkeyboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.mirilor.leafkeyboards.activities.KeyboardSelector;
import com.mirilor.leafkeyboards.activities.Main;
import com.mirilor.leafkeyboards.activities.Splash;
import com.mirilor.leafkeyboards.base.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The splash screen, and the reminder that it schedules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The assertions read the stored trigger time and the shown flag from this file, so they pass
     * only if the reminder code writes to the same file name.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("MyAwesomeSharedPreferences", Context.MODE_PRIVATE);
    private final String timeKey = context.getString(R.string.key_lp_notification_time);
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void nextShowsAfterTheAnimationAndLeadsToSetUpOrHome() throws InterruptedException {
        // Taken before either activity is built, so the elapsed time checked below covers setup as
        // well as the animation.
        long opened = System.nanoTime();
        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        // A second activity is needed because the first finishes on its click; it is clicked below
        // without waiting for its own button to show.
        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        View next = first.findViewById(R.id.btn_next);
        assertEquals(View.INVISIBLE, next.getVisibility());

        // Real sleeps let wall-clock time pass, and idle() then runs whatever was posted to the
        // main looper; the 20-second cap makes a button that never appears fail the next assertion
        // instead of hanging.
        while (next.getVisibility() != View.VISIBLE && System.nanoTime() - opened < TimeUnit.SECONDS.toNanos(20)) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, next.getVisibility());
        // 5,900 ms is 5.9e9 ns, so the button must not show before roughly six seconds have
        // passed.
        assertTrue(System.nanoTime() - opened >= TimeUnit.MILLISECONDS.toNanos(5900));

        // KeyboardState is the only thing that differs between the two clicks, so it alone picks
        // KeyboardSelector or Main.
        KeyboardState.set(true, false);
        next.performClick();
        assertEquals(KeyboardSelector.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        KeyboardState.set(true, true);
        second.findViewById(R.id.btn_next).performClick();
        assertEquals(Main.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void leavingSplashBeforeTheAnimationEndsLeavesNoCrash() throws InterruptedException {
        // Threads alive now are excluded, so only errors from threads started during the test are
        // collected.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the JVM-wide default handler; the finally block puts the old one back for later
        // tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (!earlier.contains(thread)) {
                crashes.add(error);
            }
        });
        try {
            ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
            splash.get().onBackPressed();
            assertTrue(splash.get().isFinishing());
            splash.pause().stop().destroy();
            // Gives work started by the splash 3.5 s of real time to run after destroy, then
            // drains what it posted to the main looper.
            Thread.sleep(3500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void openingSplashSetsTheReminderAtTodays1930ThreeDaysOn() {
        Robolectric.buildActivity(Splash.class).setup();

        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The stored value must equal the trigger time, since the boot tests reschedule from it.
        assertEquals(alarm.triggerAtTime, prefs.getLong(timeKey, 0));
        // Seconds and milliseconds keep their current values, hence the 60,000 ms tolerance: at
        // 10:15:42 the expected time is 19:30:42 three days later, even when the test runs after
        // 19:30.
        Calendar today1930 = Calendar.getInstance();
        today1930.set(Calendar.HOUR_OF_DAY, 19);
        today1930.set(Calendar.MINUTE, 30);
        assertEquals(today1930.getTimeInMillis() + 3 * DAY, alarm.triggerAtTime, 60_000);
    }

    @Test
    public void theAlarmPostsTheReminderOnceAndStoresTheNextTime() throws Exception {
        Robolectric.buildActivity(Splash.class).setup();
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Clearing the stored time makes the check below prove the receiver wrote a new one, not
        // that Splash's value remained.
        prefs.edit().remove(timeKey).commit();

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals(context.getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
        assertEquals(context.getString(R.string.NOTIFICATION_CONTENT), shadowOf(reminder).getContentText().toString());
        assertEquals(R.drawable.icon, reminder.getSmallIcon().getResId());
        assertEquals(Splash.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(prefs.getBoolean("notifivcation_shown", false));
        assertTrue(prefs.getLong(timeKey, 0) > System.currentTimeMillis() + 2 * DAY);

        // cancelAll empties the posted list, so a second send that posted again would show; with
        // the shown flag set it must post nothing.
        notifications.cancelAll();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void afterARebootTheAlarmIsSetAtTheStoredTime() {
        long stored = System.currentTimeMillis() + 2 * DAY;
        prefs.edit().putLong(timeKey, stored).commit();

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // Exact equality: a stored time still in the future is used unchanged.
        assertEquals(stored, alarm.triggerAtTime);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void afterARebootAPastTimeMovesToFifteenMinutesAndAShownReminderSetsNothing() {
        prefs.edit().putLong(timeKey, System.currentTimeMillis() - DAY).commit();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // A time one day past is replaced by now plus 900,000 ms (15 minutes), within a minute's
        // tolerance.
        assertEquals(System.currentTimeMillis() + 15 * 60 * 1000L, alarm.triggerAtTime, 60_000);

        prefs.edit().putBoolean("notifivcation_shown", true).commit();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextScheduledAlarm removes the alarm it returns, so null here means the second boot
        // scheduled nothing.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
