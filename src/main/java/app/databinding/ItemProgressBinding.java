/*
 * Binds one progress row: a title, a percentage text and a SeekBar driven by an int level, plus
 * start and end icons fed by two drawables. Each of the four setters stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then updates only the views whose bit, or
 * the full-invalidation bit 0x10, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalridex.fragments.myCubeFragment.ViewBindings;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemProgressBinding extends SeekBarBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so mapBindings fills six slots, 0 to 5, all of
     * them bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView percentText;
    private final android.widget.ImageView startIconImage;
    private final android.widget.ImageView endIconImage;
    // state
    private long mDirtyFlags = -1L;

    public ItemProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the SeekBar, is handed to the superclass as seekBar. There are zero observed
        // local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.percentText = (android.widget.TextView) bindings[2];
        this.percentText.setTag(null);
        this.startIconImage = (android.widget.ImageView) bindings[3];
        this.startIconImage.setTag(null);
        this.endIconImage = (android.widget.ImageView) bindings[5];
        this.endIconImage.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 iconOn, 0x2 iconOff, 0x4 level, 0x8 title, 0x10 all; the
            // constructor's call leaves only 0x10 set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setIconOff(@Nullable android.graphics.drawable.Drawable IconOff) {
        this.iconOff = IconOff;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIconOn(@Nullable android.graphics.drawable.Drawable IconOn) {
        this.iconOn = IconOn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLevel(int Level) {
        // level is stored with no clamping, and the same value becomes both the SeekBar progress
        // and the percent text.
        this.level = Level;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconOn = this.iconOn;
        android.graphics.drawable.Drawable iconOff = this.iconOff;
        int level = this.level;
        java.lang.String title = this.title;
        // String.format("%d%%", level)
        java.lang.String formattedJavaLangStringPercentJavaLangObjectLevel1 = null;

        // The text is built only when level or a full invalidation is dirty. For a level of 75,
        // "%d%%" yields "75%", since the doubled percent sign is a literal %. String.format uses
        // the default locale, so the digits follow it.
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.format("%d%%", level)
            formattedJavaLangStringPercentJavaLangObjectLevel1 = java.lang.String.format("%d%%", (Integer.valueOf(level)));
        }
        // 0x18 is 0x10 | 0x8, so this fires for the title alone.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Uses the same 0x14 mask as the formatting step, so the string passed here was computed
        // in this pass rather than left null.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.percentText, formattedJavaLangStringPercentJavaLangObjectLevel1);
            SeekBarBindingAdapter.setProgress(this.seekBar, level);
        }
        // iconOn goes to the start icon under 0x11 and iconOff to the end icon under 0x12. A null
        // drawable is passed to ViewBindings.setDrawable unchanged.
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindings.setDrawable(this.startIconImage, iconOn);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindings.setDrawable(this.endIconImage, iconOff);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (16 == variableId) {
            setIconOff((android.graphics.drawable.Drawable) variable);
        } else if (18 == variableId) {
            setIconOn((android.graphics.drawable.Drawable) variable);
        } else if (34 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (37 == variableId) {
            // The value must be a non-null Integer: unboxing null throws NullPointerException, and
            // any other type throws ClassCastException.
            setLevel((int) variable);
        } else {
            return false;
        }
        return true;
    }
}
