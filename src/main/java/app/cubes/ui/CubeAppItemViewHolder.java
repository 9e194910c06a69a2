/*
 * Row holder backed by a CubeAppItemBinding. bind hands the selverio to the binding, and the
 * parent class reads the action button and the clickable root layout from it to wire clicks and
 * set the button state.
 */
package app.cubes.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.CubeAppItemBinding;

import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CubeAppItemViewHolder extends CubeAppViewHolder {
  private final CubeAppItemBinding binding;

  public CubeAppItemViewHolder(final View view, final CubeAppItemBinding binding,
      final Function1<? super Selverio, Unit> onItemClick,
      final Function1<? super Boolean, ? extends Function1<? super Selverio, Unit>> onActionButtonClick) {
    super(view, onItemClick, onActionButtonClick);
    this.binding = binding;
  }

  @Override
  public void bind(Selverio cubeapp) {
    // Only the data-binding variable is set here; button text, progress and listeners come from
    // the parent's bind and updateButton.
    this.binding.setCubeApp(cubeapp);
  }

  @Override
  public ProgressLine getActionButton() {
    ProgressLine actionButton = this.binding.progressLine;
    return actionButton;
  }

  @Override
  public View getItem() {
    ConstraintLayout itemLayout = this.binding.rootLayout;
    return itemLayout;
  }
}
