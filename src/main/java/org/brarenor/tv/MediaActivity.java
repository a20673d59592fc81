/*
 * Displays the title, release date, synopsis and cast of one movie, looked up by the "MovieID"
 * intent extra in VideoConfig's video map, and records a page-access event when the screen is
 * created. The play and download buttons both just start ReloadActivity. onResume and onPause
 * report the device online and offline through SessionService, so the session state follows
 * whether this screen is in the foreground.
 */
package org.brarenor.tv;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import org.brarenor.tv.config.VideoConfig;
import org.brarenor.tv.data.Event;
import org.brarenor.tv.data.Video;
import org.brarenor.tv.service.EventService;
import org.brarenor.tv.service.SessionService;
import org.brarenor.tv.type.EventType;
import org.brarenor.tv.utils.DataUtil;

// Shows the details of the movie selected on the previous screen
public class MediaActivity extends AppCompatActivity {
    private EventService eventService;
    private SessionService sessionService;
    private DataUtil dataUtil;
    private VideoView videoViewIntro;
    private Button buttonPlay;
    private Button buttonDownload;
    private TextView textViewMovieName;
    private TextView textViewMovieRelease;
    private TextView textViewMovieSynopsis;
    private TextView textViewMovieCast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);

        // load data utility
        if (dataUtil == null)
            dataUtil = new DataUtil(getApplicationContext());

        // load event service for event tracking and recording purposes
        if (eventService == null)
            eventService = new EventService();

        // load session service to track user action for device login or logout session
        if (sessionService == null)
            sessionService = new SessionService();

        // initialize component
        videoViewIntro = findViewById(R.id.videoView_media_intro);
        buttonPlay = findViewById(R.id.button_media_play);
        buttonDownload = findViewById(R.id.button_media_download);
        textViewMovieName = findViewById(R.id.textView_media_movie_name);
        textViewMovieRelease = findViewById(R.id.textView_media_movie_release);
        textViewMovieSynopsis = findViewById(R.id.textView_media_movie_synopsis);
        textViewMovieCast = findViewById(R.id.textView_media_movie_cast);

        // navigate to default screen
        buttonPlay.setOnClickListener(v -> {
            // Play and download share this target, and neither passes the movie id on to
            // ReloadActivity.
            startActivity(new Intent(MediaActivity.this, ReloadActivity.class));
        });

        buttonDownload.setOnClickListener(v -> {
            startActivity(new Intent(MediaActivity.this, ReloadActivity.class));
        });

        // get media informational data based on user selection on previous screen
        String movieId = getIntent().getExtras().getString("MovieID");
        Log.d("SVICloud", "Getting MovieID: " + movieId);

        // The launching intent must carry a "MovieID" string extra that is a key of
        // VideoConfig.getVideos(). A missing extras bundle or an unknown id leaves a null here,
        // and onCreate throws before any text is set.
        Video movieInfo = VideoConfig.getVideos().get(movieId);

        // insert movie informational data to display components
        textViewMovieName.setText(movieInfo.getTitle());
        textViewMovieRelease.setText(movieInfo.getReleaseDate());
        textViewMovieSynopsis.setText(movieInfo.getSynopsis());
        textViewMovieCast.setText(movieInfo.getCast());

        // insert new event to event service for recording purposes
        Event event = new Event(true);
        // Device id and mobile number come from DataUtil, so dataUtil must already be created
        // above before the event is built.
        event.setDeviceId(dataUtil.getDeviceId());
        event.setMobileNumber(dataUtil.getMobileNo());
        // The page name is appended straight after the enum's toString() with no separator.
        event.setMessage(EventType.ACCESSING_PAGE.toString() + "Media");
        eventService.addEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This marks the device online each time the screen comes to the foreground, including
        // right after onCreate. onPause reverses it, so the two calls alternate over the
        // activity's lifetime.
        sessionService.online(dataUtil.getDeviceId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This marks the device offline whenever the screen leaves the foreground, including
        // before another activity started from here takes over.
        sessionService.offline(dataUtil.getDeviceId());
    }
}
