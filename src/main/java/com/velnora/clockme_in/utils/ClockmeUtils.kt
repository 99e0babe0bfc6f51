/*
 * Collects the app's shared helpers in one companion object that other code calls statically. They
 * cover preference reads and writes against one private preferences file, conversions between the
 * fixed text date and time patterns the app stores and shows, number and text formatting, device
 * and network checks, dialogs, and the app's folders on external storage. Most date helpers build
 * a fresh English-locale SimpleDateFormat per call, so no formatter is shared. The preference
 * writers share one editor field, and the folder paths are fixed when the companion loads.
 * isNetworkAvailable relies on getNetworkQuality, and the server checks rely on getBaseUrlValue.
 */
package com.velnora.clockme_in.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velnora.clockme_in.R
import dialogs.FragmentDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

/**
 * Holds no instance state; every helper lives in the companion, so Kotlin callers use
 * ClockmeUtils.someHelper() and Java callers can go through the aliases below.
 */
class ClockmeUtils {
    companion object Helper {
        /** The names callers use for this companion: helper, Companion, Instance, INSTANCE. */
        @JvmField val helper: Helper = this
        @JvmField val Companion: Helper = this
        @JvmField val Instance: Helper = this
        @JvmField val INSTANCE: Helper = this
        /**
         * Overwritten with a fresh editor at the start of each saveString or saveInt call and then
         * used for that call's write; nothing else reads it.
         */
        private var editor: SharedPreferences.Editor? = null
        /**
         * Resolved once when the companion loads; the temp, expenses and recordings paths nest
         * inside this one, which is why createAppDirectories creates it first.
         */
        private val basePath =  Environment.getExternalStorageDirectory().absolutePath + "/Documents/clockme/"
        private val tempPath =  Environment.getExternalStorageDirectory().absolutePath + "/Documents/clockme/temp/"
        private val expensesPath =  Environment.getExternalStorageDirectory().absolutePath + "/Documents/clockme/expenses/"
        private val recordingsPath =  Environment.getExternalStorageDirectory().absolutePath + "/Documents/clockme/recordings/"
        /**
         * Fallback server root, used by getBaseUrlValue only when the application supplies none.
         */
        private val baseUrl = "https://www.worktime.example"

        /**
         * Writes through commit(), which blocks until the value is stored; its Boolean result and
         * any exception are dropped, and an empty string is returned in every case, so the return
         * value carries no status.
         */
        fun saveString(context: Context, key: String, value: String): String {
            try {
                val pref = context.getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                editor = pref.edit()
                editor?.putString(key, value)
                editor?.commit()
            } catch (e: Exception) {
            }
            return ""
        }
        /**
         * Same flow as saveString for an Int; a key saved here must be read with getIntPref,
         * because getStringPref and hasPref hit a ClassCastException on it inside their catch
         * blocks.
         */
        fun saveInt(context: Context, key: String, value: Int): String {
            try {
                val pref = context.getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                editor = pref.edit()
                editor?.putInt(key, value)
                editor?.commit()
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * Returns an empty string both when the key is missing and when the read fails, for
         * example when the key holds an Int; use hasPref to tell a missing key from a stored empty
         * string.
         */
        fun getStringPref(context: Context, key: String): String {
            var recordValue = ""
            try {
                val pref = context.getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                recordValue = pref.getString(key, "") as String
            } catch (e: java.lang.Exception) {
            }
            return recordValue
        }

        /**
         * Never returns null despite its type: a missing key or a failed read, such as a key
         * written by saveString, yields 0.
         */
        fun getIntPref(context: Context, key: String): Int? {
            var recordValue = 0
            try {
                val pref = context.getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                recordValue = pref.getInt(key, 0)
            } catch (e: java.lang.Exception) {
            }
            return recordValue
        }

        /**
         * True only when the key holds a String; a missing key gives false, and so does a key of
         * another type, since getString throws and the catch returns false.
         */
        fun hasPref(context: Context, key: String): Boolean {
            var recordValue: String? = null
            try {
                val pref = context.getSharedPreferences("dailyapp", Context.MODE_PRIVATE)
                recordValue = pref.getString(key, null)
            } catch (e: java.lang.Exception) {
                return false
            }
            return recordValue != null
        }

        /**
         * SimpleDateFormat parses leniently by default, so out-of-range fields roll over instead
         * of failing, for example month 13 becomes January of the next year; text not matching "MM
         * dd yyyy" throws ParseException.
         */
        @Throws(ParseException::class)
        fun convertMdyToIso(input: String?): String {
            val sdf = SimpleDateFormat("MM dd yyyy", Locale.ENGLISH)
            val date = sdf.parse(input)

            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        fun convertDmyToIso(input: String?): String {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = sdf.parse(input)

            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        @Throws(ParseException::class)
        fun convertToMonthYear(input: String?): String {
            val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * parse reads only the prefix that matches "yyyy-MM-dd", so a full "yyyy-MM-dd HH:mm:ss"
         * stamp is accepted too and its time is ignored.
         */
        fun convertIsoToLongDate(input: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = sdf.parse(input)
            val outputFormat = SimpleDateFormat("dd MMMM,yyyy", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Reads the 24-hour "yyyy-MM-dd HH:mm:ss" stamp, as from getCurrentDateTimeSeconds, and
         * keeps only the day; convertDateTimeToDate gives identical output for the same input.
         */
        @Throws(ParseException::class)
        fun convertDateTimeToDisplay(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * 24-hour input becomes 12-hour clock text: a stamp ending "14:05:00" gives "02:05 PM",
         * and one ending "00:30:00" gives "12:30 AM".
         */
        fun convertDateTimeToTime12(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        @Throws(ParseException::class)
        fun convertDateTimeToDate(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Unlike its neighbours, this expects the 12-hour "yyyy-MM-dd hh:mm a" shape that
         * getCurrentDateTime writes; a 24-hour stamp with seconds fails here because a space and
         * AM/PM marker must follow the minutes.
         */
        @Throws(ParseException::class)
        fun convertDateTimeToTime(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Keeps seconds alongside a 12-hour clock, so input ending "13:07:09" shows as "01:07:09
         * PM" after the date.
         */
        fun convertDateTimeWithSeconds(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        fun convertDateTimeToDisplayDash(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * The day comes before the month in the slash form; convertDateTimeSlash differs only by
         * the comma after the year.
         */
        fun convertDateTimeSlash12(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        @Throws(ParseException::class)
        fun convertDateTimeSlash(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Like convertDateTimeToTime, this expects the 12-hour stamp from getCurrentDateTime, and
         * it keeps the day in "dd MMM yyyy" form before the time.
         */
        @Throws(ParseException::class)
        fun convertDateTimeToDisplay12(input: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            val date = inputFormat.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Inverse of convertDisplayToIso.
         */
        fun convertIsoToDisplayDate(input: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = sdf.parse(input)
            val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Turns getCurrentDateTime's 12-hour stamp into the 24-hour form; seconds are always "00"
         * because the input carries none, so a time of "02:30 PM" becomes "14:30:00".
         */
        @Throws(ParseException::class)
        fun convertTo24HourDateTime(input: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            val date = sdf.parse(input)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Inverse of convertIsoToDisplayDate, and the same conversion as convertDmyToIso.
         */
        fun convertDisplayToIso(input: String?): String {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = sdf.parse(input)

            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return outputFormat.format(date)
        }

        /**
         * Catches everything, so an invalid pattern yields an empty string and a printed stack
         * trace; the three-argument overload below lets the same failure propagate.
         */
        fun formatDate(date: Date, pattern: String): String {
            try {
                val mSimpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
                return mSimpleDateFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * On any failure, including a pattern that does not match, this returns the current moment
         * rather than null, so a bad string looks the same as one naming now.
         */
        fun parseDate(date: String, pattern: String): Date? {
            try {
                val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                return sdf.parse(date)
            } catch (e: Exception) {
                e.printStackTrace()
                return Date()
            }
        }

        /**
         * Produces the 12-hour "yyyy-MM-dd hh:mm a" stamp that convertDateTimeToTime,
         * convertDateTimeToDisplay12 and convertTo24HourDateTime take as input.
         */
        fun getCurrentDateTime(): String {
            return formatDate(Calendar.getInstance().time, "yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        }

        fun formatDate(date: Date, format: String, locale: Locale): String {
            val formatter = SimpleDateFormat(format, locale)
            return formatter.format(date)
        }

        /**
         * "02:30 PM" gives "14:30:00" and "12:00 AM" gives "00:00:00"; input without an AM/PM
         * marker throws ParseException.
         */
        fun convertTime12To24(time: String?): String {
            val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            val inputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date = inputFormat.parse(time)
            return outputFormat.format(date)
        }

        /**
         * Reads only the hours-and-minutes prefix, so "14:30" and "14:30:00" both give "02:30 PM".
         */
        fun convertTime24To12(time: String?): String {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val dateObj = sdf.parse(time)
            return SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(dateObj)
        }

        /**
         * Every getCurrent helper reads the clock in the device's default time zone through
         * Calendar.getInstance.
         */
        fun getCurrentDate(): String {
            val s = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentDisplayDate(): String {
            val s = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentMonthYear(): String {
            val s = SimpleDateFormat("MM yyyy", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentMonthYearLong(): String {
            val s = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentMonthShortYear(): String {
            val s = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentTime12(): String {
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return timeFormat.format(Calendar.getInstance().time)
        }

        fun getCurrentTime24(): String {
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
            return timeFormat.format(Calendar.getInstance().time)
        }

        fun getCurrentDateTimeMinutes(): String {
            val s = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        fun getCurrentDateTimeSeconds(): String {
            val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val currentDate: String = s.format(Calendar.getInstance().time)
            return currentDate
        }

        /**
         * Maps the older zone id to its current name and passes every other id through unchanged.
         */
        fun getTimeZoneId(): String {
            val tz = TimeZone.getDefault()
            return if (tz.id == "Asia/Calcutta") "Asia/Kolkata" else
                tz.id
        }

        /**
         * Both values are times of day on the same reference day, so "11:30 PM" is never before
         * "12:30 AM"; equal times give false, and text that fails to parse also gives false.
         */
        fun isTimeBefore(intTime: String, outTime: String): Boolean {
            val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            return try {
                dateFormat.parse(intTime).before(dateFormat.parse(outTime))
            } catch (e: ParseException) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Upper-cases the first letter at the start and after any whitespace and leaves every
         * other character as it is, without lower-casing.
         */
        fun capitalizeWords(phrase: String): String {
            if (TextUtils.isEmpty(phrase)) {
                return phrase
            }

            val arr = phrase.toCharArray()
            val capitalizeNext = true

            val str = StringBuilder()
            var capitalize = capitalizeNext
            for (c in arr) {
                // A capital stays owed until a letter arrives, so leading digits or punctuation
                // keep it pending: "1st place" becomes "1St Place".
                if (capitalize && Character.isLetter(c)) {
                    str.append(Character.toUpperCase(c))
                    capitalize = false
                    continue
                }

                if (Character.isWhitespace(c)) {
                    capitalize = true
                }

                str.append(c)
            }

            return str.toString()
        }

        /**
         * The manufacturer is prefixed only when the model text does not already begin with it in
         * the same case; only first letters are raised, so the model keeps its own casing.
         */
        fun getDeviceName(context: Context): String? {
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            return if (model.startsWith(manufacturer)) {
                capitalizeWords(model)
            } else capitalizeWords(manufacturer) + " " + model
        }

        /**
         * Returns the running API level as decimal text.
         */
        fun getSdkVersion(context: Context): String? {
            val manufacturer: String = Build.MANUFACTURER
            val device: String = Build.DEVICE
            val sdk: String = Build.VERSION.SDK_INT.toString()
            return sdk
        }

        /**
         * Only ACCESS_COARSE_LOCATION is checked.
         */
        fun hasLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Null or non-numeric text formats as zero, "0.00"; otherwise two decimals with grouping,
         * so "1234.5" gives "1,234.50" when the default locale groups with commas and uses a dot
         * for decimals.
         */
        fun formatDoublePrice(price: String?): String? {
            var f = 0.0
            try {
                f = price!!.toDouble()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            val formatter = DecimalFormat("#,##0.00")
            return formatter.format(f)
        }

        /**
         * Same as formatDoublePrice, but the text is parsed to Float, which holds about seven
         * significant digits, before formatting.
         */
        fun formatFloatPrice(price: String?): String? {
            var f = 0f
            try {
                f = price!!.toFloat()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            val formatter = DecimalFormat("#,##0.00")
            return formatter.format(f)
        }

        /**
         * Rounds by formatting and reparsing: 3.14159 becomes "3.14" and then 3.14, and 2.5 stays
         * 2.5 because "#" drops trailing zeros; DecimalFormat rounds half-even by default.
         */
        fun roundTwoDecimals(d: Double): Double {
            // Fixed '.' separator so the formatted value can be parsed back as a Double
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            return decimalFormat.format(d).toDouble()
        }

        /**
         * Uses the English-India currency format with its rupee symbol and that locale's digit
         * grouping; unlike the other price helpers, null input throws NullPointerException and
         * non-numeric input throws NumberFormatException.
         */
        fun formatIndianCurrency(price: String?): String? {
            val indianCurrencyFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            return indianCurrencyFormat.format(price!!.toDouble())
        }

        /**
         * Returns an empty string when the package lookup fails or the manifest declares no
         * versionName.
         */
        fun getAppVersionName(context: Context): String {
            val pinfo: PackageInfo
            var appVersion = ""
            try {
                pinfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersion = pinfo.versionName ?: ""
            } catch (e: Exception) {
            }
            return appVersion
        }

        /**
         * Collapses each whitespace run to one space, then upper-cases each word's first character
         * and lower-cases the rest, adding a space after every word, so "hELLO   wORLD" gives
         * "Hello World " with a trailing space; null gives an empty string.
         */
        fun toTitleCase(str: String?): String? {
            val builder = java.lang.StringBuilder()
            try {
                if (str != null) {
                    val str1 = str.replace("\\s+".toRegex(), " ")
                    for (word in str1.split("\\s".toRegex())) {
                        // An empty word, as leading whitespace produces, makes substring(0, 1)
                        // throw; the catch then returns only the words built before it.
                        builder.append(word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1).lowercase(Locale.getDefault()))
                        builder.append(" ")
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return builder.toString()
        }

        /**
         * Returns just the first character upper-cased and drops the rest, so "hello" gives "H";
         * null or empty input gives an empty string.
         */
        fun capitalizeFirst(str: String?): String? {
            val builder = java.lang.StringBuilder()
            try {
                if (str != null) {
                    builder.append(str.substring(0, 1).uppercase(Locale.getDefault()))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return builder.toString()
        }


        /**
         * Prefers the base URL held by the application class and falls back to baseUrl only when
         * that returns null.
         */
        fun getBaseUrlValue(): String {
            return com.velnora.clockme_in.MyCustomApplication.getBaseUrl() ?: baseUrl
        }

        /**
         * Scores a connection as 3 (good), 2 (weak Wi-Fi), 1 (2G-class mobile) or 0 (unlisted
         * mobile subtype or any other network type); isNetworkAvailable accepts only 3.
         */
        fun getNetworkQuality(networkType: Int, networkSubtype: Int, context: Context): Int {
            var quality = 3

            if (networkType == ConnectivityManager.TYPE_WIFI) {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Maps RSSI to a level from 0 to 4; levels 0 and 1 count as weak, so a Wi-Fi link
                // at level 1 scores 2, while levels 2 to 4 keep the starting 3.
                val signalStrength = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                if (signalStrength < 2) {
                    quality = 2
                }
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes in the first group score 1 and those in the second score 3; a subtype
                // in neither list, including unknown, scores 0.
                when (networkSubtype) {
                    TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> quality =
                        1
                    TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR -> quality =
                        3
                    else -> quality = 0
                }
            } else {
                quality = 0
            }
            return quality
        }

        /**
         * min is inclusive and max exclusive, so (1, 5) yields 1 to 4; min equal to or above max
         * throws IllegalArgumentException.
         */
        fun getRandomInt(min: Int, max: Int): Int {
            return Random.nextInt(min, max)
        }


        fun formatCalendarDisplay(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "dd MMM yyyy", Locale.ENGLISH)
        }

        fun formatCalendarDate(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "yyyy-MM-dd", Locale.ENGLISH)
        }

        fun formatCalendarMonthYear(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "MMMM yyyy", Locale.ENGLISH)
        }

        fun formatCalendarShortMonth(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "MMM yyyy", Locale.ENGLISH)
        }

        fun formatCalendarTime(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "hh:mm a", Locale.ENGLISH)
        }

        /**
         * Only the time of day is parsed, so on success the returned calendar's date becomes the
         * reference day SimpleDateFormat uses for time-only patterns, not today; an empty or
         * unparseable string leaves the current date and time.
         */
        fun parseTimeToCalendar(timeString: String): Calendar {
            // Define the time format
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            // Create a Calendar instance
            val calendar = Calendar.getInstance()

            if (timeString != ""){
                try {
                    // Parse the time string to a Date object
                    val date: Date = timeFormat.parse(timeString)

                    // Set the parsed time to the Calendar instance
                    calendar.time = date
                } catch (e: ParseException) {
                }
            }

            // Return the Calendar object
            return calendar
        }

        fun formatCalendarTime24(myCalendar: Calendar): String {
            return formatDate(myCalendar.time, "HH:mm:ss", Locale.ENGLISH)
        }

        /**
         * A null context fails at context!! inside the try, so nothing is shown and the stack
         * trace is printed; the dialog closes only through its OK button.
         */
        fun showAlert(context: Context?, message: String){
            try{
                val builder = AlertDialog.Builder(context!!)
                builder.setMessage(message)
                builder.setCancelable(false)
                builder.setPositiveButton(context.getString(R.string.dialog_ok)) { dialog, which ->
                    dialog.cancel()
                }
                val dialog = builder.create()
                dialog.show()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        /**
         * Uses mkdir, which creates one level and fails when the parent is missing, so the base
         * folder must be made before the three inside it; each result is ignored.
         */
        fun createAppDirectories(){
            try{
                val appdir = File(getBaseDir())
                // Also true when a plain file sits at this path, in which case mkdir returns false
                // and no folder is made.
                if (!appdir.isDirectory || !appdir.exists()) {
                    val sucess = appdir.mkdir()
                }
                val tempdir = File(getTempDir())
                if (!tempdir.isDirectory || !tempdir.exists()) {
                    val sucess = tempdir.mkdir()
                }
                val expensesdir = File(getExpensesDir())
                if (!expensesdir.isDirectory || !expensesdir.exists()) {
                    val sucess = expensesdir.mkdir()
                }
                val recordingsdir = File(getRecordingsDir())
                if (!recordingsdir.isDirectory || !recordingsdir.exists()) {
                    val sucess = recordingsdir.mkdir()
                }

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        fun getBaseDir(): String{
            return basePath
        }

        fun getTempDir(): String{
            return tempPath
        }

        fun getExpensesDir(): String{
            return expensesPath
        }

        fun getRecordingsDir(): String{
            return recordingsPath
        }

        /**
         * Toasts need a thread with a Looper, normally the main thread.
         */
        fun showToast(context: Context, message: String){
            Toast.makeText(context,message, Toast.LENGTH_LONG).show()
        }

        /**
         * The view's window token selects the window whose keyboard is closed; any exception is
         * swallowed.
         */
        fun hideKeyboard(view: View) {
            try{

                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }catch (e: Exception){
                e.message
            }
        }

        /**
         * Empties the folder depth-first but leaves the folder itself in place, printing for each
         * child whether its delete succeeded.
         */
        fun deleteRecursively(folder: File) {
            try{
                folder.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        // Recursively delete subdirectories and their contents
                        deleteRecursively(file)
                    }
                    // Runs after the recursive call so a subdirectory is already empty, since
                    // File.delete removes a directory only when it has no entries.
                    if (file.deleteFile()) {
                        println("Deleted: ${file.absolutePath}")
                    } else {
                        println("Failed to delete: ${file.absolutePath}")
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        /**
         * Returns false for a path that no longer exists instead of attempting the delete.
         */
        fun File.deleteFile(): Boolean {
            return if (this.exists()) {
                this.delete()  // Delete file or empty directory
            } else {
                false
            }
        }

        /**
         * fromCallable defers the HTTP check until subscription; it then runs on an IO thread and
         * the Boolean arrives on the main thread, and the caller owns the subscription and its
         * disposal.
         */
        fun checkServerReachableAsync(): Single<Boolean> {
            return Single.fromCallable {
                isServerReachable()
            }
                .subscribeOn(Schedulers.io())  // Run on IO thread
                .observeOn(AndroidSchedulers.mainThread())  // Observe on Main thread
        }

        /**
         * Must run off the main thread: Android raises NetworkOnMainThreadException there, which
         * is not an IOException and would escape this catch; checkServerReachableAsync handles the
         * threading.
         */
        fun isServerReachable(): Boolean {
            try {
                val url = URL(ClockmeUtils.Helper.getBaseUrlValue())
                val urlc = url.openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                urlc.setRequestProperty("Connection", "close")
                urlc.connectTimeout = 1000 // 1 second
                urlc.connect()
                // Only status 200 counts as reachable; any other code, such as 204 or 404, gives
                // false, while connection failures and the one-second connect timeout land in the
                // catch.
                return urlc.responseCode == HttpURLConnection.HTTP_OK
            } catch (e: IOException) {
                return false
            }
        }

        /**
         * Drops empty and whitespace-only segments between pipes: "a||b| |c" becomes "a|b|c".
         */
        fun removeBlankParts(response: String): String {
            return response.split("|")
                .filter { it.isNotBlank() }
                .joinToString("|")
        }

        /**
         * True for any text Kotlin reads as an Int, including a sign: "-12" passes, while "12a"
         * and values beyond Int range fail.
         */
        fun hasMatch(input: String): Boolean {
            return input.toIntOrNull() != null
        }

        /**
         * Digits only, no sign: "-12" and "" fail; isDigit also accepts non-ASCII Unicode digits.
         */
        fun isNumeric(input: String): Boolean {
            return input.isNotEmpty() && input.all { it.isDigit() }
        }

        /**
         * matches requires the whole string to fit, and the part after the last dot must be at
         * least two letters.
         */
        fun isValidEmail(email: String): Boolean {
            val emailPattern = ("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")
            return email.matches(emailPattern.toRegex())
        }

        /**
         * Not cancelable, so only the buttons close it; the positive button goes to openPlayStore,
         * and the negative button, added only when isMandatory is true, just dismisses.
         */
        fun showConfirmDialog(context: Context, Title: String, Message: String, positiveButtionText: String, negativeButtionText: String, isMandatory: Boolean){
            val builder = AlertDialog.Builder(context)
            builder.setTitle(Title)
            builder.setMessage(Message)
            builder.setPositiveButton(positiveButtionText){
                    dialog, which ->
                openPlayStore(context,isMandatory,dialog, which)
            }
            if(isMandatory){
                builder.setNegativeButton(negativeButtionText){
                        dialog, which ->
                    dismissDialog(dialog, which)
                }
            }

            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Tries the store app's market URI first and falls back to the web page when no activity
         * handles it; when isMandatory is false, System.exit(0) then ends the process right after
         * the store is launched.
         */
        private fun openPlayStore(context: Context,isMandatory: Boolean ,di: DialogInterface, which: Int){
            di.dismiss()
            val appPackageName = context.packageName
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
            if(!isMandatory)
            {
                System.exit(0)
            }
        }

        private fun dismissDialog(di: DialogInterface, which: Int){
            di.dismiss()
        }

        /**
         * True only when the active network is Wi-Fi or mobile and getNetworkQuality scores it 3;
         * a Wi-Fi link at signal level 1 scores 2 and gives false, and a failure while scoring is
         * printed and ignored, giving true.
         */
        fun isNetworkAvailable(context: Context?): Boolean {
            var connected = false
            val networkInfo: NetworkInfo?
            try {
                val cm: ConnectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                networkInfo = cm.activeNetworkInfo
                if (networkInfo == null) return false
                connected = (networkInfo.type == ConnectivityManager.TYPE_WIFI
                        || networkInfo.type == ConnectivityManager.TYPE_MOBILE)
                if (!connected) return connected
            } catch (e: Exception) {
                e.printStackTrace()
                return connected
            }
            try {
                val networkQuality = getNetworkQuality(networkInfo!!.type, networkInfo.subtype, context!!)
                if (networkQuality != 3) return false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * Settings.Global.getInt without a default throws SettingNotFoundException when the
         * setting is absent; a value of 1 means time comes from the network.
         */
        fun isAutoTimeEnabled(activity: Activity): Boolean {
            return android.provider.Settings.Global.getInt(
                activity.contentResolver, Settings.Global.AUTO_TIME
            ) == 1
        }
        /**
         * Same check for the automatic time zone setting.
         */
        fun isAutoTimeZoneEnabled(activity: Activity): Boolean {
            return android.provider.Settings.Global.getInt(
                activity.contentResolver, Settings.Global.AUTO_TIME_ZONE
            ) == 1
        }

        /**
         * Compares two times of day in whole seconds, so "10:00 AM" and "11:59 AM" differ by 7140
         * and give true, exactly two hours gives false, and "11:30 PM" against "12:30 AM" is 23
         * hours apart.
         */
        @Throws(ParseException::class)
        fun isWithinTwoHours(time1Str: String, time2Str: String): Boolean {
            // Uses the default locale, unlike the other helpers, so the AM/PM text must be in the
            // device's language to parse.
            val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // Parse the times
            val time1 = formatter.parse(time1Str)
            val time2 = formatter.parse(time2Str)

            // Difference in seconds
            val diffInHours = (time1!!.time / 1000) - (time2!!.time / 1000)

            // Return true if the difference is within 2 hours
            return Math.abs(diffInHours) < 2 * 60 * 60 // 2 hours in seconds
        }

        /**
         * DateUtils.isToday compares against the current day in the device's time zone; text that
         * does not start with "yyyy-MM-dd" throws ParseException.
         */
        fun isToday(dateString: String?): Boolean {
            // Define the date format (you can change this if needed)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Parse the date string
            val date = outputFormat.parse(dateString)
            // Check if the date is today
            return DateUtils.isToday(date.time)
        }

        /**
         * Looks up whatever fragment sits in R.id.content_frame, possibly none, passes it to
         * FragmentDialog and shows the dialog under the tag from its tagName; a null activity
         * throws at the !! access.
         */
        fun showFragmentDialog(activity: FragmentActivity?){

            val f: Fragment? = activity!!.supportFragmentManager.findFragmentById(R.id.content_frame)
            var dialogFragment = FragmentDialog(f)
            dialogFragment.show(activity.supportFragmentManager,dialogFragment.tagName())
        }


    }

}
