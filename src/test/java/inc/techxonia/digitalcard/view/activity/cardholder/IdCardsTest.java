/*
 * Exercises the ID-card holder. It covers categories with icons, search, sort and duplicate
 * checks, and cards added through the details form with a gallery photo cropped by uCrop. It also
 * covers favourites and secrets, the card view with its full-screen image viewer and share, and
 * cascading deletion. Screens are built from captured intents, and results are delivered back by
 * hand. Outcomes are checked on recycler rows and with SQL against the Room database, using
 * helpers that fill the category sheet, seed a category with a card and picture, make a PNG, and
 * read the first column of a query.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCropActivity;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.model.repository.CardCategoryRepository;
import inc.techxonia.digitalcard.model.repository.IdCardRepository;
import inc.techxonia.digitalcard.model.repository.ImageRepository;
import inc.techxonia.digitalcard.view.activity.ImageViewer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class IdCardsTest extends TestSupport {

    @Test
    public void categoriesAreAddedSearchedSortedEditedAndDuplicatesRefused() {
        returningUser(false);
        CardTypeActivity types = Robolectric.buildActivity(CardTypeActivity.class).setup().get();
        RecyclerView list = types.findViewById(R.id.rc_card_category);
        // The last argument is the row index in the sheet's icon picker.
        addCategory(types, "Passport", 1);
        addCategory(types, "Office", 6);
        // Before any sort is chosen, the list shows categories in insertion order.
        assertEquals("Passport,Office,", texts(list, R.id.tv_category_name));

        ((EditText) types.findViewById(R.id.search_edit_text)).setText("pass");
        // The main looper's clock is moved on 60 ms before settling so that delayed work from
        // typing runs; lowercase "pass" still matches, so the search ignores case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        settle();
        assertEquals("Passport,", texts(list, R.id.tv_category_name));
        types.findViewById(R.id.ic_close_button).performClick();
        settle();

        types.findViewById(R.id.rl_sort_layout).performClick();
        View sort = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing name sort puts Office before Passport, and the second checkbox turns the order
        // back.
        sort.findViewById(R.id.name_checkbox).performClick();
        settle();
        assertEquals("Office,Passport,", texts(list, R.id.tv_category_name));
        sort.findViewById(R.id.sort_checkbox).performClick();
        settle();
        assertEquals("Passport,Office,", texts(list, R.id.tv_category_name));
        sort.findViewById(R.id.ok).performClick();

        // The duplicate check ignores case: lowercase passport gets an error on the input layout,
        // and the table keeps two rows.
        View sheet = addCategory(types, "passport", 2);
        assertEquals(types.getString(R.string.already_in_category_list),
                ((TextInputLayout) sheet.findViewById(R.id.cardCategoryInputLayout)).getError());
        assertEquals("2", query("SELECT COUNT(*) FROM card_category_table"));

        // Edit Office into Work with the driving-licence icon; the list keeps its name order.
        row(list, 1).findViewById(R.id.tv_edit).performClick();
        settle();
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.cardCategoryInputEditText)).setText("Work");
        // Icon row 3 is the driving-licence icon; the query checks both the stored drawable id and
        // the stored position 3.
        row(sheet.findViewById(R.id.rv_category_icon), 3).performClick();
        sheet.findViewById(R.id.create).performClick();
        settle();
        assertEquals(R.drawable.ic_driving_svg + "|3",
                query("SELECT cardIcon || '|' || cardPosition FROM card_category_table WHERE name = 'Work'"));
        // The renamed Work now sorts before Passport, so the list follows the name order.
        assertEquals("Work,Passport,", texts(list, R.id.tv_category_name));
    }

    @Test
    public void cardWithPictureIsCountedListedAndMovesToFavouriteAndSecret() throws Exception {
        returningUser(false);
        CardTypeActivity types = Robolectric.buildActivity(CardTypeActivity.class).setup().get();
        addCategory(types, "Passport", 1);
        RecyclerView categories = types.findViewById(R.id.rc_card_category);
        // Tapping a category starts its card dashboard for a result; the intent is kept so the
        // result can be fed back to the category list later.
        row(categories, 0).performClick();
        Intent open = shadowOf(types).getNextStartedActivityForResult().intent;
        CardHolderDashboardActivity dashboard = Robolectric.buildActivity(CardHolderDashboardActivity.class, open).setup().get();
        settle();
        // Fragment 0 is the all-cards tab, and fragment 1, used below, is favourites.
        View all = dashboard.getSupportFragmentManager().getFragments().get(0).getView();
        all.findViewById(R.id.fab).performClick();

        AddCardDetailsActivity details = Robolectric.buildActivity(AddCardDetailsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ((EditText) details.findViewById(R.id.et_card_holder_name)).setText("Ada King");
        ((EditText) details.findViewById(R.id.et_country)).setText("UK");
        ((EditText) details.findViewById(R.id.lp_issued_date)).setText("01152020");
        // High priority is saved as priority 4, and the date typed as digits 01152020 is stored
        // formatted as Wed, Jan 15, 2020.
        details.findViewById(R.id.rl_high_priority).performClick();
        // The person allows storage and camera, picks a photo in the gallery and the crop screen saves it.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A real PNG file is written so the gallery result points at an image the crop screen can
        // read.
        File photo = new File(app().getFilesDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png());
        }
        details.findViewById(R.id.open_from_gallery).performClick();
        IntentForResult gallery = shadowOf(details).getNextStartedActivityForResult();
        // The gallery result carries the file URI, and the details screen answers it by starting
        // the crop screen for a result.
        shadowOf(details).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(details).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop screen's own result code and intent are handed back, which adds the cropped
        // picture to the image list.
        shadowOf(details).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_image_list)).getAdapter().getItemCount());
        details.findViewById(R.id.tv_save).performClick();
        settle();

        // The subquery counts pictures whose parentId is the card's parentRowId and whose childID
        // is its date column, so 1 proves the picture is tied to this card.
        assertEquals("Ada King|UK|Wed, Jan 15, 2020|4|1",
                query("SELECT name || '|' || country || '|' || issueDate || '|' || priority || '|' || "
                        + "(SELECT COUNT(*) FROM image_table WHERE parentId = parentRowId AND childID = date) FROM id_card_table"));
        RecyclerView cards = all.findViewById(R.id.rv_card_list);
        assertEquals("Ada King,", texts(cards, R.id.tv_card_holder_name));
        // The category count shows "1 card" only after the dashboard's result is delivered back to
        // the category list.
        shadowOf(types).receiveResult(open, Activity.RESULT_OK, null);
        settle();
        assertEquals("1 card", ((TextView) row(categories, 0).findViewById(R.id.tv_card_count)).getText().toString());

        row(cards, 0).findViewById(R.id.favorite).performClick();
        settle();
        View favourites = dashboard.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("Ada King,", texts(favourites.findViewById(R.id.rv_card_list), R.id.tv_card_holder_name));
        // Secret takes the card out of the all-cards list, while the favourite flag stays; both
        // are stored as 1.
        row(cards, 0).findViewById(R.id.secret).performClick();
        settle();
        assertEquals(0, cards.getAdapter().getItemCount());
        assertEquals("1|1", query("SELECT isFavorite || '|' || isSecret FROM id_card_table"));
    }

    @Test
    public void cardIsViewedWithItsPictureOpenedFullScreenAndShared() throws Exception {
        byte[] picture = seedCard();
        // The extras match the seeded category: id 1, its name, and parent timestamp 1000.
        CardHolderDashboardActivity dashboard = Robolectric.buildActivity(CardHolderDashboardActivity.class,
                new Intent().putExtra("id", 1L).putExtra("name", "Passport").putExtra("parent_timestamp", 1000L)).setup().get();
        settle();
        View all = dashboard.getSupportFragmentManager().getFragments().get(0).getView();
        row(all.findViewById(R.id.rv_card_list), 0).findViewById(R.id.rl_view).performClick();

        IdCardViewActivty view = Robolectric.buildActivity(IdCardViewActivty.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals("Ada King", ((TextView) view.findViewById(R.id.page_title)).getText().toString());
        assertEquals("Country : UK", ((TextView) view.findViewById(R.id.tv_nationality)).getText().toString());
        assertEquals("Card number : P-4711", ((TextView) view.findViewById(R.id.tv_card_number)).getText().toString());
        View picture0 = row(view.findViewById(R.id.rc_id_card_picture), 0).findViewById(R.id.image);
        assertNotNull(((ImageView) picture0).getDrawable());
        picture0.performClick();

        ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, shadowOf(view).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("1 of 1", ((TextView) viewer.findViewById(R.id.tv_indicator)).getText().toString());
        // The device runs the app's FileProvider for the app that receives the share.
        Robolectric.buildContentProvider(FileProvider.class).create(app().getPackageManager()
                .resolveContentProvider("inc.techxonia.digitalcard.provider", PackageManager.GET_META_DATA));
        viewer.findViewById(R.id.share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        try (InputStream in = app().getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // The shared stream's bytes equal the stored PNG, so the picture is shared unchanged.
            assertArrayEquals(picture, in.readAllBytes());
        }
        // A viewer whose query finds no picture shares nothing.
        ImageViewer empty = Robolectric.buildActivity(ImageViewer.class, new Intent().putExtra("parent_timestamp", 1L)).setup().get();
        settle();
        // Parent timestamp 1 matches no seeded picture, so share starts nothing.
        empty.findViewById(R.id.share).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void deletingCategoryRemovesItsCardsAndPictures() {
        seedCard();
        CardTypeActivity types = Robolectric.buildActivity(CardTypeActivity.class).setup().get();
        settle();
        row(types.findViewById(R.id.rc_card_category), 0).findViewById(R.id.tv_delete).performClick();
        // button1 is the positive button of the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        // Counting all three tables in one query shows that the cards and pictures go with the
        // category.
        assertEquals("0|0|0", query("SELECT (SELECT COUNT(*) FROM card_category_table) || '|' || "
                + "(SELECT COUNT(*) FROM id_card_table) || '|' || (SELECT COUNT(*) FROM image_table)"));
    }

    /** Fills the add-category sheet and taps create; gives the sheet. */
    private View addCategory(CardTypeActivity types, String name, int icon) {
        // The fab opens the sheet, and settle lets it show before it is taken as the latest
        // dialog.
        types.findViewById(R.id.fab).performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.cardCategoryInputEditText)).setText(name);
        row(sheet.findViewById(R.id.rv_category_icon), icon).performClick();
        sheet.findViewById(R.id.create).performClick();
        settle();
        return sheet;
    }

    /** Category "Passport" (timestamp 1000) holding Ada King's card (2000) with one picture. */
    private byte[] seedCard() {
        returningUser(false);
        // Timestamp 1000 is the key that the card's parentRowId and the picture's parentId point
        // to.
        new CardCategoryRepository(app()).insert(new CardCategoryEntity(R.drawable.ic_passport_svg, 1, "Passport", 1000L, 3));
        IdCardEntity card = new IdCardEntity();
        card.setCardHolderName("Ada King");
        card.setCountry("UK");
        card.setCardNumber("P-4711");
        card.setParentRowId(1000L);
        card.setTimeStamp(2000L);
        new IdCardRepository(app()).insert(card);
        ImageEntity image = new ImageEntity();
        image.setParentId(1000L);
        image.setChildId(2000L);
        image.setImage(png());
        new ImageRepository(app()).insert(image);
        settle();
        // The picture's bytes are returned so a test can compare them with what share sends.
        return image.getImage();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 80 by 50 bitmap compressed as PNG gives small, decodable image bytes.
        Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Joins each row's text with a trailing comma, so two rows give "Passport,Office,".
     */
    private static String texts(RecyclerView list, int textId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(((TextView) row(list, i).findViewById(textId)).getText()).append(',');
        }
        return sb.toString();
    }

    /**
     * moveToFirst and getString(0) expect at least one row; each caller passes aggregates or a
     * WHERE that matches a single row.
     */
    private String query(String sql) {
        try (Cursor c = DigitalDatabase.getInstance(app()).getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
