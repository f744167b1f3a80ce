/*
 * When the device finishes booting, registers a daily repeating alarm that broadcasts to
 * DailyReceiver at 08:30 local time; every other action is ignored.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Objects;

public class WakeUpAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals handles a null action without throwing, and in that case nothing is
        // scheduled.
        if (Objects.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Calendar calendar = Calendar.getInstance();

            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // Moves the first trigger to tomorrow once 08:30 has passed: booting at 09:00
            // schedules the next day's 08:30, while booting at 07:00 keeps today's.
            if (Calendar.getInstance().after(calendar)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // Request code 10000 with FLAG_UPDATE_CURRENT means a pending intent with the same
            // code and target is updated rather than duplicated.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 10000, new Intent(context, DailyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // RTC_WAKEUP wakes the device at the wall-clock time, and INTERVAL_DAY repeats the
                // broadcast every 24 hours after the first trigger.
                alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
            }
        }
    }
}
