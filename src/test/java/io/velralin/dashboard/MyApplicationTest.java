package io.velralin.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startUpKeepsTheInstanceAndLogoutResetsTheSessionState() {
        // The manifest's application class is created at start and reachable without a Context.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertSame(MyApplication.getInstance(), MyApplication.getContext());

        MyApplication.sessionId = "85% Charging";
        MyApplication.fcmToken = "75.0";
        MyApplication.profileUpdated = true;
        MyApplication.isForeground = true;
        assertEquals("85% Charging", MyApplication.getBatteryRemaining());
        assertEquals("75.0", MyApplication.getSignalStrength());

        // A logout runs the same reset as the start.
        MyApplication.clearAppData(MyApplication.getContext());
        assertEquals("", MyApplication.getBatteryRemaining());
        assertEquals("", MyApplication.getSignalStrength());
        assertFalse(MyApplication.profileUpdated);
        assertFalse(MyApplication.isForeground);
    }
}
