package app.fenbetor.transportdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.fenbetor.transportdriver.Been.Driver;
import app.fenbetor.transportdriver.Been.PrefManager;

import backend.BackendServer;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the stand-in server with a signed-in driver, and waiting on the UI. */
class Screens {

    /** Starts the stand-in server and stores driver 7 as sign-in would. */
    static BackendServer signIn() throws Exception {
        // Proxy properties send the app's plain HTTP traffic to this loopback server.
        BackendServer server = new BackendServer().useAsProxy();
        Driver driver = new Driver();
        driver.setDriver_id("7");
        driver.setFstlst_name("Ravi Patil");
        // Tables match rows on driver_id, so screens that read this stored user see driver 7's
        // data.
        new PrefManager(RuntimeEnvironment.getApplication()).setUser(driver);
        return server;
    }

    /** Runs the main looper until done, as Volley answers on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s, at about 20 ms a round, so at most about 500 rounds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Runs queued main-thread work, such as delivered responses, before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more so a condition met on the last round still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // RecyclerView creates row views only during layout. A tall fixed size lets every row be
        // bound, so getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** Taps a photo button and answers its image picker with one of the app's own PNGs. */
    static void pick(Activity activity, int button, String name) throws Exception {
        activity.findViewById(button).performClick();
        // Gives null if the button started nothing, and this line then throws
        // NullPointerException.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(picker.getAction()) || !"image/*".equals(picker.getType())) {
            throw new AssertionError("not an image picker: " + picker);
        }
        // The URI name is arbitrary. Only the registered stream decides what the app reads from
        // it.
        Uri uri = Uri.parse("content://photos/" + name);
        shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/drawable/" + name + ".png"))));
        // Delivers the result as if the user had chosen that image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
