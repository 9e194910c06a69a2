/*
 * Holder for a group title row; showMessage looks up a string resource and shows it in the title
 * view.
 */
package app.cubes.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GroupTitleBinding;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
  private final GroupTitleBinding binding;

  public StatusViewHolder(final GroupTitleBinding binding, final View view) {
    super(view);
    this.binding = binding;
  }

  public final void showMessage(int titleId) {
    // titleId must be a string resource id; nothing here hides the title again.
    binding.groupTitle.setText(itemView.getContext().getString(titleId));
    binding.groupTitle.setVisibility(View.VISIBLE);
  }
}
