/*
 * Reports a device going online or offline with one fire-and-forget POST each, carrying only the
 * device id.
 */
package org.brarenor.tv.service;

// Tracks on the cloud API whether a device is online
public class SessionService {
    private final CloudApi client = CloudApi.create();

    public void online(String deviceId) {
        CloudApi.send(client.online(deviceId));
    }

    public void offline(String deviceId) {
        CloudApi.send(client.offline(deviceId));
    }
}
