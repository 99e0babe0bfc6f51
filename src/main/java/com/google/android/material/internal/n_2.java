/*
 * Static view helpers, mainly for adding system window insets to a view's padding. The attribute
 * overload of doOnApplyWindowInsets reads three inset flags and wraps the caller's callback. The
 * two-argument overload captures the view's padding once and gives each dispatch a fresh copy of
 * it. requestApplyInsetsWhenAttached then starts the first dispatch, either at once or when the
 * view attaches. The other helpers are independent: they convert dp to pixels, find the root
 * content view and its overlay, sum ancestor elevation, check for RTL, map tint mode codes, and
 * show the keyboard.
 */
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

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.R;

public class n_2 {

  /**
   * initialPadding is the padding captured before any insets, as a copy the implementation may
   * change. Its return value becomes the result of the view's inset listener.
   */
  public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
  }

  /**
   * Relative padding: start, top, end and bottom, whatever order the fields are
   * declared in.
   */
  public static class RelativePadding {

    public int bottom;
    public int end;
    public int start;
    public int top;

    public RelativePadding(int start, int top, int end, int bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
    }

    /**
     * Sets relative padding, so start and end follow the view's layout direction.
     */
    public void applyToView(View view) {
      ViewCompat.setPaddingRelative(view, this.start, this.top, this.end, this.bottom);
    }

    /**
     * Each dispatch gets a fresh copy of the captured padding, so insets are added to the original
     * values and not to those left by an earlier dispatch.
     */
    public RelativePadding(RelativePadding other) {
      this.start = other.start;
      this.top = other.top;
      this.end = other.end;
      this.bottom = other.bottom;
    }
  }

  public static void doOnApplyWindowInsets(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes, final OnApplyWindowInsetsListener callback) {
    // Each flag defaults to false when it is absent from the XML attributes and the default style.
    // No top flag is read, so top padding never gains an inset here.
    TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.Insets, defStyleAttr, defStyleRes);
    final boolean paddingBottom = a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
    final boolean paddingLeft = a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
    final boolean paddingRight = a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
    // Recycling right after reading is possible because the three values already live in final
    // locals that the listener captures.
    a.recycle();

    doOnApplyWindowInsets(view, new OnApplyWindowInsetsListener() {
      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, RelativePadding initialPadding) {
        if (paddingBottom) {
          // For example, with a captured bottom of 8 and an inset of 24 the padding becomes 32,
          // and a second identical dispatch again gives 32, not 56.
          initialPadding.bottom += insets.getSystemWindowInsetBottom();
        }
        // Left and right are physical sides, so under RTL the left inset goes to end and the
        // right inset goes to start.
        boolean isRtl = n_2.isLayoutRtl(v);
        if (paddingLeft) {
          if (isRtl) {
            initialPadding.end += insets.getSystemWindowInsetLeft();
          } else {
            initialPadding.start += insets.getSystemWindowInsetLeft();
          }
        }
        if (paddingRight) {
          if (isRtl) {
            initialPadding.start += insets.getSystemWindowInsetRight();
          } else {
            initialPadding.end += insets.getSystemWindowInsetRight();
          }
        }
        // This runs even when no flag is set, which simply restores the captured padding.
        initialPadding.applyToView(v);
        // A null callback is allowed on this path, and the insets are then returned unchanged;
        // this wrapper never consumes them itself.
        return callback != null ? callback.onApplyWindowInsets(v, insets, initialPadding) : insets;
      }
    });
  }

  public static void doOnApplyWindowInsets(View view, final OnApplyWindowInsetsListener callback) {
    // The padding is captured once, at call time, and serves as the base for every later dispatch.
    final RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
      @Override
      public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The callback is dereferenced here, so a null callback throws on the first dispatch.
        return callback.onApplyWindowInsets(v, insets, new RelativePadding(initialPadding));
      }
    });
    // Asks for a dispatch, so the listener runs without waiting for some other inset change.
    requestApplyInsetsWhenAttached(view);
  }

  /**
   * The result is dp times the display density; for example, 16 dp at density 2.0 gives 32.0 px.
   */
  public static float dpToPx(Context context, int dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
  }

  /**
   * Prefers the android.R.id.content view found from the root. Otherwise it returns the root
   * itself when that is a ViewGroup other than the given view, and null in all other cases.
   */
  public static ViewGroup getContentView(View view) {
    if (view == null) {
      return null;
    }
    View rootView = view.getRootView();
    ViewGroup fallback = (ViewGroup) rootView.findViewById(android.R.id.content);
    if (fallback != null) {
      return fallback;
    }
    if (rootView == view || !(rootView instanceof ViewGroup)) {
      return null;
    }
    return (ViewGroup) rootView;
  }

  /**
   * Returns null when the view or its content view is null.
   */
  public static ViewOverlayImpl getContentViewOverlay(View view) {
    return getOverlay(getContentView(view));
  }

  public static ViewOverlayImpl getOverlay(View view) {
    if (view == null) {
      return null;
    }
    // A new wrapper is created on each call.
    return new ViewOverlayApi18(view);
  }

  /**
   * The sum stops at the first parent that is not a View, which is usually the window's view root.
   */
  public static float getParentAbsoluteElevation(View view) {
    float translationY = 0.0f;
    // Sums ViewCompat.getElevation over every ancestor that is a View; the view's own value is not included.
    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      translationY += ViewCompat.getElevation((View) parent);
    }
    return translationY;
  }

  public static boolean isLayoutRtl(View view) {
    // A value of 1 is ViewCompat.LAYOUT_DIRECTION_RTL.
    if (ViewCompat.getLayoutDirection(view) == 1) {
      return true;
    }
    return false;
  }

  // Maps a tint mode attribute value to its PorterDuff mode, falling back to the given default.
  public static PorterDuff.Mode parseTintMode(int nativeInt, PorterDuff.Mode defaultMode) {
    // Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
    // For example, 14 yields MULTIPLY, while 7 or -1 returns defaultMode.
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

  /**
   * An attached view gets its request at once; otherwise the request waits until the view
   * attaches.
   */
  public static void requestApplyInsetsWhenAttached(final View view) {
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewDetachedFromWindow(View v) {
        }

        @Override
        public void onViewAttachedToWindow(View v) {
          // The listener removes itself on the first attach, so later detach and reattach cycles
          // trigger no further requests from here.
          view.removeOnAttachStateChangeListener(this);
          ViewCompat.requestApplyInsets(view);
        }
      });
    }
  }

  /**
   * Focus is requested at once, but showSoftInput is posted to the view's queue and runs after the
   * current work. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
   */
  public static void requestFocusAndShowKeyboard(final View view) {
    view.requestFocus();
    view.post(new Runnable() {
      @Override
      public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
      }
    });
  }
}
