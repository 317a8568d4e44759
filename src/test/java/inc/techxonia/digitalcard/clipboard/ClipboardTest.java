/*
 * Drives the clipboard dashboard through Robolectric as a returning user with PIN 1234. Notes are
 * added through the All tab's FAB and the add screen, and tests then search, sort, edit, copy,
 * share, mark favourite or secret, and delete them. page reads the pager's fragments by index, so
 * index 0 is All, 1 is Favorite and 2 is Secret. Rows are read with TestSupport.row, and every tap
 * or search is followed by settle so that database work and the updates it posts finish before an
 * assertion.
 */
package inc.techxonia.digitalcard.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.view.activity.clipboard.AddClipboardActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardDashboardActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.ClipboardViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ClipboardTest extends TestSupport {

    private ClipboardDashboardActivity dashboard;

    @Before
    public void openDashboard() {
        // The stored PIN 1234 is what typePin enters to open the Secret tab.
        returningUser(false);
        dashboard = Robolectric.buildActivity(ClipboardDashboardActivity.class).setup().get();
        settle();
    }

    /** The person taps the All tab's add button and fills in the add screen. */
    private void addNote(String title, String description) {
        // The FAB starts AddClipboardActivity. That intent is built into the add screen so the
        // save goes through its own code.
        page(0).getView().findViewById(R.id.fab).performClick();
        save(open(shadowOf(dashboard).getNextStartedActivity()), title, description);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static AddClipboardActivity open(Intent intent) {
        return Robolectric.buildActivity(AddClipboardActivity.class, intent).setup().get();
    }

    private static void save(AddClipboardActivity add, String title, String description) {
        ((EditText) add.findViewById(R.id.et_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_description)).setText(description);
        add.findViewById(R.id.tv_save).performClick();
        // A valid save finishes the add screen. The later settle lets the insert reach the list.
        assertTrue(add.isFinishing());
        settle();
    }

    private Fragment page(int position) {
        // Relies on the fragment manager listing the pager's pages in tab order.
        return dashboard.getSupportFragmentManager().getFragments().get(position);
    }

    private static List<String> titles(Fragment fragment) {
        // Every adapter position is laid out and its title read, so the result follows the
        // adapter's order.
        RecyclerView list = fragment.getView().findViewById(R.id.rv_clipboard_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private void click(Fragment fragment, int position, int id) {
        row(fragment.getView().findViewById(R.id.rv_clipboard_list), position).findViewById(id).performClick();
        settle();
    }

    private void search(String text) {
        ((EditText) dashboard.findViewById(R.id.search_edit_text)).setText(text);
        // Advances the looper clock 100 ms and then settles before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    private void sortSheet(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    @Test
    public void addTwoNotesFindOneAndSortByNameBothWays() {
        addNote("Milk", "two litres");
        addNote("bread", "brown, sliced");
        // With no sort chosen, "bread" is listed before "Milk".
        assertEquals(List.of("bread", "Milk"), titles(page(0)));

        // "LITRE" finds "two litres" in a description, so the search ignores case and looks beyond
        // titles.
        search("LITRE");
        assertEquals(List.of("Milk"), titles(page(0)));
        search("");

        dashboard.findViewById(R.id.rl_sort_layout).performClick();
        sortSheet(R.id.name_checkbox);
        assertEquals(List.of("bread", "Milk"), titles(page(0)));
        // Tapping sort_checkbox after name_checkbox reverses the name order.
        sortSheet(R.id.sort_checkbox);
        assertEquals(List.of("Milk", "bread"), titles(page(0)));
        // A later change to the table keeps the chosen order.
        click(page(0), 0, R.id.iv_fav);
        assertEquals(List.of("Milk", "bread"), titles(page(0)));
    }

    @Test
    public void editANoteAndViewIt() {
        addNote("Wifi", "pass 1234");
        // The person swipes the row left: its edit action slides into view.
        View row = row(page(0).getView().findViewById(R.id.rv_clipboard_list), 0);
        View swipe = row.findViewById(R.id.swipe_layout);
        float y = swipe.getHeight() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 950, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 300, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 300, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View editAction = row.findViewById(R.id.rl_edit);
        // The edit action must end within the row's width, meaning it has slid into view.
        assertTrue(editAction.getX() + editAction.getWidth() <= row.getWidth());
        editAction.performClick();
        AddClipboardActivity add = open(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Wifi", ((EditText) add.findViewById(R.id.et_title)).getText().toString());
        // High priority is chosen before saving, and the stored priority is then read straight
        // from the table.
        add.findViewById(R.id.rl_high_priority).performClick();
        save(add, "Home wifi", "pass 5678");
        assertEquals(List.of("Home wifi"), titles(page(0)));
        try (Cursor c = DigitalDatabase.getInstance(app()).getOpenHelper().getReadableDatabase()
                .query("SELECT priority FROM clipboard_table")) {
            assertTrue(c.moveToFirst());
            assertEquals(Constant.PriorityType.HIGH.getValue(), c.getInt(0));
        }

        click(page(0), 0, R.id.rl_view);
        ClipboardViewActivity view = Robolectric.buildActivity(ClipboardViewActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The view screen shows the description with its label.
        assertEquals("Description : pass 5678",
                ((TextView) view.findViewById(R.id.tv_clipboard_description)).getText().toString());
    }

    @Test
    public void copyANoteToTheSystemClipboardAndShareIt() {
        addNote("Door", "code 4711");
        click(page(0), 0, R.id.iv_copy);
        ClipData clip = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip's label is the app's marker constant, and its text is the description alone,
        // without the title.
        assertEquals(Constant.FromDigiLockerApp, clip.getDescription().getLabel());
        assertEquals("code 4711", clip.getItemAt(0).getText().toString());

        click(page(0), 0, R.id.iv_share);
        Intent send = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries both fields, each with its label, on separate lines.
        assertEquals("Title: Door\nDescription: code 4711", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteAndSecretNotesShowInTheirTabs() {
        addNote("Gym", "locker 12");
        addNote("Bank", "branch 7");
        click(page(0), 0, R.id.iv_fav);   // Bank
        click(page(0), 1, R.id.iv_lock);  // Gym
        // The note made secret leaves the All list, while the favourite stays in it.
        assertEquals(List.of("Bank"), titles(page(0)));

        dashboard.findViewById(R.id.tab_favorite).performClick();
        settle();
        assertEquals(List.of("Bank"), titles(page(1)));

        // Swiped back to All, the search goes to that page.
        ((ViewPager) dashboard.findViewById(R.id.view_pager)).setCurrentItem(0);
        search("Gym");
        assertEquals(List.of(), titles(page(0)));
        search("");

        dashboard.findViewById(R.id.tab_secret).performClick();
        // The Secret tab shows its list only after the PIN is typed, as a child fragment of page
        // 2.
        typePin(page(2).getView(), "1234");
        assertEquals(List.of("Gym"), titles(page(2).getChildFragmentManager().getFragments().get(0)));
        // Unlocked once more, the list is made anew, and only the new one answers a search.
        typePin(page(2).getView(), "1234");
        // The search must reach the list made by the second unlock.
        search("Gym");
        assertEquals(List.of("Gym"), titles(page(2).getChildFragmentManager().getFragments().get(0)));
    }

    @Test
    public void deleteANoteAfterConfirming() {
        addNote("Old", "throw away");
        click(page(0), 0, R.id.rl_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling keeps the note. Only the later positive press deletes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(List.of("Old"), titles(page(0)));

        click(page(0), 0, R.id.rl_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(List.of(), titles(page(0)));
    }
}
