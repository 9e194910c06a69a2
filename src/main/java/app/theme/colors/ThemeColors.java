package app.theme.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import attributes.ThemeAttributes;

/**
 * Resolves colors from theme attributes and combines colors.
 */
public class ThemeColors {

    /**
     * Scale the alpha of a color while keeping its RGB components.
     * 
     * @param color The source color
     * @param alpha Factor (0-255) applied to the color's current alpha
     * @return Color with modified alpha
     */
    public static int withAlpha(int color, int alpha) {
        // Scales rather than replaces the alpha. Current alpha 128 with alpha 128 gives
        // 128*128/255 = 64 after integer truncation. 255 keeps the current alpha and 0 makes the
        // color transparent. Factors outside 0-255 can give an alpha that setAlphaComponent
        // rejects.
        int currentAlpha = Color.alpha(color);
        int newAlpha = (currentAlpha * alpha) / 255;
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, newAlpha);
    }

    /**
     * Resolve a theme color attribute with fallback.
     * 
     * @param context Android context
     * @param attributeId Theme attribute
     * @param fallbackColor Fallback if attribute not found
     * @return Resolved color
     */
    public static int resolveThemeColor(Context context, int attributeId, int fallbackColor) {
        // A null result means the theme lacks the attribute, and only that case returns
        // fallbackColor.
        android.util.TypedValue value = ThemeAttributes.resolveAttribute(context, attributeId);
        if (value != null) {
            return resolveTypedValue(context, value);
        }
        return fallbackColor;
    }

    /**
     * Resolve a theme color attribute through the attribute lookup that takes an extra string.
     * 
     * @param context Android context
     * @param styleableResId Theme attribute
     * @param attributeName String passed on to the attribute lookup
     * @return Resolved color
     */
    public static int resolveColorByName(Context context, int styleableResId, 
            String attributeName) {
        // There is no fallback here. The result goes straight to resolveTypedValue, which reads
        // its fields, so the lookup must return a value.
        android.util.TypedValue value = ThemeAttributes.resolveAttributeByName(
                context, styleableResId, attributeName);
        return resolveTypedValue(context, value);
    }

    /**
     * Resolve a theme color from a view's context.
     * Convenience method that takes a view instead of context.
     * 
     * @param view The view to resolve color from
     * @param attributeId Theme attribute
     * @return Resolved color
     */
    public static int resolveViewColor(android.view.View view, int attributeId) {
        android.util.TypedValue value = ThemeAttributes.resolveViewAttribute(view, attributeId);
        // As with resolveColorByName, the view lookup must return a value because there is no
        // fallback.
        return resolveTypedValue(view.getContext(), value);
    }

    /**
     * Resolve a theme color from a view with fallback.
     * 
     * @param view The view to resolve color from
     * @param attributeId Theme attribute
     * @param fallbackColor Fallback if attribute not found
     * @return Resolved color
     */
    public static int resolveViewThemeColor(android.view.View view, 
            int attributeId, int fallbackColor) {
        // Uses the view's context with the context lookup rather than resolveViewAttribute, so
        // fallbackColor applies when the attribute is missing.
        return resolveThemeColor(view.getContext(), attributeId, fallbackColor);
    }

    /**
     * Resolve a ColorStateList from theme.
     * 
     * @param context Android context
     * @param attributeId Theme attribute pointing to ColorStateList
     * @return ColorStateList or null if not found
     */
    public static ColorStateList resolveColorStateList(Context context, int attributeId) {
        android.util.TypedValue value = ThemeAttributes.resolveAttribute(context, attributeId);
        if (value == null) {
            return null;
        }
        
        // A resource reference is checked first, since a state list can only come from a resource.
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return androidx.core.content.ContextCompat.getColorStateList(context, resourceId);
        }
        
        // An inline color becomes a single-color list. Data 0 counts as no color, so an inline 0
        // (fully transparent black) returns null.
        int colorValue = value.data;
        if (colorValue != 0) {
            return ColorStateList.valueOf(colorValue);
        }
        
        return null;
    }

    /**
     * Determine if a color is light or dark.
     * Based on luminance threshold.
     * 
     * @param color The color to check
     * @return true if color is light, false if dark or 0
     */
    public static boolean isLightColor(int color) {
        // 0 is reported as dark without computing luminance.
        if (color == 0) return false;
        double luminance = androidx.core.graphics.ColorUtils.calculateLuminance(color);
        // The comparison is strict, so a luminance of exactly 0.5 counts as dark.
        return luminance > 0.5;
    }

    /**
     * Composite an overlay color over a background color.
     * 
     * @param background The background color
     * @param overlay The overlay color
     * @return Composited color
     */
    public static int compositeColors(int background, int overlay) {
        // ColorUtils takes the foreground first while this method takes the background first, so
        // the arguments are swapped.
        return androidx.core.graphics.ColorUtils.compositeColors(overlay, background);
    }

    /**
     * Blend an overlay color over a base color.
     * 
     * @param base The base color
     * @param overlay The overlay color
     * @param alpha Factor applied to the overlay's alpha (0.0-1.0)
     * @return Blended color
     */
    public static int blendColors(int base, int overlay, float alpha) {
        // Scales the overlay's own alpha: overlay alpha 200 with alpha 0.5 gives round(100.0) =
        // 100. Factors above 1.0 can push it past 255.
        int blended = androidx.core.graphics.ColorUtils.setAlphaComponent(overlay, 
                Math.round(alpha * Color.alpha(overlay)));
        return compositeColors(base, blended);
    }

    /**
     * Blend two colors resolved from theme attributes of a view.
     * 
     * @param view The view to get theme from
     * @param baseColorAttr Attribute for base color
     * @param overlayColorAttr Attribute for overlay color
     * @param alpha Factor applied to the overlay's alpha (0.0-1.0)
     * @return Blended color
     */
    public static int blendViewColors(android.view.View view,
            int baseColorAttr,
            int overlayColorAttr,
            float alpha) {
        // Both colors go through the lookup without fallback, so both attributes must resolve.
        int baseColor = resolveViewColor(view, baseColorAttr);
        int overlayColor = resolveViewColor(view, overlayColorAttr);
        return blendColors(baseColor, overlayColor, alpha);
    }

    // Helper method to resolve TypedValue to color int
    private static int resolveTypedValue(Context context, android.util.TypedValue value) {
        // A non-zero resourceId points at a color resource, which is loaded for this context.
        // Otherwise data holds the color itself.
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, resourceId);
        }
        return value.data;
    }
}
