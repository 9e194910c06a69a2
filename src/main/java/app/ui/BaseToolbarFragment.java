/*
 * Base fragment whose content view is a toolbar layout: createContentView inflates it, stores its
 * FrameLayout and Toolbar in fields, and wires the toolbar's navigation button to navigate up.
 * Subclasses reach the two views through getContainer and getToolbar, which only work after
 * createContentView has run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.dalridex.R;
import com.dalridex.common.BaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseToolbarFragment extends BaseFragment {
  protected FrameLayout container;

  protected Toolbar toolbar;

  private static final void onNavigationClick(BaseToolbarFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // navigateUp moves from the current destination to its parent in the NavController that owns
    // this fragment.
    NavHostFragment.findNavController(fragment).navigateUp();
  }

  protected final FrameLayout getContainer() {
    FrameLayout frameLayout = this.container;
    if (frameLayout != null) {
      return frameLayout;
    }
    // Reading before createContentView has assigned the field throws
    // UninitializedPropertyAccessException; the return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("container");
    return null;
  }

  protected final Toolbar getToolbar() {
    Toolbar toolbar1 = this.toolbar;
    if (toolbar1 != null) {
      return toolbar1;
    }
    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
    return null;
  }

  protected final void setContainer(FrameLayout frameLayout) {
    Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
    this.container = frameLayout;
  }

  protected final void setToolbar(Toolbar toolbar1) {
    Intrinsics.checkNotNullParameter(toolbar1, "<set-?>");
    this.toolbar = toolbar1;
  }

  @Override
  protected View createContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View inflate = inflater.inflate(R.layout.fragment_toolbar, container, false);
    View findViewById = inflate.findViewById(R.id.container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.container)");
    setContainer((FrameLayout)findViewById);
    View findViewById1 = inflate.findViewById(R.id.toolbar);
    Toolbar toolbarView = (Toolbar)findViewById1;
    // The lambda captures this fragment, so the NavController is looked up at click time rather
    // than when the view is built.
    toolbarView.setNavigationOnClickListener((v) -> onNavigationClick(this, v));
    Intrinsics.checkNotNullExpressionValue(findViewById1, "findViewById<Toolbar>(R.\u2026          }\n            }");
    setToolbar(toolbarView);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026}\n            }\n        }");
    return inflate;
  }
}
