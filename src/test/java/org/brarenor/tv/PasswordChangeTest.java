/*
 * Checks the password change screen against a backend seeded with one profile. Each case builds a
 * fresh screen through submit(), which types the three fields and clicks without waiting. Checks
 * of backend effects therefore use waitFor, while local validation errors are read at once. The
 * user id saved in the preferences decides whose profile the screen works on.
 */
package org.brarenor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.brarenor.tv.data.Profile;
import org.brarenor.tv.service.ProfileService;
import org.brarenor.tv.utils.DataUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest extends ScreenTestBase {

    @Before
    public void signIn() throws Exception {
        Profile profile = new Profile();
        profile.setDeviceId(DEVICE_ID);
        profile.setName("Aina Rahman");
        profile.setMobileNumber("0123456789");
        profile.setPassword("s3cret");
        // Fire-and-forget, so the test polls the backend until the profile is stored before any
        // screen is opened.
        new ProfileService().updateProfile(profile);
        waitFor(() -> backend.profiles.containsKey("0123456789"));
        // Saved after the profile exists, so every screen built later acts for this number.
        new DataUtil(RuntimeEnvironment.getApplication()).saveLoginUserId("0123456789");
    }

    @Test
    public void theRightCurrentPasswordStoresTheNewOne() throws Exception {
        UpdatePasswordActivity screen = submit("s3cret", "n3wpass", "n3wpass");
        // The screen finishes only after the backend has answered, hence the wait.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        waitFor(() -> "n3wpass".equals(backend.profiles.get("0123456789").get("password")));
        // Name and number must survive the change, so only the password may differ from the seeded
        // profile.
        assertEquals("Aina Rahman", backend.profiles.get("0123456789").get("name"));
        assertEquals("0123456789", backend.profiles.get("0123456789").get("mobileNumber"));
    }

    @Test
    public void mistakesShowTheirErrorAndKeepThePassword() throws Exception {
        // With all three fields empty, each gets its own required-field error, set synchronously
        // by the click.
        UpdatePasswordActivity empty = submit("", "", "");
        assertEquals(empty.getString(R.string.profile_update_password_required), error(empty, R.id.editText_profile_update_password_current));
        assertEquals(empty.getString(R.string.profile_update_password_new_required), error(empty, R.id.editText_profile_update_password_new));
        assertEquals(empty.getString(R.string.profile_update_password_confirm_required), error(empty, R.id.editText_profile_update_password_confirm));

        UpdatePasswordActivity differ = submit("s3cret", "n3wpass", "other");
        // The current field has no error because the mismatch between new and confirm is the only
        // mistake.
        assertNull(error(differ, R.id.editText_profile_update_password_current));
        assertEquals(differ.getString(R.string.profile_update_password_confirm_notmatch), error(differ, R.id.editText_profile_update_password_confirm));

        UpdatePasswordActivity wrong = submit("wrong", "n3wpass", "n3wpass");
        String incorrect = wrong.getString(R.string.profile_update_password_incorrect);
        // The incorrect-password error needs a backend round trip, so it is awaited; afterwards
        // the stored password must still be the old one.
        waitFor(() -> incorrect.equals(error(wrong, R.id.editText_profile_update_password_current)));
        assertFalse(wrong.isFinishing());
        assertEquals("s3cret", backend.profiles.get("0123456789").get("password"));

        // Any Context reads the same preferences file, so saving through the old screen switches
        // the user for the next one; the backend holds no profile for this number.
        new DataUtil(wrong).saveLoginUserId("0199999999");
        UpdatePasswordActivity unknown = submit("s3cret", "n3wpass", "n3wpass");
        String failed = unknown.getString(R.string.profile_update_password_failed);
        // An unknown user gives a toast instead of a field error, and the screen stays open.
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unknown.isFinishing());

        // Cancel is expected to open the profile screen and close this one.
        wrong.findViewById(R.id.button_profile_update_password_cancel).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(wrong).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wrong.isFinishing());
    }

    /**
     * Returns right after the click; anything the screen does after a backend answer is still
     * pending.
     */
    private static UpdatePasswordActivity submit(String current, String newPassword, String confirm) {
        UpdatePasswordActivity screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_profile_update_password_current)).setText(current);
        ((EditText) screen.findViewById(R.id.editText_profile_update_password_new)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.editText_profile_update_password_confirm)).setText(confirm);
        screen.findViewById(R.id.button_profile_update_password).performClick();
        return screen;
    }

    private static String error(UpdatePasswordActivity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        // getError gives null when no error is set; the text is converted so it can be compared
        // with getString results.
        return error == null ? null : error.toString();
    }
}
