/*
 * Holds the five child views of one cube list row, looked up once when the holder is created, so
 * CubeListAdapter can restyle them on each bind without searching the layout again.
 */
package cubelist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;

import kotlin.jvm.internal.Intrinsics;

public final class CubeViewHolder extends RecyclerView.ViewHolder {
   private final TextView cubeName;
   private final ImageView status;
   /**
    * The trash control is an ImageButton while the two text buttons are plain Buttons, so the
    * layout must use exactly those widget types.
    */
   private final ImageButton trash;
   private final Button positiveButton;
   private final Button negativeButton;

   public final TextView getCubeName() {
      return this.cubeName;
   }

   public final ImageView getStatus() {
      return this.status;
   }

   public final ImageButton getTrash() {
      return this.trash;
   }

   public final Button getPositiveButton() {
      return this.positiveButton;
   }

   public final Button getNegativeButton() {
      return this.negativeButton;
   }

   /**
    * Each lookup is checked for null right away, so a layout without one of these ids fails in the
    * constructor with that lookup named in the message; a view of the wrong widget type fails at
    * the cast instead.
    */
   public CubeViewHolder(View cubeView) {
      super(cubeView);
      View view = cubeView.findViewById(R.id.cubeName);
      Intrinsics.checkNotNullExpressionValue(view, "cubeView.findViewById(R.id.cubeName)");
      this.cubeName = (TextView)view;
      view = cubeView.findViewById(R.id.status);
      Intrinsics.checkNotNullExpressionValue(view, "cubeView.findViewById(R.id.status)");
      this.status = (ImageView)view;
      view = cubeView.findViewById(R.id.trash);
      Intrinsics.checkNotNullExpressionValue(view, "cubeView.findViewById(R.id.trash)");
      this.trash = (ImageButton)view;
      view = cubeView.findViewById(R.id.positiveButton);
      Intrinsics.checkNotNullExpressionValue(view, "cubeView.findViewById(R.id.positiveButton)");
      this.positiveButton = (Button)view;
      view = cubeView.findViewById(R.id.negativeButton);
      Intrinsics.checkNotNullExpressionValue(view, "cubeView.findViewById(R.id.negativeButton)");
      this.negativeButton = (Button)view;
   }
}
