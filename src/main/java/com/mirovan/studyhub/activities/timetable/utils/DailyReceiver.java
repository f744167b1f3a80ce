/*
 * Broadcast receiver that posts a notification listing the lessons stored for the current weekday.
 * onReceive keeps the context and creates a DbHelper, then calls getLessons. getLessons maps the
 * Calendar weekday to a day key through getCurrentDay and asks the database for that day's Week
 * entries. The resulting text becomes both the short and the expanded notification body, and
 * tapping the notification opens TimeTableActivity. getLessons depends on db and context already
 * being set by onReceive.
 */
package com.mirovan.studyhub.activities.timetable.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.activities.TimeTableActivity;
import com.mirovan.studyhub.activities.timetable.fragments.FridayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.MondayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.SaturdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.SundayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.ThursdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.TuesdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.WednesdayFragment;
import com.mirovan.studyhub.model.Week;
import com.mirovan.studyhub.util.DbHelper;

import java.util.Calendar;
import java.util.List;

public class DailyReceiver extends BroadcastReceiver {

    DbHelper db;
    /**
     * Kept so getLessons can load the fallback string when no lesson text was built.
     */
    Context context;

    /**
     * Maps a Calendar.DAY_OF_WEEK value to the key passed to db.getWeek; any value outside SUNDAY
     * to SATURDAY yields null.
     */
    private String getCurrentDay(int currentDay) {
        switch (currentDay) {
            case Calendar.SUNDAY:
                return SundayFragment.KEY_SUNDAY_FRAGMENT;
            case Calendar.MONDAY:
                return MondayFragment.KEY_MONDAY_FRAGMENT;
            case Calendar.TUESDAY:
                return TuesdayFragment.KEY_TUESDAY_FRAGMENT;
            case Calendar.WEDNESDAY:
                return WednesdayFragment.KEY_WEDNESDAY_FRAGMENT;
            case Calendar.THURSDAY:
                return ThursdayFragment.KEY_THURSDAY_FRAGMENT;
            case Calendar.FRIDAY:
                return FridayFragment.KEY_FRIDAY_FRAGMENT;
            case Calendar.SATURDAY:
                return SaturdayFragment.KEY_SATURDAY_FRAGMENT;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final Intent timetableIntent = new Intent(context, TimeTableActivity.class);
        // CLEAR_TOP brings an existing TimeTableActivity in the task to the front and closes the
        // activities above it, instead of stacking another copy.
        timetableIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and refreshes
        // its extras; FLAG_IMMUTABLE stops the app that fires it from altering the wrapped intent.
        PendingIntent pendingNotifyIntent = PendingIntent.getActivity(context, 0, timetableIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        db = new DbHelper(context);

        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), which matches every case in
        // getCurrentDay.
        String todaysLessons = getLessons(calendar.get(Calendar.DAY_OF_WEEK));

        // The same text serves as the single-line body and the BigTextStyle expansion, so a
        // multi-line list is fully visible only when the notification is expanded; the vibration
        // pattern alternates 1000 ms pauses and 1000 ms vibrations.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(todaysLessons)
                .setSound(notificationSound)
                .setAutoCancel(true)
                .setWhen(when)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(todaysLessons))
                .setContentIntent(pendingNotifyIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        // A fixed id of 5 means each new notification replaces the previous one instead of adding
        // another.
        if (notificationManager != null)
            notificationManager.notify(5, mBuilder.build());
    }

    /**
     * Builds one line per non-null entry in the form "subject from - to room"; for example Math,
     * 09:00, 10:00, A1 gives "Math 09:00 - 10:00 A1\n".
     */
    private String getLessons(int currentDay) {
        StringBuilder lessons = new StringBuilder("");
        List<Week> lessonsList = db.getWeek(getCurrentDay(currentDay));

        for(Week week : lessonsList) {
            if(week != null) {
                lessons.append(week.getSubject());
                lessons.append(" ");
                lessons.append(week.getFromTime());
                lessons.append(" - ");
                lessons.append(week.getToTime());
                lessons.append(" ");
                lessons.append(week.getRoom());
                lessons.append("\n");
            }
        }

        // Falls back to the no-lessons string when the list is empty or holds only nulls, because
        // in both cases nothing was appended.
        return !lessons.toString().isEmpty() ? lessons.toString() : context.getString(R.string.do_not_have_lessons);
    }
}
