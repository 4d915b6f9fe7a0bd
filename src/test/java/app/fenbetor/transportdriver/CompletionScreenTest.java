/*
 * Robolectric tests for the booking-completion screen. Before each test, Screens.signIn starts a
 * BackendServer, routes the app's HTTP through it and stores driver 7 as signed in.
 * LocalBookingCompletedActivity then opens with booking 104 from that server's table. The tests
 * check three things: the summary rows, that tapping payment received updates the server's booking
 * and saved document, and the toast shown when the server is down.
 */
package app.fenbetor.transportdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompletionScreenTest {

    BackendServer server;
    LocalBookingCompletedActivity activity;

    @Before
    public void start() throws Exception {
        server = Screens.signIn();
        Intent intent = new Intent().putExtra("bookingbeen", FullscreenActivity_nd.toBooking(server.booking("104")));
        // setup() takes the activity through create, start and resume, so its views are filled
        // before any test looks them up.
        activity = Robolectric.buildActivity(LocalBookingCompletedActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheBookingsSummary() {
        assertEquals("Tata Ace", ((TextView) activity.findViewById(R.id.headtitle)).getText().toString());
        ViewGroup comments = activity.findViewById(R.id.comments);
        List<String> rows = new ArrayList<>();
        // Each child of the comments container is one row whose title, text and date are joined
        // with "|". A row without a date therefore ends in a bare "|".
        for (int i = 0; i < comments.getChildCount(); i++) {
            rows.add(((TextView) comments.getChildAt(i).findViewById(R.id.title)).getText() + "|"
                    + ((TextView) comments.getChildAt(i).findViewById(R.id.text)).getText() + "|"
                    + ((TextView) comments.getChildAt(i).findViewById(R.id.date)).getText());
        }
        // The rows are expected in this order: pickup with its time, drop with no time, the driver
        // name stored by signIn, the fare, and "unpaid" before any payment.
        assertEquals(Arrays.asList("Pune|Deccan, Pune|2026-12-12 07:00", "Pune|Swargate, Pune|", "Driver|Ravi Patil|",
                "Fare|390|", "Payment status|unpaid|"), rows);
    }

    @Test
    public void paymentReceivedCompletesTheBookingWithItsDocument() throws Exception {
        // The picker is answered with ic_card.png. A non-null drawable shows that the screen
        // decoded the chosen image.
        Screens.pick(activity, R.id.btn_pickdoc, "ic_card");
        assertNotNull(((ImageView) activity.findViewById(R.id.docimage)).getDrawable());
        activity.findViewById(R.id.btn_paymentreceived).performClick();
        // waitFor idles the main looper for up to ten seconds, until the server's reply has been
        // handled and the screen finishes.
        Screens.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("completed", server.booking("104").getString("status"));
        assertEquals("paid", server.booking("104").getString("paymentstatus"));
        // The server decodes the uploaded base64 into a file under files and stores that file's
        // path in doc. A non-empty file proves the image bytes arrived.
        assertTrue(new File(server.files, server.booking("104").getString("doc")).length() > 0);

        // A fresh bookings screen asks the server again. The server leaves out completed bookings,
        // so 104 is not listed and three remain.
        FullscreenActivity_nd bookings = Robolectric.buildActivity(FullscreenActivity_nd.class).setup().get();
        Screens.waitFor(() -> Screens.rows(bookings).getAdapter() != null);
        assertEquals(3, Screens.rows(bookings).getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsNoNetworkAndStays() throws Exception {
        // With the server stopped before the tap, the request cannot connect.
        server.stop();
        activity.findViewById(R.id.btn_paymentreceived).performClick();
        Screens.waitFor(() -> "No network available".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
