package presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;

import common.AppData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import model.AppItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a splash or exit app list from the list server and hands it to the screen that asked.
 */
public class AppListPresenter {

    /**
     * Called on the main thread with the parsed list, or with null when the fetch or the JSON
     * failed or "status" was false.
     */
    public interface Callback {
        void onAppListLoaded(ArrayList<AppItem> list, boolean isExitList);
    }

    /**
     * Fetches url in the background, resolved against R.string.server_url (a full address stays
     * as it is), and calls activity back with the result.
     */
    public <T extends Context & Callback> void loadAppList(T activity, String url, boolean isExitList) {
        new AppListTask(activity, activity, activity.getString(R.string.server_url), isExitList).execute(url);
    }

    /**
     * One AppItem per entry of data, in order. An entry without "app_name" or "app_link" throws.
     */
    public ArrayList<AppItem> parseAppList(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> list = new ArrayList<AppItem>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            list.add(new AppItem(item.getString("app_name"), item.getString("app_link")));
        }
        return list;
    }

    /**
     * GETs the list in doInBackground; saves, reads and reports it in onPostExecute.
     */
    private class AppListTask extends AsyncTask<String, Void, String> {
        private final Context context;
        private final Callback callback;
        private final String serverUrl;
        private final boolean isExitList;

        AppListTask(Context context, Callback callback, String serverUrl, boolean isExitList) {
            this.context = context;
            this.callback = callback;
            this.serverUrl = serverUrl;
            this.isExitList = isExitList;
        }

        /**
         * The reply body, or null when the request failed or did not answer 2xx.
         */
        @Override
        protected String doInBackground(String... urls) {
            HttpURLConnection connection = null;
            try {
                URL address = new URL(new URL(serverUrl), urls[0]);
                connection = (HttpURLConnection) address.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                InputStream in = connection.getInputStream();
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    return out.toString("UTF-8");
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e("AppListPresenter", "App list request failed", e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String json) {
            ArrayList<AppItem> list = null;
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Saved whatever its status, so the offline path reads what was last answered.
                    AppData.saveString(context, isExitList ? "exit_json" : "splash_json", json);
                    if (jsonObject.getBoolean("status")) {
                        if (!TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                            AppData.accountLink = jsonObject.optString("ac_link");
                        }
                        if (!TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                            AppData.privacyLink = jsonObject.optString("privacy_link");
                        }
                        list = parseAppList(jsonObject.getJSONArray("data"));
                    }
                } catch (JSONException e) {
                    Log.e("AppListPresenter", "App list JSON failed", e);
                    list = null;
                }
            }
            callback.onAppListLoaded(list, isExitList);
        }
    }
}
