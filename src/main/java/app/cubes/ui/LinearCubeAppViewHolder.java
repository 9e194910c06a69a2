package app.cubes.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.SelverioItemBinding;

import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;
import ee.l_2;
import td.a0_2;

/**
 * Row holder for SelverioItemBinding, and the view passed in should be that binding's root.
 */
public final class LinearCubeAppViewHolder extends CubeAppViewHolder {
  private final SelverioItemBinding binding;

  public LinearCubeAppViewHolder(final View view, final SelverioItemBinding binding,
      final l_2<? super Selverio, a0_2> onItemClick,
      final l_2<? super Boolean, ? extends l_2<? super Selverio, a0_2>> onActionButtonClick) {
    super(view, onItemClick, onActionButtonClick);
    this.binding = binding;
  }

  @Override
  public void bind(Selverio cubeapp) {
    // Sets only the data-binding variable. Listeners and button state come from
    // bind(CubeInfoCubeapp).
    this.binding.setSelverio(cubeapp);
  }

  @Override
  public ProgressLine getActionButton() {
    ProgressLine actionButton = this.binding.actionButton;
    return actionButton;
  }

  @Override
  public View getItem() {
    // The whole layout receives item clicks.
    LinearLayout layout = this.binding.layout;
    return layout;
  }
}
