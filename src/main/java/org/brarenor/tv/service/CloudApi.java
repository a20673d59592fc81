/*
 * Declares the backend's HTTP calls as a Retrofit interface and builds clients for them; each
 * service class calls create() once and passes the returned Calls either to send() or to enqueue
 * with its own callback. Request and response bodies go through Gson.
 */
package org.brarenor.tv.service;

import android.util.Log;

import org.brarenor.tv.data.Event;
import org.brarenor.tv.data.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

// The app's cloud API; its address is the system property "tvapp.api.url"
public interface CloudApi {
    String BASE_URL = "https://tvapp.example/";

    /**
     * The path has no leading slash, so it resolves under any path already in the base URL, e.g. a
     * base ending in missing/ gives missing/profile/0123456789.
     */
    @GET("profile/{mobileNumber}")
    Call<Profile> getProfile(@Path("mobileNumber") String mobileNumber);

    @POST("profile")
    Call<Profile> updateProfile(@Body Profile profile);

    @POST("event")
    Call<Void> addEvent(@Body Event event);

    /**
     * The device id travels in the query string as deviceId, not in a body; Void means any answer
     * body is ignored.
     */
    @POST("session/online")
    Call<Void> online(@Query("deviceId") String deviceId);

    @POST("session/offline")
    Call<Void> offline(@Query("deviceId") String deviceId);

    /**
     * The property is read each time a client is built, so changing it affects only clients
     * created afterwards; Retrofit rejects a base URL that does not end in a slash.
     */
    static CloudApi create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("tvapp.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CloudApi.class);
    }

    // sends a call whose answer no one waits for
    static <T> void send(Call<T> call) {
        // Returns at once; on Android, Retrofit runs the callback on the main thread.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.w("SVICloud", "Request failed: " + call.request().url(), t);
            }
        });
    }
}
