/*
 * Shows a form for adding a new debit or credit card record, or editing an existing one. onCreate
 * reads the isEdit and id extras before initViewModel runs, because initViewModel uses them to
 * load the stored row and fill the fields. The two bottom sheets report choices back through
 * setTvCardCategory and setTvCardType, which update the selection fields. The save button runs
 * createAndUpdate, which RSA-encrypts the card number and CVV through Utils and then inserts or
 * updates the row through DebitCreditCardViewModel before closing the screen.
 */
package inc.techxonia.digitalcard.view.activity.debitcredit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet.CardCategoryBottomSheetFragment;
import inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet.CardTypeBottomSheetFragment;
import inc.techxonia.digitalcard.viewmodel.DebitCreditCardViewModel;

public class AddDebitCreditActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.et_expiry_date)
    EditText etExpiryDate;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_card_category)
    TextView tvCardCategory;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_card_holder_name)
    EditText etCardHolderName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_cvv)
    EditText etCvv;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Starts as the UNKNOWN value, so a card saved without opening the category sheet is stored
     * with that value.
     */
    private int selectCardCategory = Constant.DEBIT_CREDIT_CATEGORY.UNKNOWN.getValue();
    private int selectCardType = Constant.DEBIT_CREDIT_TYPE.UNKNOWN.getValue();
    /**
     * Both isEdit and id come from the intent extras, and they default to false and 0 when absent.
     */
    private boolean isEdit = false;
    private DebitCreditEntity debitCreditEntity;
    private DebitCreditCardViewModel cardViewModel;
    /**
     * Becomes true after any category selection, including the one initViewModel applies in edit
     * mode. From then on the category sheet is opened with isEdit true even while adding a card.
     */
    private boolean isCategoryClick = false;
    private boolean isTypeClick = false;
    private long id = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddebit_credit);
        ButterKnife.bind(this);
        setBackPressed();
        displayBothAds(true, true);
        toolbarTitle.setText(getString(R.string.add_new_debit_credit_card));
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        // This must run before initViewModel, which branches on isEdit and reads id to build its
        // query.
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            id = getIntent().getLongExtra("id", 0);
        }
        initViewModel();
        etExpiryDate.addTextChangedListener(new ExpiryDateTextWatcher());
        addPriorityFragment();
    }


    private void initViewModel() {
        cardViewModel = ViewModelProviders.of(this).get(DebitCreditCardViewModel.class);
        if (isEdit) {
            // Looks up the single row whose id equals the intent extra and uses the returned
            // entity directly to fill the form.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM debit_credit_table WHERE id = " + id);
            debitCreditEntity = cardViewModel.getSingleCard(query);
            etBankName.setText(debitCreditEntity.getBankName());
            etCardHolderName.setText(debitCreditEntity.getCardHolderName());
            // The card number and CVV are stored RSA-encrypted, so they are decrypted before
            // display, while the other fields are stored as plain text.
            String decrptCardNumber = new Utils().decryptRSAToString(debitCreditEntity.getCardNumber());
            etCardNumber.setText(decrptCardNumber);
            etExpiryDate.setText(debitCreditEntity.getExpiryDate());
            String decryptCvv = new Utils().decryptRSAToString(debitCreditEntity.getCvv());
            etCvv.setText(decryptCvv);
            // priority is not declared in this class and comes from the superclass;
            // createAndUpdate writes it back on save.
            priority = debitCreditEntity.getPriority();
            selectCardCategory = debitCreditEntity.getCardCategory();
            selectCardType = debitCreditEntity.getCardType();
            tvSave.setText(getString(R.string.update));
            // These calls also set isCategoryClick and isTypeClick, so later sheet openings in
            // edit mode pass isEdit true.
            setTvCardCategory(selectCardCategory);
            setTvCardType(selectCardType);
            toolbarTitle.setText(getString(R.string.update_new_debit_credit_card));

        }
    }


    /**
     * The view binding class routes clicks on these three views here.
     */
    @OnClick({R.id.tv_card_category, R.id.tv_card_type, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_category:
                openCategoryBottomSheet();
                break;
            case R.id.tv_card_type:
                openCardTypeBottomSheet();
                break;
            case R.id.tv_save:
                createAndUpdate();
                break;
        }
    }

    /**
     * In edit mode the loaded entity is changed in place, which keeps its id. In add mode a new
     * entity is built and stamped with the current time. Fields are not validated, so empty inputs
     * are saved as empty strings. Both paths show a toast and finish right after handing the
     * entity to the view model.
     */
    private void createAndUpdate() {
        if (isEdit) {
            debitCreditEntity.setBankName(etBankName.getText().toString());
            debitCreditEntity.setCardHolderName(etCardHolderName.getText().toString());
            debitCreditEntity.setCardNumber(Utils.encryptRSAToString(etCardNumber.getText().toString()));
            debitCreditEntity.setExpiryDate(etExpiryDate.getText().toString());
            debitCreditEntity.setCvv(Utils.encryptRSAToString(etCvv.getText().toString()));
            debitCreditEntity.setPriority(priority);
            debitCreditEntity.setCardCategory(selectCardCategory);
            debitCreditEntity.setCardType(selectCardType);
            // Writes back the entity's own timestamp, so an edit keeps the original creation time.
            debitCreditEntity.setTimeStamp(debitCreditEntity.getTimeStamp());
            cardViewModel.update(debitCreditEntity);
            Utils.showToastShort(this, getString(R.string.card_updated_sucessfully));
            finish();
        } else {
            long time = System.currentTimeMillis();


            // This local shadows the field, so the field stays null in add mode.
            DebitCreditEntity debitCreditEntity = new DebitCreditEntity();
            debitCreditEntity.setBankName(etBankName.getText().toString());
            debitCreditEntity.setCardHolderName(etCardHolderName.getText().toString());
            debitCreditEntity.setCardNumber(Utils.encryptRSAToString(etCardNumber.getText().toString()));
            debitCreditEntity.setCvv(Utils.encryptRSAToString(etCvv.getText().toString()));
            debitCreditEntity.setExpiryDate(etExpiryDate.getText().toString());
            debitCreditEntity.setPriority(priority);
            debitCreditEntity.setCardCategory(selectCardCategory);
            debitCreditEntity.setCardType(selectCardType);
            debitCreditEntity.setTimeStamp(time);
            cardViewModel.insert(debitCreditEntity);
            Utils.showToastShort(this, getString(R.string.card_added_sucessfully));
            finish();
        }
    }

    /**
     * Passes the current category to the sheet. show() commits a fragment transaction that runs
     * later, so setting the listener right after it still takes effect before the user can pick.
     */
    protected void openCategoryBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectCardCategory", selectCardCategory);
        if (isCategoryClick) {
            bundle.putBoolean("isEdit", true);
        } else {
            bundle.putBoolean("isEdit", isEdit);
        }
        CardCategoryBottomSheetFragment cardCategoryBottomSheet = new CardCategoryBottomSheetFragment();
        cardCategoryBottomSheet.setArguments(bundle);
        cardCategoryBottomSheet.show(getSupportFragmentManager(), cardCategoryBottomSheet.getTag());
        cardCategoryBottomSheet.setCategoryListener(this::setTvCardCategory);
    }

    /**
     * Maps codes 1 to 3 to labels; for example, 2 shows the credit card text. Any other code
     * updates selectCardCategory but leaves the label unchanged.
     */
    private void setTvCardCategory(int selectCardCategory) {
        this.selectCardCategory = selectCardCategory;
        isCategoryClick = true;
        switch (selectCardCategory) {
            case 1:
                tvCardCategory.setText(getString(R.string.debit_card));
                break;
            case 2:
                tvCardCategory.setText(getString(R.string.credit_card));
                break;
            case 3:
                tvCardCategory.setText(getString(R.string.unknown_card));
                break;
        }
    }


    protected void openCardTypeBottomSheet() {
        Bundle bundle = new Bundle();
        bundle.putInt("selectCardType", selectCardType);
        // Works like the category sheet: after the first selection, isEdit true is always passed.
        if (isTypeClick) {
            bundle.putBoolean("isEdit", true);
        } else {
            bundle.putBoolean("isEdit", isEdit);
        }
        CardTypeBottomSheetFragment cardTypeBottomSheet = new CardTypeBottomSheetFragment();
        cardTypeBottomSheet.setArguments(bundle);
        cardTypeBottomSheet.show(getSupportFragmentManager(), cardTypeBottomSheet.getTag());
        cardTypeBottomSheet.setTypeListener(this::setTvCardType);
    }

    /**
     * Maps codes 1 to 8 to brand labels; for example, 6 shows the American Express text and 8 the
     * unknown type. Other codes change only the stored value.
     */
    private void setTvCardType(int selectCardType) {
        this.selectCardType = selectCardType;
        isTypeClick = true;
        switch (selectCardType) {
            case 1:
                tvCardType.setText(getString(R.string.master_card));
                break;
            case 2:
                tvCardType.setText(getString(R.string.visa));
                break;
            case 3:
                tvCardType.setText(getString(R.string.discover));
                break;
            case 4:
                tvCardType.setText(getString(R.string.jcb));
                break;
            case 5:
                tvCardType.setText(getString(R.string.diners_club));
                break;
            case 6:
                tvCardType.setText(getString(R.string.american_express));
                break;
            case 7:
                tvCardType.setText(getString(R.string.union_pay));
                break;
            case 8:
                tvCardType.setText(getString(R.string.unknown_type));
                break;
        }
    }


    // Inserts a '/' separator into the expiry date as the user types (MM/YY)
    private class ExpiryDateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "123" gives length 3 ending in a digit, so "/" is inserted at index
            // 2, giving "12/3". Deleting back to "12/" gives length 3 ending in '/', so the slash
            // is removed, giving "12". Each insert or delete triggers this method again, and it
            // stops once the length is no longer a multiple of 3.
            int length = s.length();
            if (length > 0 && (length % 3) == 0) {
                final char c = s.charAt(length - 1);
                if ('/' == c) {
                    s.delete(length - 1, length);
                }
            }
            length = s.length();
            if (length > 0 && (length % 3) == 0) {
                if (Character.isDigit(s.charAt(length - 1))) {
                    // Once the text already holds two slashes, it splits into three parts and no
                    // further slash is added.
                    if (TextUtils.split(s.toString(), "/").length <= 2) {
                        s.insert(length - 1, "/");
                    }
                }
            }
        }
    }
}
