/*
 * Walks from the catalogue list to one title's details. The test clicks the "Creed III" row,
 * checks the started intent, starts MediaActivity with that intent and reads its text views, then
 * clicks play and download and waits for the backend to record the visit and the device's online
 * and offline calls.
 */
package org.brarenor.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest extends ScreenTestBase {

    @Test
    public void pickingATitleShowsItsDetailsAndRecordsTheVisit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView_main_movies);
        // The catalogue is expected to hold 38 titles; adding or removing one changes this count.
        assertEquals(38, list.getCount());
        int creed = 0;
        // Row order follows the map's iteration, so the row is found by title; if that title is
        // missing, the loop runs off the end and the lookup throws.
        while (!"Creed III".equals(list.getItemAtPosition(creed)))
            creed++;
        shadowOf(list).performItemClick(creed);
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // only once.
        Intent picked = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals("creed_3", picked.getStringExtra("MovieID"));

        // setup() runs create, start and resume, so the views are filled and resume-time work has
        // begun before the assertions.
        ActivityController<MediaActivity> controller = Robolectric.buildActivity(MediaActivity.class, picked).setup();
        MediaActivity media = controller.get();
        assertEquals("Creed III", text(media, R.id.textView_media_movie_name));
        assertEquals("3rd March 2023", text(media, R.id.textView_media_movie_release));
        assertEquals(true, text(media, R.id.textView_media_movie_synopsis).startsWith("Michael B. Jordan makes his feature directorial debut"));
        assertEquals("Michael B. Jordan, Tessa Thompson, Jonathan Majors, Phylicia Rashad", text(media, R.id.textView_media_movie_cast));

        media.findViewById(R.id.button_media_play).performClick();
        assertEquals(ReloadActivity.class.getName(), shadowOf(media).getNextStartedActivity().getComponent().getClassName());
        media.findViewById(R.id.button_media_download).performClick();
        assertEquals(ReloadActivity.class.getName(), shadowOf(media).getNextStartedActivity().getComponent().getClassName());

        // The event and the online call arrive over HTTP on other threads, hence the wait instead
        // of a direct assert.
        waitFor(() -> backend.events.size() == 1 && backend.sessions.contains("online " + DEVICE_ID));
        Map<String, String> event = backend.events.get(0);
        assertEquals("Accessing page - Media", event.get("message"));
        assertEquals(DEVICE_ID, event.get("deviceId"));
        // Pausing is expected to trigger the offline call.
        controller.pause();
        waitFor(() -> backend.sessions.contains("offline " + DEVICE_ID));
    }

    private static String text(MediaActivity media, int id) {
        return ((TextView) media.findViewById(id)).getText().toString();
    }
}
