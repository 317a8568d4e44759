package inc.techxonia.digitalcard.view.model;

/**
 * One walkthrough slide: a vector drawable id, a title and a description.
 */
public class WalkThroughData {
    private int image;
    private String title;
    private String description;

    public WalkThroughData(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
