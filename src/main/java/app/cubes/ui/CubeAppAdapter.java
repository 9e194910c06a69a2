package app.cubes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SelverioItemBinding;

import ee.l_2;
import selverio.Selverio;
import td.a0_2;

/**
 * Keeps its own narrowed copies of both callbacks for building holders, and also hands them to
 * CubeAppListAdapter along with headerCount.
 */
public final class CubeAppAdapter extends CubeAppListAdapter {
  private final l_2<Selverio, a0_2> onItemClick2;
  private final l_2<Boolean, l_2<Selverio, a0_2>> onActionButtonClick2;

  public CubeAppAdapter(final l_2<? super Selverio, a0_2> onItemClick,
      final l_2<? super Boolean, ? extends l_2<? super Selverio, a0_2>> onActionButtonClick,
      final Integer headerCount) {
    super(onItemClick, onActionButtonClick, headerCount);
    this.onItemClick2 = (l_2<Selverio, a0_2>) onItemClick;
    this.onActionButtonClick2 = (l_2<Boolean, l_2<Selverio, a0_2>>) (l_2) onActionButtonClick;
  }

  @Override
  public CubeAppViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // viewType is ignored, so every row is linear. attachToParent is false because RecyclerView
    // attaches the row itself.
    SelverioItemBinding binding = SelverioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    View root = binding.getRoot();
    l_2<Selverio, a0_2> onItemClick = this.onItemClick2;
    l_2<Boolean, l_2<Selverio, a0_2>> onActionButtonClick = this.onActionButtonClick2;
    return new LinearCubeAppViewHolder(root, binding, onItemClick, onActionButtonClick);
  }
}
