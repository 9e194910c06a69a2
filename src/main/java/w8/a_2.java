/*
 * A widget that can tint itself with a color state list built from three theme colors and keyed on
 * the enabled and checked states. The constructor reads its styled attributes, passes an explicit
 * value for l_2.r4 to androidx.core.widget.c_2.d when one is present, and records whether theme
 * colors are wanted. onAttachedToWindow then applies them if that flag is on and
 * androidx.core.widget.c_2.b returns null.
 */
package w8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.v_2;

import com.google.android.material.internal.r_2;

import app.resources.ids.b_2;
import app.resources.ids.k_2;
import app.resources.ids.l_2;

import x8.c_2;

public class a_2 extends v_2 {

  private static final int defStyleRes = k_2.z;

  /**
   * Order matters because ColorStateList picks the first matching set; the entries line up index
   * for index with the colors built below.
   */
  private static final int[][] stateSets = new int[][] {
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
  };

  private ColorStateList materialThemeColorsTintList;
  private boolean useMaterialThemeColors;

  public a_2(Context context, AttributeSet attrs) {
    this(context, attrs, b_2.R);
  }

  public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(e9.a_2.c(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

    // Reads attributes against the context the superclass received after wrapping, not against the
    // raw argument.
    context = getContext();

    TypedArray attributes =
        r_2.i(
            context, attrs, l_2.q4, defStyleAttr, defStyleRes);
    if (attributes.hasValue(l_2.r4)) {
      androidx.core.widget.c_2.d(
          this,
          c_2.a(
              context, attributes, l_2.r4));
    }
    useMaterialThemeColors = attributes.getBoolean(l_2.s4, false);
    // The flag is read before recycling, since a TypedArray must not be used after recycle.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built on first use and then reused, so the three colors are read from the theme only once
    // per view.
    if (materialThemeColorsTintList == null) {
      int primaryColor = p8.a_2.d(this, b_2.j);
      int onSurfaceVariantColor = p8.a_2.d(this, b_2.m);
      int surfaceColor = p8.a_2.d(this, b_2.q);

      int[] checkboxColorStateList = new int[stateSets.length];

      // Colors are blended over the surface color, one per entry of stateSets.
      checkboxColorStateList[0] = p8.a_2.i(surfaceColor, primaryColor, 1f);
      checkboxColorStateList[1] =
          p8.a_2.i(surfaceColor, onSurfaceVariantColor, 0.54f);
      // The two disabled entries get the same value, so a disabled widget looks the same whether
      // checked or not.
      checkboxColorStateList[2] = p8.a_2.i(surfaceColor, onSurfaceVariantColor, 0.38f);
      checkboxColorStateList[3] = p8.a_2.i(surfaceColor, onSurfaceVariantColor, 0.38f);

      materialThemeColorsTintList = new ColorStateList(stateSets, checkboxColorStateList);
    }
    return materialThemeColorsTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useMaterialThemeColors && androidx.core.widget.c_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /** Sets whether to use the theme colors for the button's tint. */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;

    if (useMaterialThemeColors) {
      androidx.core.widget.c_2.d(this, getMaterialThemeColorsTintList());
    } else {
      androidx.core.widget.c_2.d(this, null);
    }
  }
}
