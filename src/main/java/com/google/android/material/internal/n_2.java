package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.R;

/**
 * Static helpers for views: window-insets padding, layout direction, the content root, dp
 * conversion, tint modes and the soft keyboard.
 */
public class n_2 {

  public interface e_2 {
    WindowInsetsCompat a(View view, WindowInsetsCompat insets, f_2 initialPadding);
  }

  /**
   * Relative padding: a is start, b is top, c is end, d is bottom, whatever order the fields are
   * declared in.
   */
  public static class f_2 {

    public int d;
    public int c;
    public int a;
    public int b;

    public f_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    public void a(View view) {
      ViewCompat.setPaddingRelative(view, this.a, this.b, this.c, this.d);
    }

    public f_2(f_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }
  }

  public static void a(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes, final e_2 callback) {
    // The three flags are read once and the TypedArray is recycled before the listener is built,
    // so the listener only uses the captured booleans.
    TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.Insets, defStyleAttr, defStyleRes);
    final boolean paddingBottom = a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
    final boolean paddingLeft = a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
    final boolean paddingRight = a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
    a.recycle();

    b(view, new e_2() {
      @Override
      public WindowInsetsCompat a(View v, WindowInsetsCompat insets, f_2 initialPadding) {
        if (paddingBottom) {
          initialPadding.d += insets.getSystemWindowInsetBottom();
        }
        // Left and right are physical sides, so under RTL the left inset goes to end (c) and the
        // right inset goes to start (a).
        boolean isRtl = n_2.h(v);
        if (paddingLeft) {
          if (isRtl) {
            initialPadding.c += insets.getSystemWindowInsetLeft();
          } else {
            initialPadding.a += insets.getSystemWindowInsetLeft();
          }
        }
        if (paddingRight) {
          if (isRtl) {
            initialPadding.a += insets.getSystemWindowInsetRight();
          } else {
            initialPadding.c += insets.getSystemWindowInsetRight();
          }
        }
        initialPadding.a(v);
        e_2 insetsCallback = callback;
        // With no callback, the insets are returned unchanged after the padding is applied.
        return insetsCallback != null ? insetsCallback.a(v, insets, initialPadding) : insets;
      }
    });
  }

  public static void b(View view, final e_2 callback) {
    // Padding is captured once here, so any padding set on the view later is overwritten when
    // insets arrive.
    final f_2 initialPadding = new f_2(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Each dispatch gets a fresh copy of the captured padding; reusing one object would add
        // the insets again on every pass and grow the padding.
        return callback.a(v, insets, new f_2(initialPadding));
      }
    });
    // Makes sure the listener runs at least once, now if attached or else on the next attach.
    j(view);
  }

  public static float c(Context context, int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
  }

  public static ViewGroup d(View view) {
    if (view == null) {
      return null;
    }
    View rootView = view.getRootView();
    // Prefers the android.R.id.content frame; otherwise uses the root only if it is a ViewGroup
    // other than the view itself.
    ViewGroup fallback = (ViewGroup) rootView.findViewById(android.R.id.content);
    if (fallback != null) {
      return fallback;
    }
    if (rootView == view || !(rootView instanceof ViewGroup)) {
      return null;
    }
    return (ViewGroup) rootView;
  }

  public static ViewOverlayImpl e(View view) {
    return f(d(view));
  }

  public static ViewOverlayImpl f(View view) {
    if (view == null) {
      return null;
    }
    return new ViewOverlayApi18(view);
  }

  public static float g(View view) {
    float translationY = 0.0f;
    // Sums ViewCompat.getElevation over every ancestor that is a View; the view's own value is not included.
    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      translationY += ViewCompat.getElevation((View) parent);
    }
    return translationY;
  }

  public static boolean h(View view) {
    if (ViewCompat.getLayoutDirection(view) == 1) {
      return true;
    }
    return false;
  }

  // Maps a tint mode attribute value to its PorterDuff mode, falling back to the given default.
  public static PorterDuff.Mode i(int nativeInt, PorterDuff.Mode defaultMode) {
    // Any value not listed here returns defaultMode.
    if (nativeInt != 3) {
      if (nativeInt != 5) {
        if (nativeInt == 14) {
          return PorterDuff.Mode.MULTIPLY;
        }
        if (nativeInt == 15) {
          return PorterDuff.Mode.SCREEN;
        }
        if (nativeInt != 16) {
          switch (nativeInt) {
            case 9:
              return PorterDuff.Mode.SRC_ATOP;
            default:
              return defaultMode;
          }
        } else {
          return PorterDuff.Mode.ADD;
        }
      } else {
        return PorterDuff.Mode.SRC_IN;
      }
    } else {
      return PorterDuff.Mode.SRC_OVER;
    }
  }

  public static void j(final View view) {
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewDetachedFromWindow(View v) {
        }

        @Override
        public void onViewAttachedToWindow(View v) {
          // Removed before acting, so the request happens on the first attach only.
          view.removeOnAttachStateChangeListener(this);
          ViewCompat.requestApplyInsets(view);
        }
      });
    }
  }

  public static void k(final View view) {
    view.requestFocus();
    // Posted, so the keyboard request runs on a later pass of the view's message queue, after
    // requestFocus has returned.
    view.post(new Runnable() {
      @Override
      public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
      }
    });
  }
}
