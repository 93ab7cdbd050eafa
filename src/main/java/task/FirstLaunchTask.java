package task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reports the first launch: POSTs the app name (the first argument of execute) and the package
 * name as form fields to server_url + "first_launch". A failure is only logged.
 */
public class FirstLaunchTask extends AsyncTask<String, Void, Void> {
    /**
     * Both read from the context when the task is made, on the caller's thread.
     */
    public final String reportUrl;
    public final String packageName;

    public FirstLaunchTask(Context context) {
        this.reportUrl = context.getString(R.string.server_url) + "first_launch";
        this.packageName = context.getPackageName();
    }

    @Override
    protected Void doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            String body = "app_name=" + URLEncoder.encode(params[0], "UTF-8")
                    + "&package_name=" + URLEncoder.encode(packageName, "UTF-8");
            byte[] bytes = body.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(reportUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.e("FirstLaunchTask", "First launch report answered " + code);
            } else {
                InputStream in = connection.getInputStream();
                try {
                    byte[] buffer = new byte[1024];
                    while (in.read(buffer) != -1) {
                        // The reply is read to its end and not used.
                    }
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            Log.e("FirstLaunchTask", "First launch report failed", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
