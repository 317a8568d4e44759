package inc.techxonia.digitalcard.view.fragment.cardholder;

import inc.techxonia.digitalcard.utils.Constant;

/**
 * Lists the favourite cards of one category that are not secret. Searches reach it through the
 * activity-scoped "FAV" GenericViewModel.
 */
public class FavoriteCardListFragment extends AllCardListFragment {

    @Override
    Constant.PAGE_TYPE pageType() {
        return Constant.PAGE_TYPE.FAV;
    }

    @Override
    String condition() {
        return " AND isFavorite = 1 AND isSecret = 0";
    }
}
