/*
 * Adapter that keeps its own typed copies of the two click callbacks and hands them to every row
 * holder it creates. Each onCreateViewHolder call inflates a SelverioItemBinding and wraps it in a
 * LinearCubeAppViewHolder, whatever the view type. The header count goes only to the parent
 * adapter.
 */
package app.cubes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelverioItemBinding;

import kotlin.jvm.functions.Function1;
import selverio.Selverio;
import kotlin.Unit;

public final class CubeAppAdapter extends CubeAppListAdapter {
  private final Function1<Selverio, Unit> onItemClick2;
  private final Function1<Boolean, Function1<Selverio, Unit>> onActionButtonClick2;

  public CubeAppAdapter(final Function1<? super Selverio, Unit> onItemClick,
      final Function1<? super Boolean, ? extends Function1<? super Selverio, Unit>> onActionButtonClick,
      final Integer headerCount) {
    super(onItemClick, onActionButtonClick, headerCount);
    // The casts narrow the wildcard types so the same callback objects can be passed straight to
    // the holder constructor; a cast makes no copy.
    this.onItemClick2 = (Function1<Selverio, Unit>) onItemClick;
    this.onActionButtonClick2 = (Function1<Boolean, Function1<Selverio, Unit>>) (Function1) onActionButtonClick;
  }

  @Override
  public CubeAppViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    SelverioItemBinding binding = SelverioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    View root = binding.getRoot();
    Function1<Selverio, Unit> onItemClick = this.onItemClick2;
    Function1<Boolean, Function1<Selverio, Unit>> onActionButtonClick = this.onActionButtonClick2;
    return new LinearCubeAppViewHolder(root, binding, onItemClick, onActionButtonClick);
  }
}
