/*
 * Reads a page indicator's XML attributes from the a_2.D styleable into a shared ViewSettings that
 * IndicatorDrawer and IndicatorMeasurer later read. readAttributes obtains one TypedArray, runs
 * four readers over it and recycles it. readAnimationSettings must run before readSizes, because
 * readSizes keeps a stroke only for the animation type already stored. Values land in slots the
 * other classes read back by the same names: the selected position in width, height and gravity,
 * the radius in column count, the padding in row count and the stroke in text size.
 */
package indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.smarteist.autoimageslider.a_2;

import animation.AnimationType;
import cube.view.AutoVisibility;
import cube.view.Orientation;
import cube.view.ViewSettings;
import util.DimensionUtils;

public class IndicatorConfigReader {

    private ViewSettings config;

    public IndicatorConfigReader(ViewSettings config) {
        this.config = config;
    }

    /**
     * Maps values 0 to 9 to animation types in this order; any other value falls back to NONE.
     */
    private AnimationType toAnimationType(int anim) {
        switch (anim) {
            case 0:
                return AnimationType.NONE;
            case 1:
                return AnimationType.COLOR;
            case 2:
                return AnimationType.SCALE;
            case 3:
                return AnimationType.WORM;
            case 4:
                return AnimationType.SLIDE;
            case 5:
                return AnimationType.FILL;
            case 6:
                return AnimationType.THIN_WORM;
            case 7:
                return AnimationType.DROP;
            case 8:
                return AnimationType.SWAP;
            case 9:
                return AnimationType.SCALE_DOWN;
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * 0 gives On, 1 gives Off, and 2 or any other value gives Auto.
     */
    public static AutoVisibility toVisibilityMode(int mode) {
        switch (mode) {
            case 0:
                return AutoVisibility.On;
            case 1:
                return AutoVisibility.Off;
            case 2:
                return AutoVisibility.Auto;
            default:
                return AutoVisibility.Auto;
        }
    }

    private void readAnimationSettings(TypedArray colorsArray) {
        boolean isAnimated = colorsArray.getBoolean(a_2.J, false);
        // Defaults to 350 when the attribute is absent. A negative value is raised to 0 before it
        // is stored as the timestamp.
        int duration = colorsArray.getInt(a_2.E, 350);
        if (duration < 0) {
            duration = 0;
        }

        AnimationType type = toAnimationType(colorsArray.getInt(a_2.F, AnimationType.NONE.ordinal()));
        AutoVisibility visibility = toVisibilityMode(colorsArray.getInt(a_2.N, AutoVisibility.Off.ordinal()));

        config.setTimestamp(duration);
        config.setAnimated(isAnimated);
        config.setEncoding(type);
        config.setLayoutMode(visibility);
    }

    private void readColors(TypedArray colorsArray) {
        int inactive = colorsArray.getColor(a_2.S, Color.parseColor("#33ffffff"));
        int select = colorsArray.getColor(a_2.Q, Color.parseColor("#ffffff"));
        config.setMaxValue(inactive);
        config.setMinValue(select);
    }

    private void readPagerSettings(TypedArray colorsArray) {
        int pagerId = colorsArray.getResourceId(a_2.T, View.NO_ID);

        boolean autoVisibility = colorsArray.getBoolean(a_2.G, true);
        boolean dynamicCount = colorsArray.getBoolean(a_2.I, false);
        // NO_ID doubles as the not-set marker, so a missing count, or a count of exactly -1,
        // becomes 3.
        int count = colorsArray.getInt(a_2.H, View.NO_ID);
        if (count == View.NO_ID) {
            count = 3;
        }

        // Clamped to the range 0 to count - 1: for example, count 3 with a value of 7 gives 2.
        // When count is 0 or less, only the lower bound applies.
        int selectedPosition = colorsArray.getInt(a_2.P, 0);
        if (selectedPosition < 0) {
            selectedPosition = 0;
        } else {
            if (count > 0) {
                int max = count - 1;
                if (selectedPosition > max) {
                    selectedPosition = max;
                }
            }
        }

        config.setSelectedIndex(pagerId);
        config.setEnabled(autoVisibility);
        config.setVisible(dynamicCount);
        config.setCount(count);
        // IndicatorDrawer compares each index against these slots, so storing one value in all
        // three marks a single indicator as selected.
        config.setWidth(selectedPosition);
        config.setHeight(selectedPosition);
        config.setGravity(selectedPosition);
    }

    private void readSizes(TypedArray colorsArray) {
        int orientationId = colorsArray.getInt(a_2.K, Orientation.HORIZONTAL.ordinal());
        Orientation orientation = orientationId == 0 ? Orientation.HORIZONTAL : Orientation.VERTICAL;

        float size = DimensionUtils.dpToPx(6);
        // getDimension yields pixels as a float; the cast truncates, and a negative result is
        // raised to 0.
        int radius = (int) colorsArray.getDimension(a_2.M, size);
        radius = radius < 0 ? 0 : radius;

        size = DimensionUtils.dpToPx(8);
        int padding = (int) colorsArray.getDimension(a_2.L, size);
        padding = padding < 0 ? 0 : padding;

        float scale = colorsArray.getFloat(a_2.O, 0.7f);
        // Clamped into the range 0.3 to 1.0: for example, 1.5 becomes 1.0 and 0.1 becomes 0.3.
        if (scale < 0.3f) {
            scale = 0.3f;
        } else if (scale > 1.0f) {
            scale = 1.0f;
        }

        float stroke = DimensionUtils.dpToPx(1);
        int strokeDp = (int) colorsArray.getDimension(a_2.R, stroke);
        // The stroke is capped at the radius: for example, radius 6 with stroke 10 keeps 6.
        strokeDp = strokeDp > radius ? radius : strokeDp;

        // Only FILL keeps the stroke. Every other type stores 0, so IndicatorMeasurer adds no
        // stroke width to the size.
        stroke = config.getEncoding() == AnimationType.FILL ? strokeDp : 0;

        config.setColumnCount(radius);
        config.setOrientation(orientation);
        config.setRowCount(padding);
        config.setScale(scale);
        config.setTextSize((int) stroke);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray colorsArray = context.obtainStyledAttributes(attrs, a_2.D, 0, 0);

        readPagerSettings(colorsArray);
        readColors(colorsArray);
        readAnimationSettings(colorsArray);
        readSizes(colorsArray);

        colorsArray.recycle();
    }
}
