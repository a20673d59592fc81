/*
 * Drives the registration screen through fill(), which sets every field to fixed values except the
 * name, mobile number and consent box. A valid form must store the profile on the backend, sign
 * the user in locally, open MainActivity and record a registration event. An invalid one must show
 * a toast and send no profile. A backend that answers 404 or cannot be reached must give the
 * failure toast and leave no one signed in.
 */
package org.brarenor.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.Map;

import org.brarenor.tv.utils.DataUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends ScreenTestBase {

    @Test
    public void aValidFormRegistersSignsInAndOpensTheMainScreen() throws Exception {
        RegisterActivity screen = fill("Aina Rahman", "0123456789", true);
        screen.findViewById(R.id.button_register_submit).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still finds it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Map<String, String> profile = backend.profiles.get("0123456789");
        assertEquals("Aina Rahman", profile.get("name"));
        assertEquals("0123456789", profile.get("mobileNumber"));
        // The IC number was typed as "900101-14-5678", so the screen is expected to send it
        // without dashes.
        assertEquals("900101145678", profile.get("identificationNumber"));
        assertEquals("s3cret", profile.get("password"));
        assertEquals(DEVICE_ID, profile.get("deviceId"));
        // No field in fill() supplies a channel id, so "SVI001" must come from the screen itself.
        assertEquals("SVI001", profile.get("channelId"));
        // The typed e-mail must not reach the backend; Profile has no field for it.
        assertFalse(profile.containsKey("email"));

        assertEquals("0123456789", new DataUtil(screen).getLoginUserId());
        // The sign-in time goes to the same "SVICloud" preferences file that DataUtil uses, under
        // the key "loginDateTime".
        assertNotNull(screen.getSharedPreferences("SVICloud", Context.MODE_PRIVATE).getString("loginDateTime", null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // anyMatch is needed because opening a screen also records an event of its own, as the
        // next test's count of three shows.
        waitFor(() -> backend.events.stream().anyMatch(event ->
                "Register profile - 0123456789".equals(event.get("message")) && "0123456789".equals(event.get("mobileNumber"))));
    }

    @Test
    public void mistakesInTheFormShowTheirMessageAndSendNothing() throws Exception {
        RegisterActivity unticked = fill("Aina Rahman", "0123456789", false);
        unticked.findViewById(R.id.button_register_submit).performClick();
        // Each toast is read right after its click, so validation must run synchronously, before
        // any request.
        assertEquals(unticked.getString(R.string.register_validation_checkbox_uncheck), ShadowToast.getTextOfLatestToast());

        RegisterActivity noName = fill("", "0123456789", true);
        noName.findViewById(R.id.button_register_submit).performClick();
        // Only the missing name's label shows; the e-mail label stays hidden because that field
        // was filled.
        assertEquals(View.VISIBLE, noName.findViewById(R.id.textView_register_name).getVisibility());
        assertEquals(View.GONE, noName.findViewById(R.id.textView_register_email).getVisibility());
        assertEquals(noName.getString(R.string.register_validation_mandatory_fields), ShadowToast.getTextOfLatestToast());

        RegisterActivity dashed = fill("Aina Rahman", "012-3456789", true);
        dashed.findViewById(R.id.button_register_submit).performClick();
        // The dashed number fails ValidationUtil's whole-string match.
        assertEquals(dashed.getString(R.string.register_validation_invalid_mobile_number), ShadowToast.getTextOfLatestToast());

        // Three opened screens are expected to give three session calls and three events; no
        // profile is stored because every submit stopped at validation.
        waitFor(() -> backend.sessions.size() == 3);
        assertTrue(backend.profiles.isEmpty());
        assertEquals(3, backend.events.size());
    }

    @Test
    public void aRejectedOrUnreachableRegistrationGivesTheFailureToastAndSignsNoOneIn() throws Exception {
        // the backend answers 404 under this path
        System.setProperty("tvapp.api.url", backend.url() + "missing/");
        // Set before the screen is built, because each client reads the address when it is
        // created; ScreenTestBase resets it before the next test.
        RegisterActivity rejected = fill("Aina Rahman", "0123456789", true);
        rejected.findViewById(R.id.button_register_submit).performClick();
        String failure = rejected.getString(R.string.register_failed_request_network);
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rejected.isFinishing());
        // After the failed answer, the stored user id is still its empty default.
        assertEquals("", new DataUtil(rejected).getLoginUserId());

        // Clears the earlier toast, which has the same text, so the next wait can only pass on a
        // new one.
        ShadowToast.reset();
        // With the server stopped, the request cannot connect, which takes the failure path
        // instead of an error status.
        backend.stop();
        RegisterActivity screen = fill("Aina Rahman", "0123456789", true);
        screen.findViewById(R.id.button_register_submit).performClick();
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /**
     * IC number, e-mail and password always get the same fixed values.
     */
    private static RegisterActivity fill(String name, String mobileNumber, boolean agree) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editText_register_name)).setText(name);
        ((EditText) screen.findViewById(R.id.editText_register_username)).setText(mobileNumber);
        ((EditText) screen.findViewById(R.id.editText_register_icno)).setText("900101-14-5678");
        ((EditText) screen.findViewById(R.id.editText_register_email)).setText("aina@example.my");
        ((EditText) screen.findViewById(R.id.editText_register_password)).setText("s3cret");
        ((CheckBox) screen.findViewById(R.id.checkbox_register_agree)).setChecked(agree);
        return screen;
    }
}
