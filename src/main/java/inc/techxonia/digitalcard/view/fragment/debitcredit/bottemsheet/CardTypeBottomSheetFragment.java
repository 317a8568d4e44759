/*
 * Bottom sheet where the user picks a card type from eight image checkboxes: seven named card
 * types and one unknown. A tap goes to onViewClicked, which maps the tapped box's id to its
 * Constant.DEBIT_CREDIT_TYPE value and calls setSelectedType. That method redraws all eight boxes
 * with only the matching one checked and reports the value through CardTypeListener at once. In
 * edit mode, the type in the arguments is drawn and reported when the view is created; the OK text
 * only dismisses. setTypeListener must be called before any tap, and before the view is created in
 * edit mode, because the listener is used without a null check.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.Constant;

public class CardTypeBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.master_card_checkbox)
    ImageView masterCardCheckbox;
    @BindView(R.id.visa_checkbox)
    ImageView visaCheckbox;
    @BindView(R.id.discover_checkbox)
    ImageView discoverCheckbox;
    @BindView(R.id.jcb_checkbox)
    ImageView jcbCheckbox;
    @BindView(R.id.diners_club_checkbox)
    ImageView dinersClubCheckbox;
    @BindView(R.id.american_express_checkbox)
    ImageView americanExpressCheckbox;
    @BindView(R.id.union_pay_checkbox)
    ImageView unionPayCheckbox;
    @BindView(R.id.unknown_type_checkbox)
    ImageView unknownTypeCheckbox;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Receives every selection the moment it is made; the sheet keeps no chosen value of its own
     * to read later.
     */
    private CardTypeListener cardTypeListener;
    /**
     * Starting type from the arguments, defaulting to unknown; taps never update it.
     */
    private int selectCardType = Constant.DEBIT_CREDIT_TYPE.UNKNOWN.getValue();
    private boolean isEdit = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debit_credit_card_type, container, false);
        ButterKnife.bind(this, view);
        // Missing arguments keep the unknown default and leave edit mode off.
        if (getArguments() != null) {
            selectCardType = getArguments().getInt("selectCardType", Constant.DEBIT_CREDIT_TYPE.UNKNOWN.getValue());
            isEdit = getArguments().getBoolean("isEdit", false);
        }

        // Outside edit mode the boxes keep their layout images, and nothing is reported before the
        // first tap.
        if (isEdit)
            setSelectedType(selectCardType);
        ok.setOnClickListener((button) -> dismiss());
        return view;
    }

    private void setSelectedType(int selectCardType) {

        // All eight boxes are reset to unchecked first, so switching from one type to another
        // leaves a single check.
        masterCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        visaCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        discoverCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        jcbCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        dinersClubCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        americanExpressCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        unionPayCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        unknownTypeCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));

        // The cases use the numbers 1 to 8 directly. A value of 2 checks only the second box in
        // the reset order. A value such as 0 or 9 matches no case and leaves all eight unchecked,
        // but it is still passed to the listener.
        switch (selectCardType) {
            case 1://MASTER CARD
                masterCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 2://Visa CARD
                visaCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 3://Discover CARD
                discoverCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 4://JCB CARD
                jcbCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 5://DINER CARD
                dinersClubCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 6://AMERICAN EXPRESS CARD
                americanExpressCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 7://UNION PAY CARD
                unionPayCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 8://Unknown
                unknownTypeCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
        }
        // Reported even when the value equals the current one, so tapping an already checked box
        // calls the listener again.
        cardTypeListener.onTypeClick(selectCardType);
    }

    @OnClick({R.id.master_card_checkbox, R.id.visa_checkbox, R.id.discover_checkbox, R.id.jcb_checkbox, R.id.diners_club_checkbox, R.id.american_express_checkbox, R.id.union_pay_checkbox, R.id.unknown_type_checkbox})
    public void onViewClicked(View view) {
        // Each of the eight box ids maps to one named constant; any other id falls through with no
        // change and no report.
        switch (view.getId()) {
            case R.id.master_card_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.MASTERCARD.getValue());
                break;
            case R.id.visa_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.VISA.getValue());
                break;
            case R.id.discover_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.DISCOVER.getValue());
                break;
            case R.id.jcb_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.JCB.getValue());
                break;
            case R.id.diners_club_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.DINERS_CLUB.getValue());
                break;
            case R.id.american_express_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.AMERICAN_EXPRESS.getValue());
                break;
            case R.id.union_pay_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.UNION_PAY.getValue());
                break;
            case R.id.unknown_type_checkbox:
                setSelectedType(Constant.DEBIT_CREDIT_TYPE.UNKNOWN.getValue());
                break;
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives selections.
     */
    public void setTypeListener(CardTypeListener cardTypeListener) {
        this.cardTypeListener = cardTypeListener;
    }

    public interface CardTypeListener {
        void onTypeClick(int selectedType);
    }
}
