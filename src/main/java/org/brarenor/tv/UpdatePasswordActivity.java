/*
 * Lets the logged-in user change their password. All three boxes must be filled and the new and
 * confirm entries must match. The current profile is then fetched by DataUtil's login user id, and
 * the typed current password is compared with the one it returns. On a match, a Profile carrying
 * only the device id, channel and new password is passed to updateProfile, and the activity
 * returns RESULT_OK and closes. A mismatch marks the current-password box, a failed fetch shows a
 * toast, and cancel goes back to ProfileActivity.
 */
package org.brarenor.tv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.brarenor.tv.data.Event;
import org.brarenor.tv.data.Profile;
import org.brarenor.tv.service.EventService;
import org.brarenor.tv.service.ProfileService;
import org.brarenor.tv.service.SessionService;
import org.brarenor.tv.type.EventType;
import org.brarenor.tv.utils.DataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UpdatePasswordActivity extends AppCompatActivity {

    private EditText editTextCurrent;
    private EditText editTextNew;
    private EditText editTextConfirm;
    private Button buttonSubmit;
    private Button buttonCancel;
    private EventService eventService;
    private DataUtil dataUtil;
    private ProfileService profileService;
    private SessionService sessionService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);

        if(eventService == null)
            eventService = new EventService();

        if (profileService == null)
            profileService = new ProfileService();

        if (sessionService == null)
            sessionService = new SessionService();

        if(dataUtil == null)
            dataUtil = new DataUtil(getApplicationContext());

        editTextCurrent = findViewById(R.id.editText_profile_update_password_current);
        editTextNew = findViewById(R.id.editText_profile_update_password_new);
        editTextConfirm = findViewById(R.id.editText_profile_update_password_confirm);
        buttonSubmit = findViewById(R.id.button_profile_update_password);
        buttonCancel = findViewById(R.id.button_profile_update_password_cancel);

        buttonSubmit.setOnClickListener(view -> {
            // error collects every failure, so each invalid box gets its message in one pass
            // instead of the checks stopping at the first problem.
            boolean error = false;

            // Errors from a previous attempt are cleared first, so only the current attempt's
            // messages remain.
            editTextCurrent.setError(null);
            editTextNew.setError(null);
            editTextConfirm.setError(null);

            // Text is not trimmed here, so a password made only of spaces counts as filled.
            if(getStr(editTextCurrent).isEmpty()){
                editTextCurrent.setError(getResources().getString(R.string.profile_update_password_required));
                error = true;
            }
            if(getStr(editTextNew).isEmpty()){
                editTextNew.setError(getResources().getString(R.string.profile_update_password_new_required));
                error = true;
            }
            if(getStr(editTextConfirm).isEmpty()){
                editTextConfirm.setError(getResources().getString(R.string.profile_update_password_confirm_required));
                error = true;
            }
            // When both boxes are empty they match, so only the required messages appear. When
            // confirm is empty but new is not, this mismatch message replaces the required message
            // just set on the same box.
            if(!getStr(editTextNew).equals(getStr(editTextConfirm))){
                editTextConfirm.setError(getResources().getString(R.string.profile_update_password_confirm_notmatch));
                error = true;
            }

            if(!error){
                // The client is called directly and the call is enqueued, so the callbacks arrive
                // later on the main thread. The boxes are read again inside onResponse, so their
                // content at response time is what gets compared.
                profileService.getClient().getProfile(dataUtil.getLoginUserId()).enqueue(new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        // A non-2xx reply goes through onFailure as an HttpException and shows the
                        // failure toast.
                        if(!response.isSuccessful()){
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        Profile oldProfile = response.body();
                        // The typed current password must equal the fetched profile's password
                        // exactly, which is case-sensitive and untrimmed.
                        String password = oldProfile.getPassword();
                        if(password.equals(getStr(editTextCurrent))){
                            // Identity fields are all sent blank. Only the device id, channel and
                            // new password carry values.
                            Profile newProfile = new Profile();
                            newProfile.setDeviceId(dataUtil.getDeviceId());
                            newProfile.setChannelId("SVI001");
                            newProfile.setName("");
                            newProfile.setIdentificationNumber("");
                            newProfile.setPhoneNumber("");
                            newProfile.setMobileNumber("");
                            newProfile.setPassword(getStr(editTextNew));
                            newProfile.setAddress("");

                            // This overload takes no callback, so the activity sets RESULT_OK and
                            // finishes without waiting for the update's outcome.
                            profileService.updateProfile(newProfile);

                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // A wrong current password keeps the screen open with the typed values
                            // intact for another try.
                            editTextCurrent.setError(getResources().getString(R.string.profile_update_password_incorrect));
                        }
                    }
                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {
                        Toast.makeText(UpdatePasswordActivity.this, getResources().getString(R.string.profile_update_password_failed), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        buttonCancel.setOnClickListener(view -> {
            // Cancel starts ProfileActivity explicitly and closes this screen instead of relying
            // on back navigation.
            startActivity(new Intent(UpdatePasswordActivity.this, ProfileActivity.class));
            finish();
        });

        Event event = new Event(true);
        event.setDeviceId(dataUtil.getDeviceId());
        event.setMobileNumber(dataUtil.getMobileNo());
        // The event text uses getMessage() followed directly by the page name.
        event.setMessage(EventType.ACCESSING_PAGE.getMessage() + "Update Password");
        eventService.addEvent(event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This marks the device offline whenever this screen leaves the foreground.
        sessionService.offline(dataUtil.getDeviceId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This marks the device online on every return to the foreground, including right after
        // onCreate.
        sessionService.online(dataUtil.getDeviceId());
    }

    /**
     * This returns the raw text with whitespace kept, so every check and the stored password use
     * exactly what was typed.
     */
    private String getStr(EditText editText){
        return editText.getText().toString();
    }
}
