/*
 * Holds one icon choice for a category picker: an int icon, its position in the list, and whether
 * it is selected. The setters let the position, icon and selection flag be changed in place.
 */
package inc.techxonia.digitalcard.view.model;

public class CategoryIcon {
    private int position;
    private int icon;
    /**
     * The false initializer never matters, because the only constructor always sets the flag from
     * its argument.
     */
    private boolean isSelect = false;

    public CategoryIcon(int position, int icon, boolean isSelect) {
        this.position = position;
        this.icon = icon;
        this.isSelect = isSelect;
    }

    public int getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "CategoryIcon{" +
                "icon=" + icon +
                ", position=" + position +
                ", isSelect=" + isSelect +
                '}';
    }
}
