/*
 * Collects a name, a mobile number used as the username, an identity number, an email and a
 * password, validates them on submit, and sends a Profile through ProfileService.updateProfile. A
 * successful response stores the login user id and login time in DataUtil, records a registration
 * event and moves to MainActivity. A network failure or non-2xx reply records a failure event and
 * shows a toast. Cancel returns to LoginActivity. Like the other screens, it logs a page-access
 * event in onCreate and toggles SessionService online and offline in onResume and onPause.
 */
package org.brarenor.tv;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Strings;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.brarenor.tv.data.Event;
import org.brarenor.tv.data.Profile;
import org.brarenor.tv.service.EventService;
import org.brarenor.tv.service.ProfileService;
import org.brarenor.tv.service.SessionService;
import org.brarenor.tv.type.EventType;
import org.brarenor.tv.utils.DataUtil;
import org.brarenor.tv.utils.ValidationUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {
    private EventService eventService;
    private SessionService sessionService;
    private DataUtil dataUtil;
    private Button btnRegisterSubmit;
    private Button btnRegisterCancel;
    private EditText editTextName;
    private EditText editTextUsername;
    private EditText editTextIdentity;
    private EditText editTextEmail;
    private EditText editTextPassword;
    private CheckBox checkBoxAgree;
    private TextView textViewRegisterName;
    private TextView textViewRegisterUsername;
    private TextView textViewRegisterIdentity;
    private TextView textViewRegisterEmail;
    private TextView textViewRegisterPassword;
    /**
     * This is created lazily in onCreate, like the other services, and is used only by the submit
     * handler.
     */
    private ProfileService profileService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // load data utility
        if (dataUtil == null)
            dataUtil = new DataUtil(getApplicationContext());

        // load event service for event tracking and recording purposes
        if (eventService == null)
            eventService = new EventService();

        // load session service to track user action for device login or logout session
        if (sessionService == null)
            sessionService = new SessionService();

        if (profileService == null)
            profileService = new ProfileService();

        editTextName = findViewById(R.id.editText_register_name);
        editTextUsername = findViewById(R.id.editText_register_username);
        editTextIdentity = findViewById(R.id.editText_register_icno);
        editTextEmail = findViewById(R.id.editText_register_email);
        editTextPassword = findViewById(R.id.editText_register_password);
        checkBoxAgree = findViewById(R.id.checkbox_register_agree);

        textViewRegisterName = findViewById(R.id.textView_register_name);
        textViewRegisterUsername = findViewById(R.id.textView_register_username);
        textViewRegisterIdentity = findViewById(R.id.textView_register_icno);
        textViewRegisterEmail = findViewById(R.id.textView_register_email);
        textViewRegisterPassword = findViewById(R.id.textView_register_password);

        // initialize component
        btnRegisterSubmit = findViewById(R.id.button_register_submit);
        btnRegisterCancel = findViewById(R.id.button_register_cancel);

        // validate input and register the profile on submit
        btnRegisterSubmit.setOnClickListener(v -> {

            // Every field's error label is hidden first, so after this submit only the labels for
            // fields that are still empty show.
            textViewRegisterName.setVisibility(View.GONE);
            textViewRegisterUsername.setVisibility(View.GONE);
            textViewRegisterIdentity.setVisibility(View.GONE);
            textViewRegisterEmail.setVisibility(View.GONE);
            textViewRegisterPassword.setVisibility(View.GONE);

            // Values are trimmed for the checks, so input made only of spaces counts as empty. The
            // Profile below is filled from the raw text through getStr instead.
            String username = editTextUsername.getText().toString().trim();
            String name = editTextName.getText().toString().trim();
            String identity = editTextIdentity.getText().toString().trim();
            String email = editTextEmail.getText().toString().trim();
            String password = editTextPassword.getText().toString().trim();

            // Nothing is checked or sent unless the agreement box is ticked. Otherwise only a
            // toast appears.
            if(checkBoxAgree.isChecked()){
                // Only the mobile-number check clears validated. Empty fields just reveal their
                // labels and are caught by the all-fields check further down, which shows the
                // mandatory-fields toast.
                boolean validated = true;
                if(Strings.isNullOrEmpty(name)){
                    // Clearing the box removes whitespace-only input, so the user sees the field
                    // as truly empty next to its label.
                    editTextName.setText("");
                    textViewRegisterName.setVisibility(View.VISIBLE);
                }
                if(Strings.isNullOrEmpty(username)){
                    editTextUsername.setText("");
                    textViewRegisterUsername.setVisibility(View.VISIBLE);
                }
                if(Strings.isNullOrEmpty(identity)){
                    editTextIdentity.setText("");
                    textViewRegisterIdentity.setVisibility(View.VISIBLE);
                }
                if(Strings.isNullOrEmpty(email)){
                    editTextEmail.setText("");
                    textViewRegisterEmail.setVisibility(View.VISIBLE);
                }
                if(Strings.isNullOrEmpty(password)){
                    editTextPassword.setText("");
                    textViewRegisterPassword.setVisibility(View.VISIBLE);
                }

                // The username must pass ValidationUtil's Malaysian mobile-number check. Failing
                // it shows a toast and blocks submission even when every field is filled.
                if(!ValidationUtil.isValidMalaysiaMobileNumber(username)){
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_validation_invalid_mobile_number), Toast.LENGTH_SHORT).show();
                    validated = false;
                }

                if(validated){
                    // This is reached only with a valid number. The request is built only when all
                    // five trimmed values are non-empty.
                    if(!Strings.isNullOrEmpty(name) && !Strings.isNullOrEmpty(username) && !Strings.isNullOrEmpty(identity) && !Strings.isNullOrEmpty(email) && !Strings.isNullOrEmpty(password)){
                        final Profile profile = new Profile();
                        // The profile's phone number is DataUtil's stored mobile number, while its
                        // mobile number is the username typed on this form.
                        profile.setDeviceId(dataUtil.getDeviceId());
                        profile.setChannelId("SVI001");
                        profile.setName(getStr(editTextName));
                        // Dashes are stripped, so "12-34-56" becomes "123456". Name and password
                        // are sent untrimmed.
                        profile.setIdentificationNumber(getStr(editTextIdentity).replaceAll("-", ""));
                        profile.setPhoneNumber(dataUtil.getMobileNo());
                        // The typed mobile number gets the same dash removal, so "012-3456789" is
                        // sent as "0123456789".
                        profile.setMobileNumber(getStr(editTextUsername).replaceAll("-", ""));
                        profile.setPassword(getStr(editTextPassword));
                        profile.setAddress("");

                        // The request is asynchronous: the click handler returns at once and the
                        // callbacks below finish the flow. Retrofit delivers them on the Android
                        // main thread, so they can touch views and start activities.
                        profileService.updateProfile(profile, new Callback<Profile>() {
                            @Override
                            public void onResponse(Call<Profile> call, Response<Profile> response) {
                                // A non-2xx reply is wrapped in HttpException and routed into
                                // onFailure, so server rejections and network errors produce the
                                // same event and toast.
                                if(!response.isSuccessful()){
                                    onFailure(call, new HttpException(response));
                                    return;
                                }
                                // The login time is stored as local time in the pattern yyyy-MM-dd
                                // HH:mm:ss.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                // save user login id and login time to data utility
                                dataUtil.saveLoginUserId(profile.getMobileNumber());
                                dataUtil.saveLoginDateTime(simpleDateFormat.format(new Date()));

                                Event event = new Event(true);
                                event.setDeviceId(dataUtil.getDeviceId());
                                event.setMobileNumber(dataUtil.getMobileNo());
                                // The message appends DataUtil's stored mobile number, not the
                                // number typed on this form.
                                event.setMessage(EventType.REGISTER_PROFILE.getMessage() + dataUtil.getMobileNo());
                                eventService.addEvent(event);

                                // update user login id to data utility
                                dataUtil.saveLoginUserId(username);

                                // navigate to main activity
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                // Finishing removes this screen, so pressing back from
                                // MainActivity does not return to the registration form.
                                finish();
                            }
                            @Override
                            public void onFailure(Call<Profile> call, Throwable t) {
                                // Only the call's string form is logged. The throwable's message
                                // goes into the failure event below.
                                Log.i("SVICloud", call.toString());
                                Event event = new Event(true);
                                event.setDeviceId(dataUtil.getDeviceId());
                                event.setMobileNumber(dataUtil.getMobileNo());
                                // For an HTTP error, t is the HttpException built in onResponse,
                                // so its message describes the status.
                                event.setMessage(EventType.REGISTER_PROFILE.getMessage() + "Failed register with error - " + t.getMessage());
                                eventService.addEvent(event);

                                // The same network-failure toast is shown for HTTP error replies
                                // as well.
                                Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_failed_request_network), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_validation_mandatory_fields), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(RegisterActivity.this, getResources().getString(R.string.register_validation_checkbox_uncheck), Toast.LENGTH_SHORT).show();
            }
        });

        // execute on cancel button action, navigate to login activity
        btnRegisterCancel.setOnClickListener(v -> {
            startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            // The register screen is closed, so back from LoginActivity does not reopen it.
            finish();
        });

        // insert new event to event service for recording purposes
        Event event = new Event(true);
        // The page-access event is recorded once per onCreate, which includes each recreation of
        // the activity, for example after rotation.
        event.setDeviceId(dataUtil.getDeviceId());
        event.setMobileNumber(dataUtil.getMobileNo());
        event.setMessage(EventType.ACCESSING_PAGE.toString() + "Register");
        eventService.addEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The online/offline pairing matches the other screens, keyed by DataUtil's device id.
        sessionService.online(dataUtil.getDeviceId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        sessionService.offline(dataUtil.getDeviceId());
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private boolean isInternetAvailable() {
        try {
            InetAddress ipAddr = InetAddress.getByName("https://tvapp.example");
            return !ipAddr.equals("");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This returns the untrimmed text, unlike the trimmed locals in the submit handler, so leading
     * and trailing spaces are kept.
     */
    private String getStr(EditText editText){
        return editText.getText().toString();
    }
}
