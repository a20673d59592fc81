/*
 * Sends each Event to POST event without waiting or reporting the outcome; each instance builds
 * its own client once.
 */
package org.brarenor.tv.service;

import org.brarenor.tv.data.Event;

// Records events on the cloud API
public class EventService {
    private final CloudApi client = CloudApi.create();

    public void addEvent(Event event) {
        CloudApi.send(client.addEvent(event));
    }
}
