/*
 * Wraps the storage screen's views for direct access without data binding. bind looks up seven
 * required children of the root by id, in a fixed order, and either builds the wrapper or throws,
 * naming the first id not found. inflate creates the layout and delegates to bind, optionally
 * adding the root to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;
import androidx.viewbinding.ViewBindings;

public final class StorageBinding {
  /**
   * Kept private and exposed through getRootView as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final View freeStorageLine;

  public final LinearLayout freeStorageLineContainer;

  public final TextView gamesLabel;

  public final View gamesMarker;

  public final RecyclerView recyclerView;

  public final TextView storageGamesTitle;

  public final TextView storageUsage;

  private StorageBinding(ConstraintLayout rootView, View freeStorageLine,
      LinearLayout freeStorageLineContainer, TextView gamesLabel, View gamesMarker,
      RecyclerView recyclerView, TextView storageGamesTitle, TextView storageUsage) {
    this.rootView = rootView;
    this.freeStorageLine = freeStorageLine;
    this.freeStorageLineContainer = freeStorageLineContainer;
    this.gamesLabel = gamesLabel;
    this.gamesMarker = gamesMarker;
    this.recyclerView = recyclerView;
    this.storageGamesTitle = storageGamesTitle;
    this.storageUsage = storageUsage;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static StorageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params; the explicit
    // addView below attaches only when asked, and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StorageBinding bind(View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, skipping the return;
    // for example, if gamesLabel is absent, id becomes R.id.gamesLabel and no later views are
    // searched.
    missingId: {
      // freeStorageLine and gamesMarker are kept as plain View, so any view type satisfies them.
      View freeStorageLine = ViewBindings.findChildViewById(rootView, R.id.freeStorageLine);
      if (freeStorageLine == null) {
        id = R.id.freeStorageLine;
        break missingId;
      }
      LinearLayout freeStorageLineContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.freeStorageLineContainer);
      if (freeStorageLineContainer == null) {
        id = R.id.freeStorageLineContainer;
        break missingId;
      }
      TextView gamesLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.gamesLabel);
      if (gamesLabel == null) {
        id = R.id.gamesLabel;
        break missingId;
      }
      View gamesMarker = ViewBindings.findChildViewById(rootView, R.id.gamesMarker);
      if (gamesMarker == null) {
        id = R.id.gamesMarker;
        break missingId;
      }
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView storageGamesTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.storageGamesTitle);
      if (storageGamesTitle == null) {
        id = R.id.storageGamesTitle;
        break missingId;
      }
      TextView storageUsage = (TextView) ViewBindings.findChildViewById(rootView, R.id.storageUsage);
      if (storageUsage == null) {
        id = R.id.storageUsage;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StorageBinding((ConstraintLayout) rootView, freeStorageLine,
          freeStorageLineContainer, gamesLabel, gamesMarker, recyclerView, storageGamesTitle,
          storageUsage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
