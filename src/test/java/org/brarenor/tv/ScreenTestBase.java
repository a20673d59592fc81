/*
 * Each test gets its own backend on a free port, so no stored profiles, events or sessions carry
 * over. The API address is a JVM-wide System property, and setting it here before every test
 * undoes any test that changed it.
 */
package org.brarenor.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubs.CloudApiStandIn;

// Starts the stand-in for the cloud API and points the app at it, on device "tv-01"
public abstract class ScreenTestBase {
    static final String DEVICE_ID = "tv-01";
    CloudApiStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the OS pick a free port; url() reports the one chosen.
        backend = new CloudApiStandIn(0);
        System.setProperty("tvapp.api.url", backend.url());
        // Robolectric's settings provider then returns this id to DataUtil.getDeviceId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // runs the main looper, where the backend's answers arrive, until the condition holds
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds from the call.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs callbacks queued on the main looper, where Retrofit delivers answers; the sleep
            // lets the HTTP threads make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more, so a condition met just at the deadline still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
