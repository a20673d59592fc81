/*
 * Wraps the profile calls: one updateProfile lets the caller handle the answer or failure through
 * its callback, the other fires and forgets, and getClient exposes the client for other calls such
 * as getProfile.
 */
package org.brarenor.tv.service;

import org.brarenor.tv.data.Profile;

import retrofit2.Callback;

// Profiles of the users on the cloud API
public class ProfileService {
    private final CloudApi client = CloudApi.create();

    public CloudApi getClient() {
        return client;
    }

    public void updateProfile(Profile profile, Callback<Profile> callback) {
        client.updateProfile(profile).enqueue(callback);
    }

    public void updateProfile(Profile profile) {
        CloudApi.send(client.updateProfile(profile));
    }
}
