package app.fenbetor.transportdriver.pojo;

import com.ramotion.expandingcollection.ECCardData;

import java.util.List;

/** A booking's summary card: a heading over its list of Comment rows. */
public class CardData implements ECCardData<Comment> {

    private String headTitle, personName, personMessage, personPictureResource;
    private Integer headBackgroundResource;
    private List<Comment> listItems;

    @Override
    public Integer getHeadBackgroundResource() {
        return headBackgroundResource;
    }

    public void setHeadBackgroundResource(Integer headBackgroundResource) {
        this.headBackgroundResource = headBackgroundResource;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonMessage(String personMessage) {
        this.personMessage = personMessage;
    }

    public void setPersonPictureResource(String personPictureResource) {
        this.personPictureResource = personPictureResource;
    }

    @Override
    public List<Comment> getListItems() {
        return listItems;
    }

    public void setListItems(List<Comment> listItems) {
        this.listItems = listItems;
    }
}
