// Stand-in for the image slider library's page indicator (see SliderView): keeps the selected page.
package com.smarteist.autoimageslider.IndicatorView;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View {

    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public void setSelection(int position) {
        selection = position;
    }

    public int getSelection() {
        return selection;
    }
}
