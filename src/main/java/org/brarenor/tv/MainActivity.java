/*
 * Shows every catalogue entry from VideoConfig.getVideos() as a plain text list and, on a tap,
 * starts MediaActivity with the tapped entry's map key in the "MovieID" extra. Two parallel lists
 * built in one pass over the map tie each row position to its key.
 */
package org.brarenor.tv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.brarenor.tv.config.VideoConfig;
import org.brarenor.tv.data.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Lists the catalogue; picking a title opens its details
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or that lookup returns null.
        setContentView(R.layout.activity_main);

        Map<String, Video> videos = VideoConfig.getVideos();
        // Keys are copied once, so the row order is fixed; it is the map's iteration order, not
        // sorted by title.
        List<String> movieIds = new ArrayList<>(videos.keySet());
        List<String> titles = new ArrayList<>();
        // titles.get(i) is always the title of movieIds.get(i), which the click handler relies on.
        for (String movieId : movieIds)
            titles.add(videos.get(movieId).getTitle());

        ListView listView = findViewById(R.id.listView_main_movies);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MainActivity.this, MediaActivity.class);
            // The extra carries the map key, e.g. "creed_3" for the row "Creed III" in the tests,
            // not the title.
            intent.putExtra("MovieID", movieIds.get(position));
            startActivity(intent);
        });
    }
}
