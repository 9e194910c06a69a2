/*
 * Base row holder that turns one CubeInfoCubeapp into a row. Subclasses supply the
 * binding-specific bind, action button and item view, and this class wires the clicks and sets the
 * action button from the cube state. Item clicks send the bound selverio to onItemClick. Action
 * clicks first call onActionButtonClick with a flag and then call the callback it returns.
 * updateButton can be called on its own to refresh just the button, and it replaces the action
 * listener each time.
 */
package app.cubes.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import com.dalridex.firmware.domain.model.CubeInfo;
import com.dalridex.firmware.domain.model.CubeInfoCubeapp;
import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class CubeAppViewHolder extends RecyclerView.ViewHolder implements CubeItemView {
  private final Function1<Selverio, Unit> onItemClick;
  private final Function1<Boolean, Function1<Selverio, Unit>> onActionButtonClick;

  /**
   * Called from the item listener; selverio is the one captured when bind ran, not read again at
   * click time.
   */
  private static final void handleItemClick(CubeAppViewHolder cubeAppViewHolder, Selverio selverio,
      View it) {
    cubeAppViewHolder.onItemClick.invoke(selverio);
  }

  private static final void handleActionClick(CubeAppViewHolder cubeAppViewHolder, Selverio selverio,
      View it) {
    // Passes true when the button reads Update or Install and false when it reads Launch, then
    // invokes the returned callback with the selverio.
    cubeAppViewHolder.onActionButtonClick.invoke((selverio.hasUpdate() || !selverio.hasDeviceInfo()))
        .invoke(selverio);
  }

  public CubeAppViewHolder(final View view, final Function1<? super Selverio, Unit> onItemClick,
      final Function1<? super Boolean, ? extends Function1<? super Selverio, Unit>> onActionButtonClick) {
    super(view);
    this.onItemClick = (Function1<Selverio, Unit>) onItemClick;
    this.onActionButtonClick = (Function1<Boolean, Function1<Selverio, Unit>>) (Function1) onActionButtonClick;
  }

  /**
   * The subclass bind runs before the listener and the button state are set. The listener captures
   * this selverio, so rebinding replaces it.
   */
  public final void bind(CubeInfoCubeapp cubeInfoCubeapp) {
    Selverio cubeapp = cubeInfoCubeapp.getCubeapp();
    bind(cubeapp);
    getItem().setOnClickListener((view) -> {
        handleItemClick(CubeAppViewHolder.this, cubeapp, view);
    });
    updateButton(cubeInfoCubeapp);
  }

  /**
   * Every call starts from the same baseline of disabled, visible and full progress, because
   * holders are reused and the previous row's state would otherwise remain. Each branch then
   * overrides only what its state needs.
   */
  public final void updateButton(CubeInfoCubeapp cubeInfoCubeapp) {
    Selverio cubeapp = cubeInfoCubeapp.getCubeapp();
    this.getActionButton().setEnabled(false);
    this.getActionButton().setVisibility(View.VISIBLE);
    this.getActionButton().setProgress(100);
    CubeInfo cubeInfo = cubeInfoCubeapp.getCubeInfo();
    // Only NoOperation enables the button. The label checks hasUpdate first, then hasDeviceInfo:
    // an app with both an update and device info shows Update, one with device info only shows
    // Launch, and one with neither shows Install.
    if (cubeInfo instanceof CubeInfo.NoOperation) {
      this.getActionButton().setEnabled(true);
      String buttonText;
      if (cubeapp.hasUpdate()) {
        ProgressLine button = this.getActionButton();
        buttonText = this.itemView.getContext().getString(R.string.update_button);
        button.setText(buttonText);
      } else if (cubeapp.hasDeviceInfo()) {
        ProgressLine button = this.getActionButton();
        buttonText = this.itemView.getContext().getString(R.string.launch_button);
        button.setText(buttonText);
      } else {
        ProgressLine button = this.getActionButton();
        String it = this.itemView.getContext().getString(R.string.install_button);
        button.setText(it);
      }
    } else if (cubeInfo instanceof CubeInfo.InQueue) {
      ProgressLine button = this.getActionButton();
      String buttonText = this.itemView.getContext().getString(R.string.in_queue_button);
      button.setText(buttonText);
      this.getActionButton().setProgress(0);
    } else if (cubeInfo instanceof CubeInfo.Downloading) {
      this.getActionButton().setProgress(0);
    } else if (cubeInfo instanceof CubeInfo.Installing) {
      ProgressLine button = this.getActionButton();
      String buttonText = this.itemView.getContext().getString(R.string.installing_button);
      button.setText(buttonText);
      this.getActionButton().setProgress((((CubeInfo.Installing)cubeInfoCubeapp.getCubeInfo()).getProcess()));
    } else if (cubeInfo instanceof CubeInfo.Updating) {
      ProgressLine button = this.getActionButton();
      String buttonText = this.itemView.getContext().getString(R.string.uploading_button);
      button.setText(buttonText);
      this.getActionButton().setProgress((((CubeInfo.Updating)cubeInfoCubeapp.getCubeInfo()).getProcess()));
    } else if (cubeInfo instanceof CubeInfo.Removing) {
      ProgressLine button = this.getActionButton();
      String buttonText = this.itemView.getContext().getString(R.string.removing_label);
      button.setText(buttonText);
      this.getActionButton().setProgress(0);
    } else if (cubeInfo instanceof com.dalridex.firmware.domain.model.CubeInfo.NoCube) {
      this.getActionButton().setVisibility(View.GONE);
    }

    // This is set after the state branches in every case, even for a hidden button, so the
    // listener captures this call's selverio.
    this.getActionButton().setOnClickListener((view) -> {
        handleActionClick(CubeAppViewHolder.this, cubeapp, view);
    });
  }
}
