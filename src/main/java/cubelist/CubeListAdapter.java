/*
 * Binds a list of cubes to rows of a RecyclerView, plus one trailing footer row that offers to add
 * a cube. The current CubeListState supplies both the cubes and whether rows are enabled, and
 * setState swaps it and redraws every row. Each cube row shows a connected or not-connected look
 * and routes taps to the callbacks given to the constructor: a row tap goes to cubeSwitch, the
 * connect or disconnect button to cubeAction, the trash icon to cubeRemove, and a footer tap to
 * footerAction.
 */
package cubelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;

import cube.data.Cube;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class CubeListAdapter extends RecyclerView.Adapter<CubeViewHolder> {
   private final Context context;
   /**
    * Called for both the connect and the disconnect button, so the callback itself must tell which
    * of the two applies.
    */
   private final Function1<Cube, Unit> cubeAction;
   private final Function1<Cube, Unit> cubeSwitch;
   private final Function1<Cube, Unit> cubeRemove;
   private final Function0<Unit> footerAction;
   /**
    * Replaced whole by setState; it starts as an empty, non-operable state, so until then only the
    * disabled footer row shows.
    */
   private CubeListState state;

   private static final void onFooterClick(CubeListAdapter this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.footerAction.invoke();
   }

   private static final void onCubeSwitchClick(CubeListAdapter this$0, Cube $cube, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($cube, "$cube");
      this$0.cubeSwitch.invoke($cube);
   }

   private static final void onDisconnectClick(CubeListAdapter this$0, Cube $cube, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($cube, "$cube");
      this$0.cubeAction.invoke($cube);
   }

   private static final void onCubeRemoveClick(CubeListAdapter this$0, Cube $cube, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($cube, "$cube");
      this$0.cubeRemove.invoke($cube);
   }

   private static final void onConnectClick(CubeListAdapter this$0, Cube $cube, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($cube, "$cube");
      this$0.cubeAction.invoke($cube);
   }

   /**
    * Holders are recycled, so every branch sets the visibility of the trash icon and both buttons
    * again, and a reused row never keeps the controls of the row it showed before.
    */
   public void onBindViewHolder(CubeViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.itemView.setEnabled(this.state.isOperable());
      // The last row is the footer for adding a cube.
      int footerPosition = this.getItemCount() + -1;
      // With three cubes getItemCount is 4, so position 3 is the footer and positions 0 to 2 index
      // the list.
      if (position == footerPosition) {
         holder.getCubeName().setText(this.context.getString(R.string.cube_list_add_cube_text));
         // 8 is View.GONE and 0 is View.VISIBLE, so hidden controls take no space in the row.
         holder.getTrash().setVisibility(8);
         holder.getPositiveButton().setVisibility(8);
         holder.getNegativeButton().setVisibility(8);
         holder.getStatus().setImageResource(2131231147);
         holder.getStatus().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.shades_dark_gray)));
         View.OnClickListener footerListener = view -> onFooterClick(this, view);
         holder.itemView.setOnClickListener(footerListener);
      } else {
         // Positions below the footer map straight onto list indices, since the footer is the only
         // extra row.
         Cube cube = (Cube)this.state.getList().get(position);
         // Each listener captures this row's cube, so it has to be attached again on every bind.
         View.OnClickListener itemListener = view -> onCubeSwitchClick(this, cube, view);
         holder.itemView.setOnClickListener(itemListener);
         holder.getCubeName().setText(cube.getCubeName());
         // Only the CONNECTED state gets the disconnect button; every other state shows connect
         // and the trash icon, so a cube can be removed only while it is not connected.
         if (cube.getState().getValue() == Cube.ConnectionState.CONNECTED) {
            holder.getStatus().setImageResource(2131230871);
            holder.getStatus().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.second_success)));
            holder.getNegativeButton().setVisibility(0);
            holder.getPositiveButton().setVisibility(8);
            holder.getNegativeButton().setText(this.context.getString(R.string.cube_list_disconnect_text));
            holder.getTrash().setVisibility(8);
            Button negativeButton = holder.getNegativeButton();
            View.OnClickListener disconnectListener = view -> onDisconnectClick(this, cube, view);
            negativeButton.setOnClickListener(disconnectListener);
         } else {
            holder.getStatus().setImageResource(2131230883);
            holder.getStatus().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.shades_dark_gray)));
            holder.getNegativeButton().setVisibility(8);
            holder.getPositiveButton().setVisibility(0);
            holder.getPositiveButton().setText(this.context.getString(R.string.cube_list_connect_text));
            holder.getTrash().setVisibility(0);
            View.OnClickListener removeListener = view -> onCubeRemoveClick(this, cube, view);
            holder.getTrash().setOnClickListener(removeListener);
            Button positiveButton = holder.getPositiveButton();
            View.OnClickListener connectListener = view -> onConnectClick(this, cube, view);
            positiveButton.setOnClickListener(connectListener);
         }
      }

   }

   public CubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cube_list_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new CubeViewHolder(view);
   }

   /**
    * notifyDataSetChanged rebinds every row, which also re-evaluates the enabled flag and the
    * footer position.
    */
   public final void setState(CubeListState value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.state = value;
      this.notifyDataSetChanged();
   }

   public int getItemCount() {
      // One extra row is for the footer, so an empty list still yields 1 and shows just the
      // footer.
      return this.state.getList().size() + 1;
   }

   /**
    * Each Kotlin function parameter is checked for null before any field is set, so a missing
    * callback fails here rather than on the first tap.
    */
   public CubeListAdapter(Context context, Function1<? super Cube, Unit> cubeAction, Function1<? super Cube, Unit> cubeSwitch, Function1<? super Cube, Unit> cubeRemove, Function0<Unit> footerAction) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(cubeAction, "cubeAction");
      Intrinsics.checkNotNullParameter(cubeSwitch, "cubeSwitch");
      Intrinsics.checkNotNullParameter(cubeRemove, "cubeRemove");
      Intrinsics.checkNotNullParameter(footerAction, "footerAction");
      this.context = context;
      this.cubeAction = (Function1<Cube, Unit>)cubeAction;
      this.cubeSwitch = (Function1<Cube, Unit>)cubeSwitch;
      this.cubeRemove = (Function1<Cube, Unit>)cubeRemove;
      this.footerAction = footerAction;
      this.state = new CubeListState(CollectionsKt.emptyList(), false);
   }
}
