package inc.techxonia.digitalcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.ProfileEntity;
import inc.techxonia.digitalcard.model.repository.ProfileRepository;
import inc.techxonia.digitalcard.utils.Utils;

/** Shared set-up for the app's tests: one Robolectric configuration, a fresh database per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper has queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (Room queries, AsyncTasks) finish and runs what it posts back. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
    }

    private static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};

    /** Types a PIN on the PIN screen's keyboard, as a person would. */
    protected static void typePin(View screen, String pin) {
        for (char digit : pin.toCharArray()) {
            screen.findViewById(KEYS[digit - '0']).performClick();
        }
        settle();
    }

    /** Lays a list out on a phone-sized screen and gives the row at a position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A returning user: profile setup finished, PIN 1234 set, app lock as given. */
    protected ProfileEntity returningUser(boolean appLock) {
        ProfileEntity profile = new ProfileEntity();
        profile.setName("Asha");
        profile.setPinCode(Utils.encryptRSAToString("1234"));
        profile.setPinCodeSet(true);
        profile.setAppLock(appLock);
        profile.setProfileSetupFinish(true);
        new ProfileRepository(app()).insert(profile);
        return new ProfileRepository(app()).getProfile();
    }

    /** Opens the database in this test's folder: view models get the first test's Application. */
    @Before
    public void openDatabase() {
        DigitalDatabase.getInstance(app());
    }

    /** Singletons outlive a test: the database, the preferences, the view-model factory, FileProvider. */
    @After
    public void closeDatabase() throws ReflectiveOperationException {
        // Runs what is still queued: ButterKnife re-enables clicks by a posted runnable, lost if the
        // looper is reset first.
        idle();
        DigitalDatabase.closeDatabaseInstance();
        SharedPreferenceManager.getInstance(app()).clearAllData();
        // AndroidViewModelFactory keeps the Application it was first made with; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // FileProvider keeps the folders it resolved, and each test has its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }
}
