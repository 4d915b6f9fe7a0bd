package app.fenbetor.transportdriver.pojo;

/** One row of a booking's summary card: an icon and three texts. */
public class Comment {

    private int pictureResource;
    private String name, text, date;

    public Comment(int pictureResource, String name, String text, String date) {
        this.pictureResource = pictureResource;
        this.name = name;
        this.text = text;
        this.date = date;
    }

    public int getPictureResource() {
        return pictureResource;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}
