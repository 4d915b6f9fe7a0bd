package app.fenbetor.transportdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.fenbetor.transportdriver.Adapter.MyBookingListAdapter;
import app.fenbetor.transportdriver.Been.BookingBeen;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookingsScreenTest {

    static final int[] STEPS = {R.id.btn_accept, R.id.btn_reject, R.id.btn_gopickup, R.id.btn_pickuped, R.id.btn_starttrip,
            R.id.btn_route, R.id.btn_pfu, R.id.btn_complete, R.id.btn_getpaymentanduploaddoc};

    BackendServer server;
    ActivityController<FullscreenActivity_nd> controller;
    FullscreenActivity_nd activity;

    @Before
    public void start() throws Exception {
        server = Screens.signIn();
        controller = Robolectric.buildActivity(FullscreenActivity_nd.class).setup();
        activity = controller.get();
        Screens.waitFor(() -> Screens.rows(activity).getAdapter() != null);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    View row(String token) {
        RecyclerView list = Screens.rows(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.token)).getText().toString().equals("Token:" + token)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<Integer> visibleSteps(View row) {
        List<Integer> visible = new ArrayList<>();
        for (int id : STEPS) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(id);
            }
        }
        return visible;
    }

    @Test
    public void listShowsOpenBookingsWithTheButtonsOfTheirStatus() {
        assertEquals(4, Screens.rows(activity).getAdapter().getItemCount());
        assertEquals(Arrays.asList(R.id.btn_accept, R.id.btn_reject), visibleSteps(row("101")));
        assertEquals(Arrays.asList(R.id.btn_gopickup, R.id.btn_pickuped), visibleSteps(row("102")));
        assertEquals(Arrays.asList(R.id.btn_route, R.id.btn_pfu), visibleSteps(row("103")));
        assertEquals(Arrays.asList(R.id.btn_getpaymentanduploaddoc), visibleSteps(row("104")));
        assertEquals(View.VISIBLE, row("103").findViewById(R.id.shedulerbook).getVisibility());
        assertEquals(View.GONE, row("101").findViewById(R.id.shedulerbook).getVisibility());
        assertEquals("Shivaji Nagar, Pune", ((TextView) row("101").findViewById(R.id.tv_pickup)).getText().toString());
        assertEquals("Hinjewadi Phase 1, Pune", ((TextView) row("101").findViewById(R.id.tv_dropoff)).getText().toString());
        assertEquals("2026-12-12 09:00", ((TextView) row("101").findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void recycledRowShowsTheButtonsAndMarkerOfItsNewBooking() {
        MyBookingListAdapter adapter = (MyBookingListAdapter) Screens.rows(activity).getAdapter();
        MyBookingListAdapter.MyViewHolder holder = adapter.onCreateViewHolder(Screens.rows(activity), 0);
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(Arrays.asList(R.id.btn_accept, R.id.btn_reject), visibleSteps(holder.itemView));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.shedulerbook).getVisibility());
    }

    @Test
    public void stepPostsItsStatusAndTheReloadedRowShowsTheNext() throws Exception {
        row("102").findViewById(R.id.btn_pickuped).performClick();
        Screens.waitFor(() -> visibleSteps(row("102")).equals(Arrays.asList(R.id.btn_starttrip)));
        assertEquals("pickup by driver", server.booking("102").getString("status"));
        assertEquals("2026-12-12 10:35", server.booking("102").getString("startloadingtime"));
        assertFalse("an absent time is left out", server.booking("102").has("endloadingtime"));
    }

    @Test
    public void failedStepShowsNoNetworkAndKeepsTheList() throws Exception {
        server.stop();
        row("101").findViewById(R.id.btn_accept).performClick();
        Screens.waitFor(() -> "No network available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, Screens.rows(activity).getAdapter().getItemCount());
        assertEquals(Arrays.asList(R.id.btn_accept, R.id.btn_reject), visibleSteps(row("101")));
    }

    @Test
    public void mapsOpenAtTheBookingsPlacesAndThePhoneDials() {
        ShadowActivity shadow = shadowOf(activity);
        row("102").findViewById(R.id.btn_gopickup).performClick();
        assertNull("no maps app, no intent", shadow.getNextStartedActivity());

        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, filter);
        row("102").findViewById(R.id.btn_gopickup).performClick();
        Intent pickup = shadow.getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", pickup.getPackage());
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.4575,73.8508", pickup.getDataString());
        row("103").findViewById(R.id.btn_route).performClick();
        assertEquals("https://www.google.com/maps/search/?api=1&query=18.7481,73.4072", shadow.getNextStartedActivity().getDataString());

        row("101").findViewById(R.id.phonecall).performClick();
        Intent dial = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9822000101", dial.getDataString());
    }

    @Test
    public void menuOpensTheVehicles() {
        shadowOf(activity).clickMenuItem(R.id.action_vehicles);
        assertEquals(AdVehicaleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentOpensCompletionFor601AndItsResultReloads() throws Exception {
        row("104").findViewById(R.id.btn_getpaymentanduploaddoc).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(601, started.requestCode);
        assertEquals(LocalBookingCompletedActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("104", ((BookingBeen) started.intent.getSerializableExtra("bookingbeen")).getAd_booking_id());

        server.booking("104").put("status", "completed");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        Screens.waitFor(() -> Screens.rows(activity).getAdapter().getItemCount() == 3);
    }
}
