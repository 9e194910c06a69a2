/*
 * Computes the size a page indicator view needs from the count, radius, stroke and padding in
 * ViewSettings. It fits that size to the parent's MeasureSpecs, stores the result back in the
 * settings and returns it as a width and height pair.
 */
package indicator;

import android.util.Pair;
import android.view.View;

import animation.AnimationType;
import cube.view.Orientation;
import cube.view.ViewSettings;

public class IndicatorMeasurer {

    public Pair<Integer, Integer> measure(ViewSettings config, int widthSize, int heightSize) {
        int widthMode = View.MeasureSpec.getMode(widthSize);
        widthSize = View.MeasureSpec.getSize(widthSize);

        int heightMode = View.MeasureSpec.getMode(heightSize);
        heightSize = View.MeasureSpec.getSize(heightSize);

        int count = config.getCount();
        int radius = config.getColumnCount();
        int stroke = config.getTextSize();
        int padding = config.getRowCount();
        int paddingLeft = config.getPaddingLeft();
        int paddingTop = config.getPaddingTop();
        int paddingRight = config.getPaddingRight();
        int paddingBottom = config.getPaddingBottom();

        int diameter = radius * 2;
        Orientation orientation = config.getOrientation();

        int width = 0;
        int height = 0;
        // With count 0, both sizes stay 0 and only the view padding remains.
        if (count != 0) {
            // size along the orientation axis and across it
            int length = (diameter * count) + (stroke * 2 * count) + (padding * (count - 1));
            int thickness = diameter + stroke;
            if (orientation == Orientation.HORIZONTAL) {
                width = length;
                height = thickness;
            } else {
                width = thickness;
                height = length;
            }
        }

        boolean isDrop = config.getEncoding() == AnimationType.DROP;
        // DROP doubles the cross-axis size; for example, the thickness of 12 above becomes 24.
        if (isDrop) {
            if (orientation == Orientation.HORIZONTAL) {
                height *= 2;
            } else {
                width *= 2;
            }
        }

        width += paddingLeft + paddingRight;
        height += paddingTop + paddingBottom;

        // EXACTLY takes the parent's size, AT_MOST caps the wanted size at it, and UNSPECIFIED
        // keeps the wanted size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;

            case View.MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
                break;

            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;

            case View.MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
                break;

            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        width = width < 0 ? 0 : width;
        height = height < 0 ? 0 : height;

        // The final width goes into the gap-size slot and the height into the axis-count slot of
        // the shared settings.
        config.setGapSize(width);
        config.setAxisCount(height);

        return new Pair<>(width, height);
    }
}
