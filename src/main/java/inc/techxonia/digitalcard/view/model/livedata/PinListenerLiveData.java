/*
 * Wraps one boolean flag, set by the constructor and read through isAdsShown; there is no setter.
 */
package inc.techxonia.digitalcard.view.model.livedata;

public class PinListenerLiveData {

    boolean isAdsShown = false;

    public PinListenerLiveData(boolean isAdsShown) {
        this.isAdsShown = isAdsShown;
    }

    public boolean isAdsShown() {
        return isAdsShown;
    }

}
