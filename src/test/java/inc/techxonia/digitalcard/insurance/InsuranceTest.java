/*
 * Exercises the insurance screens end to end under Robolectric: the dashboard pager with its All,
 * favourites and secret pages, the add and edit form, the policy view and the image viewer.
 * Policies are entered through the form, and gallery pictures pass through a real UCropActivity.
 * Results are checked both in the rendered lists and with raw SQL counts on the insurance and
 * image tables. Database work and search finish later, so pass is called after each action that
 * writes or filters. The dashboard field holds the current test's activity, which page, add and
 * the list checks read.
 */
package inc.techxonia.digitalcard.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.view.activity.ImageViewer;
import inc.techxonia.digitalcard.view.activity.insurance.AddInsuranceActivity;
import inc.techxonia.digitalcard.view.activity.insurance.InsuranceDashboardActivity;
import inc.techxonia.digitalcard.view.activity.insurance.InsuranceViewActivity;

public class InsuranceTest extends TestSupport {

    private InsuranceDashboardActivity dashboard;

    /** Lets a second go by, for the database work and the lists' and the search's delays. */
    private static void pass() throws InterruptedException {
        // Twenty rounds of a 25 ms real sleep followed by 50 ms of looper time. The sleep gives
        // background threads time that idling alone would not, and the looper then runs what they
        // posted back; 20 × 50 ms is the one second of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the dashboard as the insurance tile does. */
    private void openDashboard() {
        returningUser(false);
        dashboard = Robolectric.buildActivity(InsuranceDashboardActivity.class).setup().get();
        // settle lets the dashboard's first load finish before any page is read.
        settle();
    }

    /** Opens the dashboard and adds a vehicle policy with a picture. */
    private void openWithVehiclePolicy() throws Exception {
        openDashboard();
        // The issued date is typed as the digits 01152020. It later reads back in the form as
        // 01/15/2020 and is stored as the effective date Wed, Jan 15, 2020.
        add(R.id.vehicle_insurance_layout, 1, R.id.et_card_nick_name, "Family car", R.id.et_policy_number, "VP-100",
                R.id.lp_issued_date, "01152020", R.id.et_vehicle_number, "KA01AB1234", R.id.et_vehicle_model, "Swift");
    }

    /** The add button of All, a type in the dialog, the fields typed, pictures from the gallery, save. */
    private void add(int type, int pictures, Object... idsAndTexts) throws Exception {
        // The add button sits on page 0, and the tile tapped in the dialog that follows picks the
        // policy type.
        page(0).findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(type).performClick();
        // The form is built from the intent the dashboard started, so the chosen type comes with
        // it.
        AddInsuranceActivity add = Robolectric.buildActivity(AddInsuranceActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        settle();
        // idsAndTexts alternates a view id and its text. An odd length would read past the end of
        // the array, so the pairs must be complete.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) add.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        // Picture i is 800 + 100 i pixels high, so the pictures can be told apart.
        for (int i = 0; i < pictures; i++) {
            shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            add.findViewById(R.id.open_from_gallery).performClick();
            // Each picture is a solid 1400-pixel-wide PNG written under the app's files directory.
            File photo = new File(app().getFilesDir(), "policy" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(1400, 800 + 100 * i, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The gallery request the form started is answered with OK and the file's URI, as if
            // the person had chosen that file.
            IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // The form then asks for a crop. The real UCropActivity is built from that request and
            // its result code and intent are fed back, so what gets stored is the cropper's
            // output.
            IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
            Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
            shadowOf(add).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        }
        add.findViewById(R.id.tv_save).performClick();
        // Save finishes the form at once, and pass then waits for the insert and the list refresh.
        assertTrue(add.isFinishing());
        pass();
    }

    /**
     * Relies on the pager's children being attached in page order. In these tests 0 is All, 1 is
     * favourites and 2 is secret.
     */
    private View page(int position) {
        ViewPager pager = dashboard.findViewById(R.id.view_pager);
        return pager.getChildAt(position);
    }

    private RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.rv_insurance_list);
        row(list, 0);
        return list;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Returns the first column of the first row. For count(*) with no GROUP BY there is always
     * exactly one row.
     */
    private int count(String sql) {
        try (Cursor c = DigitalDatabase.getInstance(app()).getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void vehiclePolicyWithPictureAndLifePolicyAreListedAndOneIsFoundByPolicyNumber() throws Exception {
        openWithVehiclePolicy();
        add(R.id.life_insurance_layout, 0, R.id.et_card_nick_name, "Life cover", R.id.et_policy_number, "LP-200",
                R.id.et_group_id, "G-7", R.id.et_plan_code, "PL-9");
        RecyclerView all = list(page(0));
        assertEquals(2, all.getAdapter().getItemCount());
        // The JOIN ties pictures to a policy through parentId matching the policy's date column,
        // so a count of 1 means the vehicle policy got exactly one picture.
        assertEquals(1, count("SELECT count(*) FROM insurance_table i JOIN image_table m ON m.parentId = i.date"
                + " WHERE i.insuranceType = 'VEHICLE' AND i.vehicleNumber = 'KA01AB1234'"));
        assertEquals(1, count("SELECT count(*) FROM insurance_table WHERE insuranceType = 'LIFE' AND planCode = 'PL-9'"));

        ((EditText) dashboard.findViewById(R.id.search_edit_text)).setText("LP-2");
        pass();
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("Life cover", text(row(all, 0), R.id.tv_card_holder_name));
    }

    @Test
    public void vehiclePolicyIsViewedWithItsVehicleFieldsAndPicture() throws Exception {
        openWithVehiclePolicy();
        row(list(page(0)), 0).findViewById(R.id.rl_view).performClick();
        InsuranceViewActivity view = Robolectric.buildActivity(InsuranceViewActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("Family car", text(view, R.id.page_title));
        // The view labels the vehicle fields and hides the group id field, which only the life
        // policy was given.
        assertEquals("Vehicle number : KA01AB1234", text(view, R.id.tv_vehicle_number));
        assertEquals("Model : Swift", text(view, R.id.tv_vehicle_model));
        assertEquals(View.GONE, view.findViewById(R.id.tv_group_id).getVisibility());
        RecyclerView pictures = view.findViewById(R.id.rc_id_card_picture);
        assertEquals(1, pictures.getAdapter().getItemCount());
        row(pictures, 0).performClick();
        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        settle();
        // The single stored picture opens in the image viewer as 1 of 1.
        assertEquals("1 of 1", text(viewer, R.id.tv_indicator));
    }

    @Test
    public void editedPolicyKeepsItsPicture() throws Exception {
        openWithVehiclePolicy();
        row(list(page(0)), 0).findViewById(R.id.rl_edit).performClick();
        AddInsuranceActivity edit = Robolectric.buildActivity(AddInsuranceActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        settle();
        // The form is prefilled from the stored policy, with the issued date formatted as
        // 01/15/2020.
        assertEquals("KA01AB1234", text(edit, R.id.et_vehicle_number));
        assertEquals("01/15/2020", text(edit, R.id.lp_issued_date));
        ((EditText) edit.findViewById(R.id.et_policy_number)).setText("VP-101");
        edit.findViewById(R.id.tv_save).performClick();
        pass();
        // The save changes the number while the effective date and the model stay as first
        // entered.
        assertEquals(1, count("SELECT count(*) FROM insurance_table WHERE policyNumber = 'VP-101'"
                + " AND effectiveDate = 'Wed, Jan 15, 2020' AND vehicleModel = 'Swift'"));
        // Still one picture, so editing neither dropped nor duplicated it.
        assertEquals(1, count("SELECT count(*) FROM image_table"));
        // The row shows the policy number in the view with id tv_nationality.
        assertEquals("Policy number : VP-101", text(row(list(page(0)), 0), R.id.tv_nationality));
    }

    @Test
    public void sharedTextHoldsThePolicyFields() throws Exception {
        openWithVehiclePolicy();
        row(list(page(0)), 0).findViewById(R.id.share).performClick();
        // Share starts an ACTION_SEND intent whose text holds the policy's labelled fields; each
        // assertion prints the whole text if it fails.
        Intent send = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Policy number : VP-100"));
        assertTrue(shared, shared.contains("Vehicle number : KA01AB1234"));
        assertTrue(shared, shared.contains("Effective date : Wed, Jan 15, 2020"));
        // An empty field reads N/A.
        assertTrue(shared, shared.contains("Fax number : N/A\n\n"));
    }

    @Test
    public void secretPolicyLeavesAllAndShowsInSecretAfterThePin() throws Exception {
        openWithVehiclePolicy();
        RecyclerView all = list(page(0));
        // Marking the policy secret takes it out of All once pass has let the update and the
        // refresh run.
        row(all, 0).findViewById(R.id.secret).performClick();
        pass();
        assertEquals(0, all.getAdapter().getItemCount());
        dashboard.findViewById(R.id.tab_secret).performClick();
        settle();
        // The secret page asks for the PIN within the page itself, so typePin is given that page's
        // view.
        typePin(page(2), "1234");
        pass();
        RecyclerView secret = list(page(2));
        assertEquals(1, secret.getAdapter().getItemCount());
        assertEquals("Family car", text(row(secret, 0), R.id.tv_card_holder_name));
    }

    @Test
    public void threePicturesAreStoredInTheOrderTheyWereAdded() throws Exception {
        openDashboard();
        add(R.id.other_insurance_layout, 3, R.id.et_card_nick_name, "Home");
        List<Integer> heights = new ArrayList<>();
        // Rows are read in id order, which is insertion order. Heights 800, 900 and 1000 at width
        // 1400, scaled to 700 wide, halve to 400, 450 and 500.
        try (Cursor c = DigitalDatabase.getInstance(app()).getOpenHelper().getReadableDatabase().query("SELECT image FROM image_table ORDER BY id")) {
            while (c.moveToNext()) {
                heights.add(BitmapFactory.decodeByteArray(c.getBlob(0), 0, c.getBlob(0).length).getHeight());
            }
        }
        // Cropped to at most 700 pixels wide, each keeps its shape.
        assertEquals(List.of(400, 450, 500), heights);
    }

    @Test
    public void deletedPolicyTakesItsPicturesAlong() throws Exception {
        openWithVehiclePolicy();
        RecyclerView all = list(page(0));
        // The person swipes the row to the left, which uncovers its edit and delete actions.
        View swipe = row(all, 0).findViewById(R.id.swipe_layout);
        // Four events at times 0 to 3, all at y 50: down at x 900, moves to 600 and then 100, and
        // up at 100. Using i as the event time keeps them in order.
        float[] xs = {900, 600, 100, 100};
        for (int i = 0; i < xs.length; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, xs[i], 50, 0));
        }
        pass();
        View delete = swipe.findViewById(R.id.rl_delete);
        // When the row is fully open, the delete action's right edge, its layout right plus
        // translation, meets the swipe layout's right edge.
        assertEquals(swipe.getWidth(), delete.getRight() + (int) delete.getTranslationX());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass();
        // Both tables are empty afterwards, so deleting the policy also removed its picture rows.
        assertEquals(0, count("SELECT count(*) FROM insurance_table"));
        assertEquals(0, count("SELECT count(*) FROM image_table"));
        assertEquals(0, all.getAdapter().getItemCount());
    }

    @Test
    public void favouriteShowsInFavouritesAndTheListKeepsItsSortByName() throws Exception {
        openWithVehiclePolicy();
        add(R.id.other_insurance_layout, 0, R.id.et_card_nick_name, "Home");
        RecyclerView all = list(page(0));
        // Before sorting, the later-added Home is first. After ticking sort by name, Family car
        // comes first.
        assertEquals("Home", text(row(all, 0), R.id.tv_card_holder_name));
        dashboard.findViewById(R.id.rl_sort_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.name_checkbox).performClick();
        pass();
        assertEquals("Family car", text(row(all, 0), R.id.tv_card_holder_name));

        row(all, 0).findViewById(R.id.favorite).performClick();
        pass();
        // Marking a favourite keeps the name sort, so Family car stays first in All and also shows
        // alone on the favourites page.
        assertEquals("Family car", text(row(all, 0), R.id.tv_card_holder_name));
        RecyclerView favourites = list(page(1));
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals("Family car", text(row(favourites, 0), R.id.tv_card_holder_name));
    }
}
