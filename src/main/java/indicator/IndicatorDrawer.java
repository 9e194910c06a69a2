/*
 * Draws a row of page indicators from a shared ViewSettings and turns finger lifts into index
 * clicks. draw visits each of config.getCount() positions and places each one with IndicatorUtils.
 * AnimationHandler draws it in the plain style, or, for a selected position when a CustomDrawer is
 * set, with the animation matching the configured type. onTouchEvent reports a tap only when a
 * listener is set and the touch maps to an index.
 */
package indicator;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import animation.AnimationType;
import cube.view.ViewSettings;
import drawing.CustomDrawer;
import render.AnimationHandler;
import util.IndicatorUtils;

public class IndicatorDrawer {

    public interface OnIndicatorClickListener {
        void onIndicatorClick(int position);
    }

    private ViewSettings config;
    private CustomDrawer customDrawer;
    private OnIndicatorClickListener listener;
    private AnimationHandler animationHandler;

    public IndicatorDrawer(ViewSettings config) {
        this.config = config;
        animationHandler = new AnimationHandler(config);
    }

    private void drawIndicator(@NonNull Canvas canvas, int position, int x, int y) {
        boolean isSelectedBackground;

        boolean isAnimated = config.isAnimated();
        int selectedPosition = config.getWidth();
        int selectingPosition = config.getHeight();
        int coordinatePosition = config.getGravity();

        if (!isAnimated) {
            // Without animation, a position is selected if it matches the width or gravity slot;
            // with animation, the width or height slot is used instead.
            isSelectedBackground = position == selectedPosition || position == coordinatePosition;
        } else {
            isSelectedBackground = position == selectedPosition || position == selectingPosition;
        }

        // Updated before either drawing branch, so both branches draw at this indicator's
        // coordinates.
        animationHandler.updateIndicator(position, x, y);
        // Unselected indicators, and every indicator when no CustomDrawer is set, use the plain
        // style with their selection flag.
        if (customDrawer == null || !isSelectedBackground) {
            animationHandler.drawDefault(canvas, isSelectedBackground);
            return;
        }

        drawAnimated(canvas);
    }

    private void drawAnimated(@NonNull Canvas canvas) {
        AnimationType animation = config.getEncoding();

        switch (animation) {
            case NONE:
                // NONE still draws the selected style, without the custom drawer.
                animationHandler.drawDefault(canvas, true);
                break;

            case COLOR:
                animationHandler.drawColor(canvas, customDrawer);
                break;

            case SCALE:
                animationHandler.drawScale(canvas, customDrawer);
                break;

            case WORM:
                animationHandler.drawWorm(canvas, customDrawer);
                break;

            case SLIDE:
                animationHandler.drawSlide(canvas, customDrawer);
                break;

            case FILL:
                animationHandler.drawFill(canvas, customDrawer);
                break;

            case THIN_WORM:
                animationHandler.drawThinWorm(canvas, customDrawer);
                break;

            case DROP:
                animationHandler.drawDrop(canvas, customDrawer);
                break;

            case SWAP:
                animationHandler.drawSwap(canvas, customDrawer);
                break;

            case SCALE_DOWN:
                animationHandler.drawScaleDown(canvas, customDrawer);
                break;
        }
    }

    private void handleTap(float x, float y) {
        if (listener != null) {
            // A negative index means the tap hit no indicator, and it is ignored.
            int position = IndicatorUtils.findIndexAt(config, x, y);
            if (position >= 0) {
                listener.onIndicatorClick(position);
            }
        }
    }

    public void draw(Canvas canvas) {
        int indicesCount = config.getCount();

        for (int i = 0; i < indicesCount; i++) {
            drawIndicator(canvas, i, IndicatorUtils.getIndicatorX(config, i), IndicatorUtils.getIndicatorY(config, i));
        }
    }

    public void setOnIndicatorClickListener(OnIndicatorClickListener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }

        int action = event.getAction();
        // Only the lift of a finger counts; down and move events are ignored, so a tap is reported
        // once.
        if (action == MotionEvent.ACTION_UP) {
            handleTap(event.getX(), event.getY());
        }
    }

    public void setCustomDrawer(CustomDrawer customDrawer) {
        this.customDrawer = customDrawer;
    }
}
