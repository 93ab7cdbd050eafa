package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.AppItem;

/**
 * State shared by the splash and exit screens: the loaded app lists, the download backgrounds,
 * the links from the list JSON, and the saved strings of the app's preferences.
 */
public class AppData {

    public static ArrayList<AppItem> splashApps = new ArrayList<AppItem>();
    public static ArrayList<AppItem> exitApps = new ArrayList<AppItem>();
    public static ArrayList<Integer> splashBackgrounds = new ArrayList<Integer>();
    public static ArrayList<Integer> exitBackgrounds = new ArrayList<Integer>();
    /**
     * Next download background, 1, 2 or 3. Shared by both grids so the cycle goes on between them.
     */
    public static int backgroundIndex = 1;
    /**
     * Taken from "ac_link" and "privacy_link" of the list JSON; empty until one is loaded.
     */
    public static String accountLink = "";
    public static String privacyLink = "";

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The string saved under key in the app's preferences, or "" when none was saved.
     */
    public static String getSavedString(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Saves value under key in the app's preferences, the file getSavedString reads.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
