/*
 * Runs the view models against the real Room database that TestSupport opens for each test. One
 * test checks profile insert and update, both by direct read and through LiveData. Another checks
 * the raw count, search and delete queries used for a category, its cards and their pictures. Two
 * more check the RSA round trip of a card number and that getMiliSec keeps an afternoon time. The
 * value helper reads a LiveData by observing it forever and settling the loopers.
 */
package inc.techxonia.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.viewmodel.CardCategoryViewModel;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;
import inc.techxonia.digitalcard.viewmodel.ProfileViewModel;

public class DataLayerTest extends TestSupport {

    @Test
    public void profileIsInsertedUpdatedAndReadBackAlsoThroughLiveData() {
        ProfileViewModel viewModel = new ProfileViewModel(app());
        // A fresh per-test database has no profile, so the first read is null.
        assertNull(viewModel.getProfile());
        ProfileEntity profile = new ProfileEntity();
        profile.setName("Asha");
        viewModel.insert(profile);

        // The copy read back from the database is what gets edited and updated, not the object
        // that was inserted.
        ProfileEntity stored = viewModel.getProfile();
        stored.setName("Ravi");
        stored.setAppLock(true);
        viewModel.update(stored);

        assertEquals("Ravi", viewModel.getProfile().getName());
        LiveData<ProfileEntity> live = viewModel.getProfileWithLiveData();
        ProfileEntity[] seen = new ProfileEntity[1];
        // observeForever needs no lifecycle owner. settle then lets the query finish and delivers
        // its value on the main looper.
        live.observeForever(p -> seen[0] = p);
        settle();
        assertEquals("Ravi", seen[0].getName());
        assertEquals(true, seen[0].isAppLock());
    }

    @Test
    public void categoryCardAndPictureAreCountedFoundAndDeletedByTheRawQueries() {
        CardCategoryViewModel categories = new CardCategoryViewModel(app());
        IdCardViewModel cards = new IdCardViewModel(app());
        ImageViewModel images = new ImageViewModel(app());
        // One timestamp ties the three rows together: it is the category's stamp, the card's
        // parentRowId and the picture's parentId.
        long stamp = 1700000000000L;
        categories.insert(new CardCategoryEntity(0, 0, "Passports", stamp, 3));
        IdCardEntity card = new IdCardEntity();
        card.setCardHolderName("Asha");
        card.setParentRowId(stamp);
        card.setTimeStamp(stamp + 1);
        long cardId = cards.insert(card);
        ImageEntity image = new ImageEntity();
        image.setParentId(stamp);
        // The picture's childId is the id returned by the card insert. Only parentId is used by
        // the delete below.
        image.setChildId(cardId);
        image.setImage(new byte[]{1, 2, 3});
        images.insert(image);

        // CardTypeActivity's count, search and delete queries.
        SimpleSQLiteQuery count = new SimpleSQLiteQuery("SELECT COUNT(id) " +
                " FROM id_card_table Where parentRowId = " + stamp);
        assertEquals(1, cards.getCount(count));
        List<CardCategoryEntity> found = value(categories.getAllCardCategory(new SimpleSQLiteQuery(
                "SELECT * FROM card_category_table WHERE name LIKE ? ORDER BY date ASC", new Object[]{"%port%"})));
        assertEquals("Passports", found.get(0).getCategoryName());

        // Pictures, then cards, then the category are deleted, and each of the three tables is
        // checked empty afterwards.
        images.delete(new SimpleSQLiteQuery("DELETE FROM image_table WHERE parentId = " + stamp));
        cards.deleteWithRawQuery(new SimpleSQLiteQuery("DELETE FROM id_card_table WHERE parentRowId = " + stamp));
        categories.delete(found.get(0));
        assertEquals(0, cards.getCount(count));
        assertEquals(0, images.getAllImages(new SimpleSQLiteQuery("SELECT * FROM image_table")).size());
        assertEquals(0, value(categories.getAllCardCategory(new SimpleSQLiteQuery(
                "SELECT * FROM card_category_table"))).size());
    }

    @Test
    public void cardNumberSurvivesEncryption() {
        String encrypted = Utils.encryptRSAToString("4111111111111111");
        // The cipher text must be neither empty nor the plain number, and the instance decrypt
        // must give back the original digits.
        assertNotEquals("", encrypted);
        assertNotEquals("4111111111111111", encrypted);
        assertEquals("4111111111111111", new Utils().decryptRSAToString(encrypted));
    }

    @Test
    public void afternoonTimeKeepsItsHalfOfTheDay() {
        long afternoon = new GregorianCalendar(2024, Calendar.MARCH, 5, 15, 30).getTimeInMillis();
        // getMiliSec must return this 15:30 time with its millis unchanged.
        assertEquals(afternoon, Utils.getMiliSec(afternoon));
    }

    private static <T> T value(LiveData<T> liveData) {
        // The array is a mutable box because the lambda can capture only effectively final locals.
        // If nothing is emitted during settle, null is returned.
        Object[] box = new Object[1];
        liveData.observeForever(v -> box[0] = v);
        settle();
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }
}
