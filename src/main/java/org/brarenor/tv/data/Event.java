/*
 * Holds one tracking record that Gson turns into the JSON body of POST event; the four private
 * fields become the JSON keys, and Gson leaves out the ones still null.
 */
package org.brarenor.tv.data;

import java.text.SimpleDateFormat;
import java.util.Date;

// An event recorded on the backend for tracking purposes
public class Event {
    private String dateTime;
    private String deviceId;
    private String mobileNumber;
    private String message;

    // stamps the event with the current date-time when asked
    public Event(boolean stampNow) {
        // Formatted with the device's default locale and time zone; with false, dateTime stays
        // null and is therefore omitted from the JSON.
        if (stampNow)
            dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
