/*
 * Describes one dashboard entry with a title, an int icon, an icon URL, an item code, a package
 * name and URL, and two flags. The single constructor sets every field, and the class gives only
 * getters, so an instance cannot change after it is built.
 */
package inc.techxonia.digitalcard.view.model;

public class DashboardData {
    private String title;
    private int icon;
    private String iconUrl;
    private String itemCode;
    private String packageName;
    private String packageUrl;
    /**
     * Both flag defaults are overwritten by the constructor, so callers must pass the values they
     * mean.
     */
    private boolean isSvgImage = true;
    private boolean isSponsor = false;

    public DashboardData(String title, int icon, String iconUrl, String itemCode, String packageName, String packageUrl, boolean isSvgImage, boolean isSponsor) {
        this.title = title;
        this.icon = icon;
        this.iconUrl = iconUrl;
        this.itemCode = itemCode;
        this.packageName = packageName;
        this.packageUrl = packageUrl;
        this.isSvgImage = isSvgImage;
        this.isSponsor = isSponsor;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public boolean isSvgImage() {
        return isSvgImage;
    }

    public boolean isSponsor() {
        return isSponsor;
    }
}
