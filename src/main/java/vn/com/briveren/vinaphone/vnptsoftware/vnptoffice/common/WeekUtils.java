/*
 * Date helpers shared by the week-schedule screens, all working on "dd/MM/yyyy" strings through
 * one shared format. parse turns a string into a Calendar, and dayIndex maps it to a Monday-first
 * index. showWeek walks back to that week's Monday and labels the seven weekday views. pickDate
 * returns a picked day in the same string form, and indexOf maps a weekday view to the same 0 to 6
 * index.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;

/**
 * The week of the week-schedule screens: Monday-first weeks of "dd/MM/yyyy" dates, the weekday
 * views thu2 to chunhat at indices 0 to 6, and the date picker that moves the week.
 */
public final class WeekUtils {

    public static final int[] DAY_IDS = {R.id.thu2, R.id.thu3, R.id.thu4, R.id.thu5, R.id.thu6, R.id.thu7, R.id.chunhat};
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public interface OnDatePicked {
        void onDatePicked(String date);
    }

    private WeekUtils() {
    }

    public static String today() {
        return sdf.format(new Date());
    }

    /**
     * Writes on each weekday view (Monday first) its name and day/month in the week that holds
     * date, and returns that week's seven dates.
     */
    public static List<String> showWeek(TextView[] days, String date) {
        Calendar calendar = parse(date);
        // Stepping back by the Monday-first index lands on that week's Monday; for a Wednesday the
        // index is 2, so the calendar goes two days back.
        calendar.add(Calendar.DATE, -dayIndex(date));
        String[] names = days[0].getResources().getStringArray(R.array.weekschedule_days);
        List<String> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(sdf.format(calendar.getTime()));
            // The first five characters of "dd/MM/yyyy" give "dd/MM". names must hold at least
            // seven entries, and days must hold seven views.
            days[i].setText(names[i] + "\n" + week.get(i).substring(0, 5));
            calendar.add(Calendar.DATE, 1);
        }
        return week;
    }

    /**
     * 0 for Monday to 6 for Sunday. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
     */
    public static int dayIndex(String date) {
        // Adding 5 and taking the remainder by 7 moves Sunday to the end: Monday (2) gives 0,
        // Saturday (7) gives 5 and Sunday (1) gives 6.
        return (parse(date).get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * The index in DAY_IDS of a weekday view id, or -1.
     */
    public static int indexOf(int viewId) {
        for (int i = 0; i < DAY_IDS.length; i++) {
            if (DAY_IDS[i] == viewId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens a date picker on date; the picked day comes back in the same form.
     */
    public static void pickDate(Context context, String date, final OnDatePicked listener) {
        Calendar calendar = parse(date);
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is zero-based like Calendar.MONTH, so it is set as is. The
                // time of day left in picked is dropped by the format.
                picked.set(year, month, dayOfMonth);
                listener.onDatePicked(sdf.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // On a string that does not parse, the calendar keeps the current time, so callers
            // fall back to today's week.
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
