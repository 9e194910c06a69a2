/*
 * Binds the quick-start layout, which embeds two included layouts inside frame containers next to
 * a toolbar. The included bindings take observed slots 0 and 1, so a change in either sets a dirty
 * bit here, and setContainedBinding links them to this binding. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children. The binding accepts no
 * variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalridex.R;

public class QuickStartBindingImpl extends QuickStartFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Six slots: 0 the root, 1 and 2 the frame containers, 3 and 4 the included bindings, 5 the
    // toolbar.
    includes = new ViewDataBinding.IncludedLayouts(6);
    // Container slot 1 includes layout_how_to_play_games, whose binding lands in slot 3; the next
    // line likewise puts layout_get_your_system from container 2 into slot 4.
    includes.setIncludes(1, new String[] {"layout_how_to_play_games"}, new int[] {3}, new int[] {R.layout.layout_how_to_play_games});
    includes.setIncludes(2, new String[] {"layout_get_your_system"}, new int[] {4}, new int[] {R.layout.layout_get_your_system});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_quick_start_topic_fragment, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout firstContainer;
  @NonNull
  private final FrameLayout secondContainer;

  private long dirtyFlags = -1L;
  public QuickStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private QuickStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per included binding; slot 3 becomes includedItem and slot 4
    // includedView.
    super(bindingComponent, root, 2
      , (ClickableItemBinding) bindings[3]
      , (ButtonBaseBinding) bindings[4]
      , (Toolbar) bindings[5]
      );
    // Makes this binding the container of each child, so a child's rebind request goes through
    // this binding.
    setContainedBinding(this.includedItem);
    setContainedBinding(this.includedView);
    // initialize
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstContainer = (FrameLayout) bindings[1];
    this.firstContainer.setTag(null);
    this.secondContainer = (FrameLayout) bindings[2];
    this.secondContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so their LiveData observers follow this binding's
    // lifecycle.
    includedItem.setLifecycleOwner(lifecycleOwner);
    includedView.setLifecycleOwner(lifecycleOwner);
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHowToPlayGames((ClickableItemBinding) object, fieldId);
      case 1 :
        return onChangeGetYourSystem((ButtonBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the binding dirty, with bit 0x1 for the first include and 0x2 for the
   * second; returning true lets the rebind go ahead, and any other id returns false.
   */
  private boolean onChangeHowToPlayGames(ClickableItemBinding HowToPlayGames, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeGetYourSystem(ButtonBaseBinding GetYourSystem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The flags are cleared but not branched on; the children's pending bindings run on every
    // pass.
    ViewDataBinding.executeBindingsOn(includedItem);
    ViewDataBinding.executeBindingsOn(includedView);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedItem.hasPendingBindings()) {
        return true;
    }
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; both children are invalidated too, so everything rebinds
        // together.
        dirtyFlags = 0x4L;
    }
    includedItem.invalidateAll();
    includedView.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
