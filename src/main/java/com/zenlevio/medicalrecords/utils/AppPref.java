/*
 * Static getters and setters over the one SharedPreferences file "userPref", opened in private
 * mode (0). Some methods reach it through the application context of the Context argument and
 * others through MyApp.getAppContext(); since the file name is the same, they read and write the
 * same values. It holds the rate-us flags, terms acceptance, ad-free and "show never" flags, each
 * defaulting to false, and the current event ID string, which defaults to null. Every setter
 * except setShowNever uses commit, which writes synchronously.
 */
package com.zenlevio.medicalrecords.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    /**
     * The one preference file name that every accessor here opens.
     */
    static final String MyPref = "userPref";


    static final String IS_RATE_US = "IS_RATE_US";
    static final String CURRENT_EVENT_ID = "CURRENT_EVENT_ID";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATEUS_ACTION = "IS_RATEUS_ACTION";

    public static boolean isRateUsAction() {

        SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences(MyPref, 0);
        return preferences.getBoolean(IS_RATEUS_ACTION, false);

    }

    /**
     * Writes the flag that isRateUsAction reads, under the IS_RATEUS_ACTION key, not IS_RATE_US.
     */
    public static void setIsRateusAction(boolean isRateRusAction) {

        SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATEUS_ACTION, isRateRusAction);
        editor.commit();
    }

    /**
     * Uses the application context so that an Activity passed in is not kept by the preference
     * object.
     */
    public static void setRateUs(Context context, boolean isRateRus) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATE_US, isRateRus);
        editor.commit();
    }

    public static boolean IsRateUs(Context context) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return preferences.getBoolean(IS_RATE_US, false);

    }


    /**
     * False until setIsTermsAcceptMain stores true.
     */
    public static boolean IsTermsAcceptMain(Context context) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return preferences.getBoolean(IS_TERMS_ACCEPT, false);

    }

    /**
     * The parameter value is stored as is under IS_TERMS_ACCEPT.
     */
    public static void setIsTermsAcceptMain(Context context, boolean isFitstLaunch) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isFitstLaunch);
        editor.commit();
    }

    static final String IS_ADFREE = "IS_ADFREE";

    /**
     * Uses apply, so the value is visible in memory at once while the disk write happens in the
     * background.
     */
    public static void setShowNever(boolean showAdlater) {

        SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOW_NEVER, showAdlater);
        editor.apply();
    }

    public static final String SHOW_NEVER = "SHOW_NEVER";


    public static boolean ShowNever() {

        SharedPreferences preferences = MyApp.getAppContext().getSharedPreferences(MyPref, 0);
        return preferences.getBoolean(SHOW_NEVER, false);
    }


    /**
     * Calling getApplicationContext on the MyApp context picks the same "userPref" file as the
     * other accessors.
     */
    public static boolean getIsAdfree() {

        SharedPreferences preferences = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, 0);
        return preferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean isAdFree) {

        SharedPreferences preferences = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_ADFREE, isAdFree);
        editor.commit();
    }

    public static void setCurrentEvenId(Context context, String currentEventID) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CURRENT_EVENT_ID, currentEventID);
        editor.commit();
    }

    /**
     * Returns null when no event ID has been saved yet, so callers must handle that case.
     */
    public static String getCurrentEvenId(Context context) {

        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0);
        return preferences.getString(CURRENT_EVENT_ID, null);
    }


}
