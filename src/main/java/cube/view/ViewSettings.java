/*
 * Mutable holder of layout and display options for a view, read and written through plain getters
 * and setters that check nothing. Most fields start at the Java defaults of zero, false or null,
 * but count starts at 3 and selectedIndex at -1. The three enum fields encoding, orientation and
 * layoutMode have no initial value; their getters fill in a default when the field is null and
 * store it, so these getters never return null.
 */
package cube.view;

import cube.animation.AnimationType;

public class ViewSettings {
    private int axisCount;
    private int gapSize;
    private int columnCount;
    private int rowCount;
    private int spacing;
    private int padding;
    private int margin;
    private int iconSize;
    private int textSize;
    /**
     * Starts at 0.0f, not 1.0f, so a caller that never sets it reads a zero scale.
     */
    private float scale;
    /**
     * Nothing keeps minValue at or below maxValue; both start at 0 and take any int.
     */
    private int maxValue;
    private int minValue;
    private boolean animated;
    private boolean enabled;
    private boolean visible;
    /**
     * Stored exactly as given through setTimestamp; nothing here reads a clock.
     */
    private long timestamp;
    private int width;
    private int height;
    private int gravity;
    private Orientation orientation;

    /**
     * Null until setEncoding or getEncoding runs; getEncoding replaces null with
     * AnimationType.NONE.
     */
    private AnimationType encoding;
    private AutoVisibility layoutMode;

    /**
     * Starts at 3, while every other int field starts at 0; setCount accepts any value, including
     * zero or negatives.
     */
    private int count = 3;
    /**
     * Starts at -1, which lies outside every zero-based index; setSelectedIndex stores any int
     * without bounds checks.
     */
    private int selectedIndex = -1;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAxisCount(int axisCount) {
        this.axisCount = axisCount;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Assigns layoutMode directly; null is accepted because getLayoutMode turns it into
     * AutoVisibility.Off on the next read.
     */
    public void setLayoutMode(AutoVisibility autoVisibility) {
        this.layoutMode = autoVisibility;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setGapSize(int gapSize) {
        this.gapSize = gapSize;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public AnimationType getEncoding() {
        // A null stored by setEncoding(null) is also replaced here, so this read can write the
        // field as a side effect.
        if (this.encoding == null) {
            this.encoding = AnimationType.NONE;
        }
        return this.encoding;
    }

    public int getCount() {
        return this.count;
    }

    public int getAxisCount() {
        return this.axisCount;
    }

    public int getGravity() {
        return this.gravity;
    }

    public Orientation getOrientation() {
        // Defaults to HORIZONTAL and stores it, so the first read fixes the value until
        // setOrientation changes it; a null from the setter is replaced the same way.
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public int getIconSize() {
        return this.iconSize;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public int getMargin() {
        return this.margin;
    }

    public int getPadding() {
        return this.padding;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public AutoVisibility getLayoutMode() {
        // Falls back to AutoVisibility.Off on null and keeps it in the field, matching getEncoding
        // and getOrientation.
        if (this.layoutMode == null) {
            this.layoutMode = AutoVisibility.Off;
        }
        return this.layoutMode;
    }

    public float getScale() {
        return this.scale;
    }

    public int getMinValue() {
        return this.minValue;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public int getGapSize() {
        return this.gapSize;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Passing null is allowed; the next getEncoding call turns it into AnimationType.NONE.
     */
    public void setEncoding(AnimationType animationType) {
        this.encoding = animationType;
    }
}
