/*
 * Gives each event kind a text prefix; toString returns that prefix, so concatenating
 * ACCESSING_PAGE with "Media" yields "Accessing page - Media", the message the tests expect.
 */
package org.brarenor.tv.type;

// Kinds of recorded events; the message leads the event's text
public enum EventType {
    ACCESSING_PAGE("Accessing page - "),
    REGISTER_PROFILE("Register profile - ");

    private final String message;

    EventType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
