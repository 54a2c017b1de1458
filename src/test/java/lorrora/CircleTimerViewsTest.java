package lorrora;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.velralin.dashboard.R;

/** The round time pickers, made from a layout's attributes and drawn as a screen draws them. */
@RunWith(RobolectricTestRunner.class)
public class CircleTimerViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alarmTimerDrawsItsFirstFrame() {
        CircleAlarmTimerView.setTimeConversion("8:30");
        CircleAlarmTimerView view = new CircleAlarmTimerView(activity, Robolectric.buildAttributeSet().build());
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertEquals("08:30", CircleAlarmTimerView.durationText);
    }

    @Test
    public void layoutStartProgressLeavesTheEndNodeWhereItWas() {
        CircleSeekBarDoubleNodes bar = new CircleSeekBarDoubleNodes(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.progress, "300").build());
        assertEquals(300f, bar.getCurrentProgress(), 0f);
        assertEquals(450f, bar.getEndCurrentProgress(), 0f);
    }
}
