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

    public List<ECCardData> getDataset(List<BookingBeen> mData) {
        dataset = new ArrayList<>();
        for (BookingBeen se : mData) {
            CardData card = new CardData();
            card.setHeadBackgroundResource(R.drawable.blueheading);
            card.setHeadTitle(se.getName());
            card.setPersonMessage(se.getForm());
            card.setPersonName(se.getTo_());
            card.setPersonPictureResource(se.getProfile());
            List list1 = new ArrayList<>();
            list1.addAll(Arrays.asList(
                    new Comment(R.drawable.pickup, se.getOrigincity(), se.getTo_(), se.getShedulerDate()),
                    new Comment(R.drawable.drop, se.getDestinationcity(), se.getForm(), ""),
                    new Comment(R.drawable.ic_account_circle, "Driver", se.getFstlst_name(), ""),
                    new Comment(R.drawable.rupeessymbol, "Fare", se.getCost(), ""),
                    new Comment(R.drawable.ic_card, "Payment status", se.getPaymentstatus(), "")
            ));



            card.setListItems(list1);
            dataset.add(card);
        }
        //Shuffle example data
        Collections.shuffle(dataset);
        return dataset;
    }
}
