/*
 * Declares the views of the cube app list item layout as public fields and holds the Selverio item
 * they show; a concrete subclass does the binding by implementing setCubeApp. The static inflate
 * helpers load fragment_my_library_cubeapp_item through the data binding library. The
 * three-argument form passes the default binding component on to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.ui.views.ProgressLine;
import selverio.Selverio;

public abstract class CubeAppItemBinding extends ViewDataBinding {
  public final ProgressLine progressLine;

  public final TextView titleText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  protected Selverio cubeApp;

  protected CubeAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLine progressLine, TextView titleText, ImageView iconImage,
      ConstraintLayout rootLayout, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLine = progressLine;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setCubeApp(Selverio cubeApp);

  public static CubeAppItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns whatever component was installed with setDefaultComponent, or null
    // if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CubeAppItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_library_cubeapp_item, root, attachToRoot, component);
  }
}
