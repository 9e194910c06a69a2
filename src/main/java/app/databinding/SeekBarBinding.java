/*
 * Declares a binding for a seek-bar row: it exposes the SeekBar and four bindable values (a title,
 * on and off icons and an int level), each written through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected String title;

  @Bindable
  protected Drawable iconOn;

  @Bindable
  protected Drawable iconOff;

  /**
   * A primitive int, so level starts at 0 rather than null.
   */
  @Bindable
  protected int level;

  protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setIconOn(@Nullable Drawable iconOn);

  public abstract void setIconOff(@Nullable Drawable iconOff);

  public abstract void setLevel(int level);
}
