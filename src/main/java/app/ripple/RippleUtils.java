/*
 * Static helpers that check ripple color lists and decide whether a view state set counts as
 * interactive.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {

  public static final String TAG = RippleUtils.class.getSimpleName();
  public static final int[] enabledPressedStates = {android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static ColorStateList validateColor(ColorStateList color) {
    if (color == null) {
      // A null list becomes a transparent one, so callers never get null back.
      return ColorStateList.valueOf(Color.TRANSPARENT);
    } else {
      // Only on API 27 and lower: warns when the default color is fully transparent but the
      // enabled and pressed color is not. For example, default alpha 0 and pressed alpha 0x40 logs
      // the warning. The list is returned unchanged either way.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(enabledPressedStates, 0)) != 0) {
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
      }
      return color;
    }
  }

  /**
   * True only when the set holds state_enabled and at least one of focused, pressed or hovered.
   * {enabled, pressed} gives true, while {pressed} alone or an empty set gives false.
   */
  public static boolean hasInteractiveState(int[] stateSet) {
    boolean hasEnabledState = false;
    boolean hasInteractiveState = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
        hasInteractiveState = true;
      }
    }
    return hasEnabledState && hasInteractiveState;
  }
}
