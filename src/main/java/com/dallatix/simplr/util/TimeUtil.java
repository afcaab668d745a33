/*
 * Formats a millisecond timestamp relative to the device clock: times after today's midnight show
 * as HH:mm, times within yesterday show the localized yesterday string plus HH:mm, and anything
 * else shows yyyy-MM-dd HH:mm. It uses the default time zone and locale, and the yesterday branch
 * reads the context held by ServiceRegistry, which must be set by then.
 */
package com.dallatix.simplr.util;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ServiceRegistry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeUtil {
	public static String formatTime(long time) {
		String dateFormat = "yyyy-MM-dd HH:mm";
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		Date date = new Date(time);
		Calendar c = Calendar.getInstance();

		Calendar todayStartCalendar = Calendar.getInstance();
		todayStartCalendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
		todayStartCalendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
		todayStartCalendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DATE));
		todayStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
		todayStartCalendar.set(Calendar.MINUTE, 0);
		todayStartCalendar.set(Calendar.SECOND, 0);

		Calendar yesterdayStartCalendar = Calendar.getInstance();
		yesterdayStartCalendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
		yesterdayStartCalendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
		yesterdayStartCalendar.set(Calendar.DAY_OF_MONTH,
				c.get(Calendar.DATE) - 1);
		yesterdayStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
		yesterdayStartCalendar.set(Calendar.MINUTE, 0);
		yesterdayStartCalendar.set(Calendar.SECOND, 0);

		c.setTime(date);
		String result = "";
		// Any time later than today's start, including future days, shows only hour and minute.
		// Comparisons are strict, so a time exactly at either start falls through to the full
		// date.
		if (c.after(todayStartCalendar)) {
			result = formatHourMinute(time);
		} else if (c.before(todayStartCalendar)
				&& c.after(yesterdayStartCalendar)) {
			result = ServiceRegistry.getInstance().context.getResources()
					.getString(R.string.chat_cell_date_text_yesterday)
					+ " "
					+ formatHourMinute(time);
		} else {
			Date d = new Date(time);
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
			result = simpleDateFormat.format(d);
		}
		return result;
	}

	private static String formatHourMinute(long time) {
		String dateFormat = "HH:mm";
		Date d = new Date(time);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
		return simpleDateFormat.format(d);
	}
}
