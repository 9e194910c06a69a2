package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Selverio's icon, title and description; the description row hides itself when the text is
 * blank.
 */
public class ProgressItemBinding extends CubeAppItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no expressions: the item layout takes slot 4 and the action button
    // slot 5.
    sViewsWithIds.put(R.id.itemLayout, 4);
    sViewsWithIds.put(R.id.actionButton, 5);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout myLibraryListItemId;

  public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressLine) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.cbAppCategoryItemId.setTag(null);
    this.iconItem.setTag(null);
    this.myLibraryListItemId = (LinearLayout) bindings[0];
    this.myLibraryListItemId.setTag(null);
    this.subHeaderItemId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Bit 0x1 marks a new app and 0x2 is the full rebind, so the mask 0x3 covers both.
   */
  @Override
  public void setCubeApp(@Nullable Selverio CubeApp) {
    this.mCubeApp = CubeApp;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String cbAppDescription = null;
    java.lang.String cbAppIconUrl = null;
    java.lang.String cbAppTitle = null;
    Selverio cubeApp = mCubeApp;
    boolean cbAppDescriptionBlank = false;
    int cbAppDescriptionBlankBooleanGoneBooleanVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (cubeApp != null) {
            // read CubeApp.description
            cbAppDescription = cubeApp.getDescription();
            // read CubeApp.iconUrl
            cbAppIconUrl = cubeApp.getIconUrl();
            // read CubeApp.title
            cbAppTitle = cubeApp.getTitle();
        }


        // With a null description the flag stays false, so the row stays VISIBLE and its text is
        // cleared.
        if (cbAppDescription != null) {
            // read CubeApp.description.isBlank()
            cbAppDescriptionBlank = cbAppDescription.isBlank();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(cbAppDescriptionBlank) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read CubeApp.description.isBlank() ? View.GONE : View.VISIBLE
        cbAppDescriptionBlankBooleanGoneBooleanVISIBLE = ((cbAppDescriptionBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.cbAppCategoryItemId, cbAppDescription);
        this.cbAppCategoryItemId.setVisibility(cbAppDescriptionBlankBooleanGoneBooleanVISIBLE);
        ImageBindingAdapter.setIconUrl(this.iconItem, cbAppIconUrl);
        TextViewBindingAdapter.setText(this.subHeaderItemId, cbAppTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (8 == variableId) {
      setCubeApp((Selverio) variable);
    } else {
      return false;
    }
    return true;
  }
}
