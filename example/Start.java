/*
 * Runs the app end to end in a Robolectric test: an HTTP server answers from the list folder while
 * the launcher activity starts, then the main looper is idled in 50 ms steps until the
 * RecyclerView found has an adapter and at least one child, or 10 seconds pass. The view tree is
 * then printed depth first, and the server is stopped in finally whether or not any step throws.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppListServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part and no more. It serves the list files of the folder named by
 * the "lists" property on port 8080, sends CONNECTIVITY_ACTION sticky as Android does, launches
 * the manifest's launcher activity under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // System.getProperty returns null when "lists" is not set, and new File(null) then throws
        // NullPointerException before any server exists.
        HttpServer server = AppListServer.start(8080, new File(System.getProperty("lists")));
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // getLaunchIntentForPackage returns null when the manifest declares no launcher
            // activity, and this line then throws.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // The grid is looked up once here and not again in the loop, so if no RecyclerView
            // exists yet the loop waits out the full deadline.
            RecyclerView grid = findGrid(activity.getWindow().getDecorView());
            long end = System.currentTimeMillis() + 10000;
            while ((grid == null || grid.getAdapter() == null || grid.getChildCount() == 0) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                // Idling runs whatever the main looper has queued, such as work posted from
                // background threads, so the sleep alone would not let the grid fill.
                shadowOf(app.getMainLooper()).idle();
            }
            System.out.println("Screen: " + launcher.getSimpleName());
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop(0);
        }
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView met, or null if the
     * tree holds none.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView grid = findGrid(group.getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    /**
     * A view that is INVISIBLE or GONE is skipped with its whole subtree; a TextView with id
     * tv_app_name showing Chat at depth 2 prints four spaces, its class name, tv_app_name and
     * "Chat" in quotes.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
