/*
 * Drives the debit and credit card wallet end to end under Robolectric, as a person would, with
 * taps, keystrokes, swipes and dialogs. Each test builds CreditDebitActivity and unlocks it by
 * typing a PIN into its pin layout. Cards are added through AddDebitCreditActivity, built from the
 * intent the wallet itself started, or are seeded straight into the database through
 * DebitCreditCardViewModel. The tests check the rendered rows of the card list and the stored row
 * read back with a raw query, including that the card number and CVV are kept encrypted and that
 * Utils can decrypt them. The wallet field holds the current test's activity, and the helpers read
 * its views.
 */
package inc.techxonia.digitalcard.debitcredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.model.entity.debitcredit.DebitCreditEntity;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.debitcredit.AddDebitCreditActivity;
import inc.techxonia.digitalcard.view.activity.debitcredit.CreditDebitActivity;
import inc.techxonia.digitalcard.viewmodel.DebitCreditCardViewModel;

public class CardWalletTest extends TestSupport {

    /**
     * Assigned by openWallet or directly in a test. find and the list assertions look views up in
     * this activity, so it must be set before those helpers run.
     */
    private CreditDebitActivity wallet;

    @Test
    public void theWalletAsksForThePinAndTheRightPinShowsTheList() {
        returningUser(false);
        wallet = Robolectric.buildActivity(CreditDebitActivity.class).setup().get();
        // Before the PIN is typed the pin layout shows, and the card list is not in the view tree
        // at all, so findViewById gives null rather than a hidden view.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.pinLayout).getVisibility());
        assertNull(wallet.findViewById(R.id.rv_debit_credit_card_list));
        typePin(wallet.getWindow().getDecorView(), "1234");
        // After the PIN the list is present, and with no cards stored the empty-state layout shows
        // with it.
        assertTrue(wallet.findViewById(R.id.rv_debit_credit_card_list).isShown());
        assertTrue(wallet.findViewById(R.id.no_added_layout).isShown());
    }

    @Test
    public void anAddedVisaCreditCardIsListedReadableAndStoredEncrypted() {
        RecyclerView list = openWallet();
        // The add button starts AddDebitCreditActivity, and the form is built from that very
        // intent, so any extras the wallet put on it are kept.
        wallet.findViewById(R.id.fab).performClick();
        AddDebitCreditActivity add = Robolectric.buildActivity(AddDebitCreditActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        type(add, R.id.et_bank_name, "Axis Bank");
        type(add, R.id.et_card_holder_name, "Asha Rao");
        type(add, R.id.et_card_number, "4111111111111111");
        // Typed key by key through type, so the field's watchers run on each keystroke: the digits
        // 1227 must come out as 12/27, which the next line checks.
        type(add, R.id.et_expiry_date, "1227");
        type(add, R.id.et_cvv, "123");
        assertEquals("12/27", ((EditText) add.findViewById(R.id.et_expiry_date)).getText().toString());
        // pick opens each choice sheet, ticks one box and confirms. The chosen label then shows in
        // tv_card_type.
        pick(add, R.id.tv_card_category, R.id.credit_card_checkbox);
        pick(add, R.id.tv_card_type, R.id.visa_checkbox);
        assertEquals(add.getString(R.string.visa), text(add, R.id.tv_card_type));
        // The looper is idled after the high-priority tap so that the change is applied before
        // save; the stored priority then reads 4.
        add.findViewById(R.id.rl_high_priority).performClick();
        idle();
        add.findViewById(R.id.tv_save).performClick();
        // Save finishes the form at once. settle then lets the database write and the list refresh
        // run before anything is read.
        assertTrue(add.isFinishing());
        settle();

        // stored returns one row from a query with no WHERE, so it is meaningful only while the
        // table holds at most one card, as in each test here.
        DebitCreditEntity card = stored();
        // Ticking the credit box stores category 2 and ticking the Visa box stores type 2.
        assertEquals(2, card.getCardCategory());
        assertEquals(2, card.getCardType());
        assertEquals("12/27", card.getExpiryDate());
        assertEquals(4, card.getPriority());
        // The number is not stored as typed, yet Utils' RSA decryption turns it back into the
        // typed digits; the CVV round-trips the same way.
        assertNotEquals("4111111111111111", card.getCardNumber());
        assertEquals("4111111111111111", new Utils().decryptRSAToString(card.getCardNumber()));
        assertEquals("123", new Utils().decryptRSAToString(card.getCvv()));
        View row = row(list, 0);
        // The row shows the decrypted number in groups of four, for example 4111111111111111 reads
        // 4111 1111 1111 1111.
        assertEquals("4111 1111 1111 1111", text(row, R.id.card_number));
        assertEquals("Axis Bank", text(row, R.id.bank_name));
        assertEquals(wallet.getString(R.string.credit_card), text(row, R.id.card_category));
    }

    @Test
    public void swipingARowAndTappingEditChangesItsBank() {
        // The card is seeded before the wallet opens, so the list holds exactly one row once it is
        // unlocked.
        seedCard();
        RecyclerView list = openWallet();
        // The swipe uncovers the row's edit and delete actions before they are tapped, as they
        // would have to be on a device.
        View row = swipeOpen(list);
        row.findViewById(R.id.rl_edit).performClick();
        Intent edit = shadowOf(wallet).getNextStartedActivity();
        AddDebitCreditActivity add = Robolectric.buildActivity(AddDebitCreditActivity.class, edit).setup().get();
        // The edit form shows the number decrypted, so the edit screen receives the readable value
        // and not the stored ciphertext.
        assertEquals("4111111111111111", text(add, R.id.et_card_number));
        ((EditText) add.findViewById(R.id.et_bank_name)).setText("HDFC Bank");
        add.findViewById(R.id.tv_save).performClick();
        settle();

        // Save updates the same row and adds no new one; the number, saved again, still decrypts
        // to the same digits.
        DebitCreditEntity card = stored();
        assertEquals("HDFC Bank", card.getBankName());
        assertEquals("4111111111111111", new Utils().decryptRSAToString(card.getCardNumber()));
        assertEquals("HDFC Bank", text(row(list, 0), R.id.bank_name));
    }

    @Test
    public void aSwipedRowIsDeletedOnlyAfterConfirming() {
        seedCard();
        RecyclerView list = openWallet();
        swipeOpen(list).findViewById(R.id.rl_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation keeps the card. A delete that skipped the dialog would leave
        // zero rows at this point.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        // The second tap is confirmed with the positive button. The card then leaves both the
        // database and the adapter, and the empty-state layout returns.
        row(list, 0).findViewById(R.id.rl_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(stored());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(wallet.findViewById(R.id.no_added_layout).isShown());
    }

    @Test
    public void tappingACardShowsItsBackWhereTheEyeTogglesTheCvv() {
        seedCard();
        RecyclerView list = openWallet();
        View row = row(list, 0);
        assertTrue(row.findViewById(R.id.front_card_layout).isShown());
        // A tap on the flip view turns the card over to its back, where the CVV starts masked as
        // three stars.
        row.findViewById(R.id.myEasyFlipView).performClick();
        assertTrue(row.findViewById(R.id.back_card_layout).isShown());
        assertEquals("***", text(row, R.id.tv_cvv));
        // The eye switches between the decrypted CVV and the mask. Each later check looks the row
        // up again through row, so it reads whatever view the list shows after the tap.
        row.findViewById(R.id.view_hide).performClick();
        assertEquals("123", text(row(list, 0), R.id.tv_cvv));
        row(list, 0).findViewById(R.id.view_hide).performClick();
        assertEquals("***", text(row(list, 0), R.id.tv_cvv));
    }

    @Test
    public void searchFindsACardByHolderOrBank() {
        seedCard();
        RecyclerView list = openWallet();
        // Lowercase queries still match the stored holder name and bank name, and a query that
        // matches neither leaves no rows.
        assertEquals(1, find(list, "asha"));
        assertEquals(1, find(list, "axis"));
        assertEquals(0, find(list, "9999"));
        // Unlocked once more, the list is made anew, and only the new one answers a search.
        typePin(wallet.getWindow().getDecorView(), "1234");
        assertEquals(1, find(wallet.findViewById(R.id.rv_debit_credit_card_list), "axis"));
    }

    /** Types a search as a person would and gives how many cards the list then holds. */
    private int find(RecyclerView list, String text) {
        ((EditText) wallet.findViewById(R.id.search_edit_text)).setText(text);
        // Setting the text does not filter the list at once. Idling the main looper for 100 ms
        // lets delayed work posted by the search run, and settle then lets the query and the list
        // update finish before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        return list.getAdapter().getItemCount();
    }

    /**
     * Builds a new wallet, keeps it in wallet and unlocks it. The list is looked up only after the
     * PIN, because before that it is absent.
     */
    private RecyclerView openWallet() {
        returningUser(false);
        wallet = Robolectric.buildActivity(CreditDebitActivity.class).setup().get();
        typePin(wallet.getWindow().getDecorView(), "1234");
        return wallet.findViewById(R.id.rv_debit_credit_card_list);
    }

    /**
     * Inserts through the view model with the number and CVV already encrypted by Utils, and with
     * category and type 2, the values the form stores for a Visa credit card.
     */
    private void seedCard() {
        DebitCreditEntity card = new DebitCreditEntity();
        card.setBankName("Axis Bank");
        card.setCardHolderName("Asha Rao");
        card.setCardNumber(Utils.encryptRSAToString("4111111111111111"));
        card.setCvv(Utils.encryptRSAToString("123"));
        card.setExpiryDate("12/27");
        card.setCardCategory(2);
        card.setCardType(2);
        card.setTimeStamp(System.currentTimeMillis());
        new DebitCreditCardViewModel(app()).insert(card);
    }

    /**
     * Gives null once the table is empty, which the delete test relies on.
     */
    private DebitCreditEntity stored() {
        return new DebitCreditCardViewModel(app()).getSingleCard(new SimpleSQLiteQuery("SELECT * FROM debit_credit_table"));
    }

    /** Drags the first row leftwards with a finger until its actions show. */
    private View swipeOpen(RecyclerView list) {
        View row = row(list, 0);
        View swipe = row.findViewById(R.id.swipe_layout);
        // Every event shares one timestamp. The finger goes down at x 900, moves left in steps of
        // 80 (860, 780, … 300) and lifts at 300, a 600-pixel drag along the row's vertical middle.
        long t = SystemClock.uptimeMillis();
        float y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int x = 860; x >= 300; x -= 80) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, y, 0));
        // A second of looper time lets the swipe layout finish settling before positions are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View edit = row.findViewById(R.id.rl_edit);
        // The edit action's on-screen left edge, its layout left plus translation, must lie within
        // the swipe layout's width; otherwise the drag did not open the row.
        assertTrue(edit.getLeft() + edit.getTranslationX() < swipe.getWidth());
        return row;
    }

    /** Types text one key at a time, so the watchers see each keystroke. */
    private static void type(AddDebitCreditActivity add, int id, String keys) {
        EditText field = add.findViewById(id);
        for (char key : keys.toCharArray()) {
            // Appending to the Editable, instead of calling setText, fires the text watchers once
            // per character, so formatting such as the expiry slash acts as it would on real
            // typing.
            field.getText().append(key);
        }
    }

    /** Opens a sheet by tapping its field, ticks one box and presses OK. */
    private static void pick(AddDebitCreditActivity add, int field, int box) {
        // Each step idles the looper, so the sheet opened by the tap, and then the tick, are in
        // place before getLatestDialog is asked for them.
        add.findViewById(field).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(box).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle();
    }

    /**
     * Looks up in the activity's decor view, so any view in the window can be read.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
