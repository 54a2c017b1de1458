package lorrora;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.velralin.dashboard.R;

/** The fun-time round time picker, made from a layout's attributes. */
@RunWith(RobolectricTestRunner.class)
public class CircleTimerViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void layoutStartProgressLeavesTheEndNodeWhereItWas() {
        CircleSeekBarDoubleNodes bar = new CircleSeekBarDoubleNodes(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.progress, "300").build());
        assertEquals(300f, bar.getCurrentProgress(), 0f);
        assertEquals(450f, bar.getEndCurrentProgress(), 0f);
    }
}
