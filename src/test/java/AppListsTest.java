/*
 * Drives the splash, exit and thank-you screens under Robolectric against a local server on port
 * 8080, started over a temporary folder into which serve writes each list as a JSON file. setUp
 * resets the shared static AppData state and sends a sticky connectivity broadcast, so a receiver
 * registered for that action is delivered it on registering. offline() then removes the active
 * network so the screens fall back to lists saved in preferences. Fetches finish on background
 * threads, so await polls a condition while idling the main looper, where their callbacks are
 * posted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.R;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_ExitActivity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_FirstSplashActivity;
import com.bramerel.corner.freetotok.randomvideochat.videocallguide.freetoktokhdvideocall.apps.SplashExit.activities.S_ThankyouActivity;
import com.sun.net.httpserver.HttpServer;

import common.AppData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import model.AppItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppListServer;

/** The splash and exit grids, their lists from the list server stand-in, and the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class AppListsTest {
    // The values the receiver asks the list server for.
    static final String SPLASH = "D049058B3BBC45D7CC6CE44792A55E1E818EEA5735352B243AC1E96F440244A335E6A245537D5FDE321FF3E00E8AA27E";
    static final String EXIT = "D049058B3BBC45D7CC6CE44792A55E1EA32303B35D76B59EDF0A2B59C9E4A7900CC8EE72A457C3AAA35F79627FD13728";

    /**
     * A fresh folder per test, so a list served in one test is never seen by another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Fresh lists replace any that a test assigned, and backgroundIndex goes back to 1, so
        // every background cycle checked below starts at bg_1.
        AppData.splashApps = new ArrayList<>();
        AppData.exitApps = new ArrayList<>();
        AppData.splashBackgrounds.clear();
        AppData.exitBackgrounds.clear();
        AppData.backgroundIndex = 1;
        AppData.accountLink = "";
        server = AppListServer.start(8080, folder.getRoot());
        // Sticky, so each screen's receiver gets this broadcast as soon as it registers in
        // onResume, with no further action from the test.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Writing the same name again overwrites the file, which is how a later list replaces an
     * earlier one.
     */
    private void serve(String name, String... apps) throws Exception {
        Files.writeString(new File(folder.getRoot(), name + ".json").toPath(), list(apps));
    }

    private static String list(String... apps) {
        StringBuilder data = new StringBuilder();
        for (String app : apps) {
            data.append(data.length() == 0 ? "" : ",").append("{\"app_name\":\"").append(app).append("\",\"app_link\":\"https://example.com/").append(app).append("\"}");
        }
        return "{\"status\":true,\"ac_link\":\"https://example.com/account\",\"data\":[" + data + "]}";
    }

    /**
     * Checks, then sleeps 20 ms and runs pending main-looper work, for up to 10 s. The final
     * assert makes a timeout fail with "timed out" rather than let the test go on.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void offline() {
        // With no active network info, AppData.isNetworkAvailable returns false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static int items(RecyclerView grid) {
        // -1 tells a grid with no adapter set apart from one whose adapter is empty (0), and the
        // splash and exit cases below differ on exactly that.
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    @Test
    public void launcherOpensFullScreenWithThreeColumnGrid() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(S_FirstSplashActivity.class.getName(), launch.getComponent().getClassName());
        S_FirstSplashActivity activity = Robolectric.buildActivity(S_FirstSplashActivity.class, launch).setup().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(3, ((GridLayoutManager) activity.appList.getLayoutManager()).getSpanCount());
    }

    @Test
    public void storagePermissionsAskedAndOnlyADenialCloses() {
        S_FirstSplashActivity activity = Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get();
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Empty result arrays must not close the screen. One denial out of two must close it and
        // show the toast.
        activity.onRequestPermissionsResult(111, new String[0], new int[0]);
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(111, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("My App cannot run without Storage"));
    }

    @Test
    public void splashOnlineRunsFirstLaunchOnceFillsGridAndCachesExitList() throws Exception {
        serve(SPLASH, "a", "b", "c", "d");
        serve(EXIT, "x");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured so the test can count how often "first_launch" is printed. It is
        // restored in finally so that later tests print normally.
        System.setOut(new PrintStream(printed, true));
        try {
            ActivityController<S_FirstSplashActivity> controller = Robolectric.buildActivity(S_FirstSplashActivity.class).setup();
            S_FirstSplashActivity activity = controller.get();
            // Waits for both fetches, 4 splash items and 1 exit item, since they may finish in
            // either order.
            await(() -> items(activity.appList) == 4 && AppData.exitApps.size() == 1);
            assertEquals("1", S_FirstSplashActivity.preferences.getString("gm", ""));
            // The backgrounds cycle 1, 2, 3 and wrap back to 1 for the fourth item.
            assertEquals(Arrays.asList(R.drawable.applist_download_bg_1, R.drawable.applist_download_bg_2, R.drawable.applist_download_bg_3, R.drawable.applist_download_bg_1), AppData.splashBackgrounds);
            assertEquals("https://example.com/account", AppData.accountLink);
            // The exit reply is saved verbatim under exit_json, whatever is shown.
            assertEquals(list("x"), AppData.getSavedString(activity, "exit_json"));
            // A cached exit list is not fetched again, and the first launch is reported only once.
            serve(EXIT, "y", "z");
            // The served exit list now has two entries, so a refetch on resume would show up as
            // size 2 below.
            controller.pause().resume();
            await(() -> printed.toString().contains("first_launch"));
            // After the first report is seen, this pause gives any second report time to be
            // printed before the count is taken.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, AppData.exitApps.size());
            // The -1 limit keeps trailing empty pieces, so pieces minus one counts every
            // occurrence, even one that ends the output.
            assertEquals(1, printed.toString().split("first_launch", -1).length - 1);
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void splashOfflineShowsSavedListUnlessStatusFalseOrDataEmpty() {
        offline();
        AppData.saveString(app, "splash_json", list("a", "b"));
        assertEquals(2, items(Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get().appList));
        AppData.saveString(app, "splash_json", list("a").replace("true", "false"));
        // With status false, no adapter is set at all.
        assertEquals(-1, items(Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get().appList));
        AppData.saveString(app, "splash_json", list());
        // With an empty data array, no adapter is set either.
        assertEquals(-1, items(Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get().appList));
    }

    @Test
    public void tapOnAppOpensItsLink() {
        offline();
        AppData.saveString(app, "splash_json", list("a", "b"));
        S_FirstSplashActivity activity = Robolectric.buildActivity(S_FirstSplashActivity.class).setup().get();
        // Runs pending work so the grid has its children before the second one, "b", is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.appList.getChildAt(1).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/b", intent.getDataString());
    }

    @Test
    public void exitOnlineShowsCachedListThenRefreshes() throws Exception {
        serve(EXIT, "x", "y");
        // Stands for a list already cached by the splash, which the exit screen shows before its
        // own fetch returns.
        AppData.exitApps = new ArrayList<>(Arrays.asList(new AppItem("cached", "https://example.com/cached")));
        S_ExitActivity activity = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        await(() -> items(activity.appList) == 2);
        // The backgrounds were made for the cached list, shown first.
        assertEquals(Arrays.asList(R.drawable.applist_download_bg_1), AppData.exitBackgrounds);
        // With a list to show, the exit dialog stays hidden.
        assertEquals(View.GONE, activity.exitDialog.getVisibility());
    }

    @Test
    public void exitFailedFetchOrStatusFalseGivesEmptyListAndDialog() throws Exception {
        // No exit file is written, so the fetch fails. Waiting for the adapter means the callback
        // with a null list has run.
        S_ExitActivity missing = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        await(() -> missing.appAdapter != null);
        assertEquals(View.VISIBLE, missing.exitDialog.getVisibility());
        // Written directly rather than through serve, so that the status can be set to false.
        Files.writeString(new File(folder.getRoot(), EXIT + ".json").toPath(), list("x").replace("true", "false"));
        S_ExitActivity refused = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        await(() -> refused.appAdapter != null);
        // Unlike the splash, the exit screen sets an empty adapter (0, not -1) and opens the
        // dialog instead.
        assertEquals(0, items(refused.appList));
        assertEquals(View.VISIBLE, refused.exitDialog.getVisibility());
    }

    @Test
    public void exitOfflineShowsSavedListOrOpensDialog() {
        offline();
        S_ExitActivity nothingSaved = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        // Offline with nothing saved, the dialog and exit_space are both shown at once.
        assertEquals(View.VISIBLE, nothingSaved.exitDialog.getVisibility());
        assertEquals(View.VISIBLE, nothingSaved.findViewById(R.id.exit_space).getVisibility());
        AppData.saveString(app, "exit_json", list("x", "y", "z"));
        S_ExitActivity saved = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        assertEquals(3, items(saved.appList));
        assertEquals(View.GONE, saved.exitDialog.getVisibility());
    }

    @Test
    public void exitBackOpensDialogOnceAndButtonsAct() {
        offline();
        AppData.saveString(app, "exit_json", list("x"));
        S_ExitActivity activity = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitDialog.getVisibility());
        // After the animation is cleared, a second back press leaves none set, which shows that
        // the dialog is not opened again.
        activity.exitDialog.clearAnimation();
        activity.onBackPressed();
        assertNull(activity.exitDialog.getAnimation());
        activity.findViewById(R.id.exit_more).performClick();
        // Offline, exit_more shows this toast instead of opening a link.
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.exit_yes).performClick();
        assertEquals(S_ThankyouActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // exit_yes starts the thank-you screen and finishes this one.
        assertTrue(activity.isFinishing());
        S_ExitActivity no = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        no.findViewById(R.id.exit_no).performClick();
        assertTrue(no.isFinishing());
        // exit_no only finishes and starts nothing.
        assertNull(shadowOf(no).getNextStartedActivity());
    }

    @Test
    public void exitMoreOpensAccountLinkOnline() throws Exception {
        serve(EXIT, "x");
        // Online with an account link set, exit_more opens that link with ACTION_VIEW.
        AppData.accountLink = "https://example.com/account";
        S_ExitActivity activity = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        activity.findViewById(R.id.exit_more).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/account", intent.getDataString());
    }

    @Test
    public void thankYouClosesTheApp() {
        Activity activity = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // Three seconds outlasts the 2000 ms delay in S_ThankyouActivity, so finishAffinity has
        // run by now.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }
}
