/*
 * Maps small integer codes to drawable resource IDs, with one table for payment-card networks and
 * one for document categories. The card codes are numbered like Constant.DEBIT_CREDIT_TYPE values,
 * so MASTERCARD (1) gives card_master and VISA (2) gives card_visa.
 */
package inc.techxonia.digitalcard.utils;

import inc.techxonia.digitalcard.R;

public class CardCategoryIconMapper {

    /**
     * Any code outside 1..8, including 0, returns 0, which is never a valid resource ID, so
     * callers have to check the result before setting an image.
     */
    public static int getDebitCArdWithPosition(int position) {
        switch (position) {
            case 1:
                return R.drawable.card_master;

            case 2:
                return R.drawable.card_visa;

            case 3:
                return R.drawable.card_discover;

            case 4:
                return R.drawable.card_jcb;

            case 5:
                return R.drawable.card_dinner_club;

            case 6:
                return R.drawable.card_american;

            case 7:
                return R.drawable.card_wester_union;

            case 8:
                return R.drawable.card_unknown;
        }
        return 0;
    }

    /**
     * Unlike the card table, an unknown code such as 0, 8 or a negative number falls through to
     * the generic other icon, so every input yields a real drawable.
     */
    public static int getIconAssociateWithPosition(int position) {
        switch (position) {
            case 1:
                return R.drawable.ic_passport_svg;
            case 2:
                return R.drawable.ic_shopping_svg;

            case 3:
                return R.drawable.ic_driving_svg;

            case 4:
                return R.drawable.ic_business_card;

            case 5:
                return R.drawable.ic_rcbook_svg;

            case 6:
                return R.drawable.ic_office_svg;

            case 7:
                return R.drawable.ic_transport_svg;

            default:
                return R.drawable.ic_other_svg;
        }
    }

}
