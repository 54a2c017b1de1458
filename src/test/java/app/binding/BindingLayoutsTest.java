package app.binding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import io.velralin.dashboard.R;

/** Each binding class inflates its layout under the app theme and binds every view it names. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> bindings() {
    List<Object[]> out = new ArrayList<>();
    String[] names = new File("target/classes/app/binding").list();
    Arrays.sort(names);
    for (String n : names) {
      if (n.endsWith(".class") && !n.contains("$")) {
        out.add(new Object[] {n.substring(0, n.length() - ".class".length())});
      }
    }
    return out;
  }

  private final String name;

  public BindingLayoutsTest(String name) {
    this.name = name;
  }

  @Test
  public void inflatesAndBindsEveryView() throws Exception {
    // In an activity, as the app inflates them: a layout may hold a fragment (a map).
    Context context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(), R.style.Theme_App);
    LayoutInflater inflater = LayoutInflater.from(context);
    Class<?> cls = Class.forName("app.binding." + name);
    ViewBinding binding;
    try {
      Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
      binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
    } catch (NoSuchMethodException bindOnly) {
      // Bindings without inflate bind a view of their own layout, named after the class.
      String layout = name.replaceAll("Binding$", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
      int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      View root = inflater.inflate(id, null, false);
      binding = (ViewBinding) cls.getMethod("bind", View.class).invoke(null, root);
    }
    assertNotNull(binding.getRoot());
    for (Field f : cls.getFields()) {
      if (!Modifier.isStatic(f.getModifiers())) {
        assertNotNull(name + "." + f.getName(), f.get(binding));
      }
    }
  }
}
