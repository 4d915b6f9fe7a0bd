package app.fenbetor.transportdriver;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the bookings screen of driver 7 against the stand-in server, printed row by row. */
@RunWith(RobolectricTestRunner.class)
public class BookingsExample {

    @Test
    public void run() throws Exception {
        BackendServer server = Screens.signIn();
        FullscreenActivity_nd activity = Robolectric.buildActivity(FullscreenActivity_nd.class).setup().get();
        Screens.waitFor(() -> Screens.rows(activity).getAdapter() != null);
        RecyclerView list = Screens.rows(activity);
        System.out.println("Bookings of driver 7:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder buttons = new StringBuilder();
            collectButtons(row, buttons);
            System.out.println(text(row, R.id.token) + "  pickup: " + text(row, R.id.tv_pickup) + "  drop-off: "
                    + text(row, R.id.tv_dropoff) + "  time: " + text(row, R.id.time)
                    + (row.findViewById(R.id.shedulerbook).getVisibility() == View.VISIBLE ? " (scheduled)" : "")
                    + "  buttons:" + buttons);
        }
        server.stop();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void collectButtons(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            out.append(" [").append(((Button) view).getText()).append("]");
        } else if (view.getId() == R.id.btn_route) {
            out.append(" [route]");
        } else if (view.getId() == R.id.phonecall) {
            out.append(" [call]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
