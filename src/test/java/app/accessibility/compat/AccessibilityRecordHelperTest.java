package app.accessibility.compat;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityRecordHelperTest {

    @Test
    public void setSourceWritesTheWrappedRecord() {
        AccessibilityEvent event = AccessibilityEvent.obtain();
        View source = new View(RuntimeEnvironment.getApplication());
        source.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        new AccessibilityRecordHelper(event).setSource(source);
        assertTrue(event.isImportantForAccessibility());
    }
}
