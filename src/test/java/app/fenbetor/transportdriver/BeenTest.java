package app.fenbetor.transportdriver;

import static org.junit.Assert.assertEquals;

import app.fenbetor.transportdriver.Been.BookingBeen;
import app.fenbetor.transportdriver.Been.Driver;
import app.fenbetor.transportdriver.Been.ExampleDataset;
import app.fenbetor.transportdriver.Been.PrefManager;
import app.fenbetor.transportdriver.pojo.CardData;
import app.fenbetor.transportdriver.pojo.Comment;

import com.ramotion.expandingcollection.ECCardData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeenTest {

    static BookingBeen booking(String name, String n) throws Exception {
        return FullscreenActivity_nd.toBooking(new JSONObject().put("name", name).put("to_", "pickup " + n)
                .put("form", "drop " + n).put("origincity", "from " + n).put("destinationcity", "to " + n)
                .put("shedulerDate", "date " + n).put("fstlst_name", "driver " + n).put("cost", "cost " + n)
                .put("paymentstatus", "unpaid " + n));
    }

    @Test
    public void datasetHasOneCardPerBookingWithItsFields() throws Exception {
        List<ECCardData> cards = new ExampleDataset().getDataset(Arrays.asList(booking("Tata Ace", "1"), booking("Tempo", "2")));
        assertEquals(2, cards.size());
        assertEquals(new HashSet<>(Arrays.asList("Tata Ace", "Tempo")),
                new HashSet<>(Arrays.asList(((CardData) cards.get(0)).getHeadTitle(), ((CardData) cards.get(1)).getHeadTitle())));
        for (ECCardData card : cards) {
            String n = ((CardData) card).getHeadTitle().equals("Tata Ace") ? "1" : "2";
            assertEquals(R.drawable.blueheading, (int) card.getHeadBackgroundResource());
            List<Comment> rows = card.getListItems();
            String[][] expected = {{"from " + n, "pickup " + n, "date " + n}, {"to " + n, "drop " + n, ""},
                    {"Driver", "driver " + n, ""}, {"Fare", "cost " + n, ""}, {"Payment status", "unpaid " + n, ""}};
            int[] icons = {R.drawable.pickup, R.drawable.drop, R.drawable.ic_account_circle, R.drawable.rupeessymbol, R.drawable.ic_card};
            assertEquals(5, rows.size());
            for (int i = 0; i < 5; i++) {
                assertEquals(icons[i], rows.get(i).getPictureResource());
                assertEquals(Arrays.asList(expected[i]), Arrays.asList(rows.get(i).getName(), rows.get(i).getText(), rows.get(i).getDate()));
            }
        }
    }

    @Test
    public void storedDriverComesBackWhole() {
        Driver driver = new Driver();
        driver.setDriver_id("7");
        driver.setEmail("ravi@example.com");
        driver.setFstlst_name("Ravi Patil");
        driver.setPhone("9822000000");
        driver.setProfile("ravi.png");
        driver.setAddress("Pune");
        driver.setMyrefid("REF7");
        new PrefManager(RuntimeEnvironment.getApplication()).setUser(driver);

        Driver back = new PrefManager(RuntimeEnvironment.getApplication()).getUser();
        assertEquals(Arrays.asList("7", "ravi@example.com", "Ravi Patil", "9822000000", "ravi.png", "Pune", "REF7"),
                Arrays.asList(back.getDriver_id(), back.getEmail(), back.getFstlst_name(), back.getPhone(),
                        back.getProfile(), back.getAddress(), back.getMyrefid()));
    }
}
