package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.velralin.dashboard.R;

/** The app theme (Theme.App) applies to an AppCompat activity, which then shows a bound layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppThemeTest {
  @Test
  public void appThemeAppliesToAnAppCompatActivity() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    TypedValue primary = new TypedValue();
    assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true));
    assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), primary.data);
    ToolbarBinding2 toolbar = ToolbarBinding2.inflate(activity.getLayoutInflater());
    activity.setContentView(toolbar.getRoot());
    assertEquals(View.VISIBLE, toolbar.backButton.getVisibility());
  }
}
