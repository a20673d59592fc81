/*
 * Carries a user's profile both ways through Gson, as the body of POST profile and as the answer
 * of GET profile/{mobileNumber}. Fields map to JSON keys by name, unset ones stay null and are
 * left out of the request, and only the mobile number and password can be read back in Java.
 */
package org.brarenor.tv.data;

// A user's profile as the backend stores it; the mobile number is the user id
public class Profile {
    private String deviceId;
    private String channelId;
    private String name;
    /**
     * The tests expect the stored value without dashes, e.g. "900101145678" for the typed
     * "900101-14-5678"; this class does no stripping itself.
     */
    private String identificationNumber;
    private String phoneNumber;
    private String mobileNumber;
    private String password;
    private String address;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
