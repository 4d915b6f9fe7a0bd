/*
 * Turns a list of bookings into expanding-collection cards, one per booking. Each card gets a
 * fixed blue header and five detail rows, and the cards are returned in random order.
 */
package app.fenbetor.transportdriver.Been;

import app.fenbetor.transportdriver.R;
import app.fenbetor.transportdriver.pojo.CardData;
import app.fenbetor.transportdriver.pojo.Comment;

import com.ramotion.expandingcollection.ECCardData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExampleDataset {

    private List<ECCardData> dataset;

    /**
     * Replaces the stored dataset on every call. An empty input gives an empty list, and a null
     * input throws NullPointerException.
     */
    public List<ECCardData> getDataset(List<BookingBeen> mData) {
        dataset = new ArrayList<>();
        for (BookingBeen booking : mData) {
            CardData card = new CardData();
            card.setHeadBackgroundResource(R.drawable.blueheading);
            card.setHeadTitle(booking.getName());
            card.setPersonMessage(booking.getForm());
            card.setPersonName(booking.getTo_());
            card.setPersonPictureResource(booking.getProfile());
            List comments = new ArrayList<>();
            comments.addAll(Arrays.asList(
                    new Comment(R.drawable.pickup, booking.getOrigincity(), booking.getTo_(), booking.getShedulerDate()),
                    new Comment(R.drawable.drop, booking.getDestinationcity(), booking.getForm(), ""),
                    new Comment(R.drawable.ic_account_circle, "Driver", booking.getFstlst_name(), ""),
                    new Comment(R.drawable.rupeessymbol, "Fare", booking.getCost(), ""),
                    new Comment(R.drawable.ic_card, "Payment status", booking.getPaymentstatus(), "")
            ));



            card.setListItems(comments);
            dataset.add(card);
        }
        //Shuffle example data
        Collections.shuffle(dataset);
        // After the shuffle, card positions no longer match booking positions in mData, so a
        // card's index cannot be used to find its booking.
        return dataset;
    }
}
