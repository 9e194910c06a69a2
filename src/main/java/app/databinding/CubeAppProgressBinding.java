/*
 * Fills a list row from a Selverio: the icon URL goes to an image loader, and the title and
 * description go to two text views. The description view is made invisible when the description is
 * blank. setSelverio or setVariable stores the item, marks it dirty and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes all four
 * view values. The two views at indices 4 and 5 carry no bound expressions; viewIdMap finds them
 * by id and the constructor hands them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.R;
import com.dalridex.ui.views.ProgressLine;
import selverio.Selverio;
import images.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a selverio's icon, title and description; genreText receives the title and titleText the
 * description. Dirty bits: 0x1 selverio, 0x2 full rebind. With no observed fields, only setSelverio
 * and invalidateAll trigger a rebind.
 */
public class CubeAppProgressBinding extends SelverioItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Indices 4 and 5 follow the four views with bound expressions, which occupy indices 0 to 3 of
    // the bindings array.
    viewIdMap.put(R.id.layout, 4);
    viewIdMap.put(R.id.actionButton, 5);
  }

  private final FrameLayout rootFrame;

  private final ImageView coverImage;

  private final TextView genreText;

  private final TextView titleText;

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before any
   * binding runs.
   */
  private long dirtyFlags = -1;

  public CubeAppProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private CubeAppProgressBinding(DataBindingComponent bindingComponent, View root_,
      final Object[] bindings) {
    super(bindingComponent, root_, 0, (ProgressLine) bindings[5]
        , (LinearLayout) bindings[4]
        );
    final ImageView image = (ImageView) bindings[1];
    this.rootFrame = (FrameLayout) bindings[0];
    // Clearing the tag removes the marker that binding inflation placed on each bound view.
    this.rootFrame.setTag(null);
    this.coverImage = image;
    this.coverImage.setTag(null);
    this.genreText = (TextView) bindings[2];
    this.genreText.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
      // The local field count is 0, so nothing is observed and no field change can mark the
      // binding dirty.
      return false;
  }

  @Override
  public void setSelverio (Selverio Selverio) {
    this.selverio = Selverio;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.String SelverioDescription = null;
        boolean titleTextBooleanBoolInverseVisibility = false;

        int titleTextVisibility = 0;
    java.lang.String SelverioIconUrl = null;
    java.lang.String SelverioTitle = null;
    Selverio selverio = this.selverio;

    // 0x3 covers both the item bit and the full-rebind bit, so either path recomputes every view
    // value.
    if ((dirtyFlags & 0x3L) != 0) {



                if(selverio != null) {
            // read Selverio.description
            SelverioDescription = selverio.getDescription();
            // read Selverio.iconUrl
            SelverioIconUrl = selverio.getIconUrl();
            // read Selverio.title
            SelverioTitle = selverio.getTitle();
        }
                // read Selverio.description is blank
                if(SelverioDescription != null) {
            // A null description leaves the flag false and the view VISIBLE; only a non-null blank
            // string such as "   " gives INVISIBLE.
            titleTextBooleanBoolInverseVisibility = SelverioDescription.isBlank();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(titleTextBooleanBoolInverseVisibility) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }

                // read Selverio.description is blank ? View.INVISIBLE : View.VISIBLE
        titleTextVisibility = ((titleTextBooleanBoolInverseVisibility)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.coverImage, SelverioIconUrl);
      TextViewBindingAdapter.setText(this.genreText, SelverioTitle);
      TextViewBindingAdapter.setText(this.titleText, SelverioDescription);
      // INVISIBLE still takes layout space, unlike GONE.
      this.titleText.setVisibility(titleTextVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (8 == variableId) {
      // A non-Selverio object under id 8 makes the cast throw. A null is accepted and binds null
      // strings.
      setSelverio((Selverio) variable);
    } else {
      return false;
    }
    return true;
  }
}
