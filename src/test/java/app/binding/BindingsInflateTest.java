package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import com.velnora.clockme_in.R;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class inflates its layout and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
  /** Bindings without inflate, which parents bind through an include: the layout each binds. */
  private static final Map<String, Integer> INCLUDED = new HashMap<>();

  static {
    INCLUDED.put("AuditFormItemBinding", R.layout.audit_form_item);
    INCLUDED.put("ContentFrameBinding", R.layout.content_frame);
    INCLUDED.put("DashboardBinding", R.layout.dashboard);
    INCLUDED.put("ExpenseBinding", R.layout.expense_content);
    INCLUDED.put("ForgotPasswordBinding", R.layout.forgot_password_content);
    INCLUDED.put("MainHomeBinding", R.layout.main_home);
    INCLUDED.put("RegisterOtpBinding", R.layout.register_otp_content);
    INCLUDED.put("StaffUserListBinding", R.layout.staff_user_list);
    INCLUDED.put("UserInfoBinding", R.layout.nav_header_user_info);
  }

  @Test
  public void everyBindingInflatesAndBinds() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    // The map layouts hold the map fragment (a FragmentContainerView): inflated in a FragmentActivity, as their screens are.
    LayoutInflater withFragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
    // Bindings are listed from the folder of ActivityHomeBinding.class, so the classes must be
    // files on disk, not inside a jar.
    File dir = new File(ActivityHomeBinding.class.getResource("ActivityHomeBinding.class").toURI())
        .getParentFile();
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String file : dir.list()) {
      // This keeps names ending in Binding, plus those with one digit after it, e.g.
      // AuditItemBinding2.class.
      if (!file.endsWith("Binding.class") && !file.matches(".*Binding\\d\\.class")) continue;
      String name = file.substring(0, file.length() - ".class".length());
      Class<?> cls = Class.forName("app.binding." + name);
      LayoutInflater use = name.equals("MapFragmentBinding") || name.equals("MapcustomerBinding") ? withFragments : inflater;
      try {
        Object binding;
        Method one = find(cls, "inflate", LayoutInflater.class);
        Method three = find(cls, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        // The one-argument inflate is tried first. The three-argument form gets no parent and
        // false for attach.
        if (one != null) {
          binding = one.invoke(null, use);
        } else if (three != null) {
          binding = three.invoke(null, use, null, false);
        } else if (INCLUDED.containsKey(name)) {
          View root = use.inflate(INCLUDED.get(name), null, false);
          binding = find(cls, "bind", View.class).invoke(null, root);
        } else {
          continue; // AuditItemBinding2: made by AuditItemBinding.inflate
        }
        if (binding == null) failures.add(name + ": null binding");
        // A null binding still counts toward bound, and it is also reported as a failure.
        bound++;
      } catch (java.lang.reflect.InvocationTargetException e) {
        // Only errors thrown inside inflate or bind are collected. Reflection errors fail the test
        // at once.
        failures.add(name + ": " + e.getCause());
      }
    }
    assertTrue(String.join("\n", failures), failures.isEmpty());
    // This is the number of bindings made, so adding or removing a binding class means changing
    // 128.
    assertEquals(128, bound);
  }

  /**
   * Instance methods with the same signature count as absent.
   */
  private static Method find(Class<?> cls, String name, Class<?>... params) {
    try {
      Method m = cls.getDeclaredMethod(name, params);
      return Modifier.isStatic(m.getModifiers()) ? m : null;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
