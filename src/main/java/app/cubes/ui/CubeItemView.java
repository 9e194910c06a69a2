/*
 * Contract for row holders: bind a selverio and expose the action button and clickable item view.
 */
package app.cubes.ui;

import android.view.View;

import com.dalridex.ui.views.ProgressLine;

import selverio.Selverio;

public interface CubeItemView {
  void bind(Selverio cubeapp);
  ProgressLine getActionButton();
  View getItem();
}
