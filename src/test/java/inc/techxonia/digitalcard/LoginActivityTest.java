/*
 * Starts LoginActivity with no profile stored and taps proceed with the name left empty. The
 * snackbar text must be the please-enter-your-name string, and the repository must still hold no
 * profile.
 */
package inc.techxonia.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.robolectric.Robolectric;

import inc.techxonia.digitalcard.model.repository.ProfileRepository;
import inc.techxonia.digitalcard.view.activity.LoginActivity;

public class LoginActivityTest extends TestSupport {

    @Test
    public void emptyNameShowsTheSnackbarAndSavesNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_proceed).performClick();
        // The snackbar is found only after the main looper has run what the click posted.
        idle();
        TextView message = login.findViewById(R.id.snackbar_text);
        assertEquals(login.getString(R.string.please_enter_your_name), message.getText().toString());
        assertNull(new ProfileRepository(app()).getProfile());
    }
}
