/*
 * Keeps the strings of one catalogue title; MainActivity reads only the title for its list, and
 * the other getters expose synopsis, release date and cast.
 */
package org.brarenor.tv.data;

// One title of the catalogue, as VideoConfig builds it
public class Video {
    private String title;
    private String coverUrl;
    private String trailerUrl;
    private String synopsis;
    private String releaseDate;
    private String cast;
    private String tags;

    /**
     * All seven arguments are Strings, so swapping two in a call still compiles; keep the order
     * title, cover, trailer, synopsis, release date, cast, tags.
     */
    public Video(String title, String coverUrl, String trailerUrl, String synopsis, String releaseDate, String cast, String tags) {
        this.title = title;
        this.coverUrl = coverUrl;
        this.trailerUrl = trailerUrl;
        this.synopsis = synopsis;
        this.releaseDate = releaseDate;
        this.cast = cast;
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * A plain string such as "3rd March 2023" in the tests; this class does not parse it as a
     * date.
     */
    public String getReleaseDate() {
        return releaseDate;
    }

    public String getCast() {
        return cast;
    }
}
