/*
 * Robolectric tests for the add-vehicle screen, AdVehicaleActivity. The screen holds a spinner of
 * vehicle types, a grid of picked photos, a form that posts to the BackendServer, and a list of
 * the driver's vehicles that the server returns. Each test starts from a signed-in driver 7 and
 * waits until the spinner and the list both have adapters, because both are filled by network
 * replies. The tests cover the spinner rows, removing a photo from the grid, a full submit that
 * the server stores and the list shows, and a failed submit that leaves the form untouched.
 */
package app.fenbetor.transportdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import app.fenbetor.transportdriver.Been.ImgGride;

import backend.BackendServer;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehiclesScreenTest {

    BackendServer server;
    AdVehicaleActivity activity;
    Spinner spinner;
    GridView grid;

    @Before
    public void start() throws Exception {
        server = Screens.signIn();
        activity = Robolectric.buildActivity(AdVehicaleActivity.class).setup().get();
        spinner = activity.findViewById(R.id.spinner);
        grid = activity.findViewById(R.id.gridView1);
        // Without this wait, the tests could find null adapters before the type and vehicle
        // replies arrive.
        Screens.waitFor(() -> spinner.getAdapter() != null && Screens.rows(activity).getAdapter() != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The lookup is relative to the given view, so the same id can be read from a list row, a
     * spinner row or the whole window.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void spinnerRowsShowEachVehicleType() {
        // Position 1 is the second vehicle type. Its weight and body type are expected joined into
        // one line as "1500 kg, Closed".
        View row = spinner.getAdapter().getDropDownView(1, null, spinner);
        assertEquals("Tempo", text(row, R.id.vname));
        assertEquals("1500 kg, Closed", text(row, R.id.vwat_vtype));
        assertEquals("2", text(row, R.id.vid));
    }

    @Test
    public void pickedPhotosShowInTheGridAndXRemovesOne() throws Exception {
        Screens.pick(activity, R.id.btn_vehiclephoto, "pickup");
        // The two photos go to different kinds, yet both land in the same grid.
        Screens.pick(activity, R.id.btn_owneridproof, "drop");
        assertEquals(2, grid.getAdapter().getCount());
        // Clicking item_text on cell 0 removes the vehiclephoto image. The remaining item keeps
        // its own key, owneridproof, which shows that each grid entry remembers the button that
        // picked it.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_text).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("owneridproof", ((ImgGride) grid.getAdapter().getItem(0)).getKey());
    }

    @Test
    public void submittedVehicleIsStoredAndListed() throws Exception {
        // Setting each field to "v" plus its id gives every field a distinct value, so later
        // checks can match them one by one.
        int[] fields = {R.id.et_name, R.id.et_rnumber, R.id.et_enumber, R.id.et_model, R.id.et_ipnumber,
                R.id.et_vehicleownername, R.id.et_vehicleownermobileno};
        for (int id : fields) {
            ((TextView) activity.findViewById(id)).setText("v" + id);
        }
        // Index 1 is Tempo, whose vid is "2"; this is what gives vehicle_type_id "2" below.
        spinner.setSelection(1);
        Screens.pick(activity, R.id.btn_vehiclephoto, "pickup");
        // Two photos of one kind test that several images are posted together and later split on
        // "!".
        Screens.pick(activity, R.id.btn_vehiclephoto, "drop");
        // Each of the remaining four kinds gets one image, making six images in total.
        for (int id : new int[]{R.id.btn_owneridproof, R.id.btn_registrationcopy, R.id.btn_vehicleinsurancecopy, R.id.btn_vehiclefitnesscer}) {
            Screens.pick(activity, id, "ic_card");
        }
        activity.findViewById(R.id.btn_submit).performClick();
        // One item in the list means the add request succeeded and the screen reloaded the
        // driver's vehicles.
        Screens.waitFor(() -> Screens.rows(activity).getAdapter().getItemCount() == 1);

        JSONObject stored = server.vehicles.get(0);
        assertEquals("7", stored.getString("driver_id"));
        assertEquals("2", stored.getString("vehicle_type_id"));
        assertEquals("v" + R.id.et_ipnumber, stored.getString("ipnumber"));
        // The server saves each base64 image and stores the saved paths joined with "!", so two
        // photos give two paths.
        String[] photos = stored.getString("vehiclephoto").split("!");
        assertEquals(2, photos.length);
        // The vehicle photo and fitness certificate strings are joined with "!" before splitting,
        // so one loop checks every one of those saved files.
        for (String path : (stored.getString("vehiclephoto") + "!" + stored.getString("vehiclefitnesscer")).split("!")) {
            assertTrue(new File(server.files, path).length() > 0);
        }
        // After a successful submit the form is expected to be cleared. The decor view lets the
        // helper search the whole window.
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.et_name));
        assertEquals(0, grid.getAdapter().getCount());

        // The server merges the type's fields into each listed vehicle, which is how the row can
        // show the name "Tempo".
        View row = Screens.rows(activity).getChildAt(0);
        assertEquals("Tempo", text(row, R.id.vname));
        for (int id : fields) {
            assertEquals("v" + id, text(row, id));
        }
        // The row's own grid is expected to hold the six saved images: two vehicle photos and four
        // documents.
        assertEquals(6, ((GridView) row.findViewById(R.id.gridView1)).getAdapter().getCount());
    }

    @Test
    public void serverDownShowsNoNetworkAndKeepsTheForm() throws Exception {
        ((TextView) activity.findViewById(R.id.et_name)).setText("Blue truck");
        // The server is stopped after the name is typed, so the submit fails while the form still
        // holds that value.
        server.stop();
        activity.findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(() -> "No network available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Blue truck", text(activity.getWindow().getDecorView(), R.id.et_name));
    }
}
