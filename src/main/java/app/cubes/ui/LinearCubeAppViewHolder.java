/*
 * Row holder for the Selverio item layout. It sets the binding's selverio variable and returns the
 * binding's progressLine and selverioLayout, which the parent class uses for the action button and
 * item clicks.
 */
package app.cubes.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.SelverioItemBinding;

import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Row holder for SelverioItemBinding, and the view passed in should be that binding's root.
 */
public final class LinearCubeAppViewHolder extends CubeAppViewHolder {
  private final SelverioItemBinding binding;

  public LinearCubeAppViewHolder(final View view, final SelverioItemBinding binding,
      final Function1<? super Selverio, Unit> onItemClick,
      final Function1<? super Boolean, ? extends Function1<? super Selverio, Unit>> onActionButtonClick) {
    super(view, onItemClick, onActionButtonClick);
    this.binding = binding;
  }

  @Override
  public void bind(Selverio cubeapp) {
    // Sets only the data-binding variable; the parent's bind calls this first and then handles
    // clicks and the button.
    this.binding.setSelverio(cubeapp);
  }

  @Override
  public ProgressLine getActionButton() {
    ProgressLine actionButton = this.binding.progressLine;
    return actionButton;
  }

  @Override
  public View getItem() {
    LinearLayout layout = this.binding.selverioLayout;
    return layout;
  }
}
