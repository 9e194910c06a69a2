package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.room.entities.SelverioSection;

/**
 * Holds a section's title and recycler view. No setter is declared, so selverioSection is assigned
 * only by subclasses or same-package code.
 */
public abstract class SelverioSectionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected SelverioSection selverioSection;

  protected SelverioSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
