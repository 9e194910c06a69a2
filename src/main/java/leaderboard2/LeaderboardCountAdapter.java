/*
 * Shows leaderboard rows like LeaderboardAdapter, with the same binding, the same highlighting of
 * the selected index and the same applyState refresh. Here, though, the number of rows is capped
 * by the state's total as well as by the list length. The default position colour is taken from a
 * freshly inflated row and restored on rows that are not selected, because holders are reused
 * between positions.
 */
package leaderboard2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalridex.R;
import com.dalridex.leaderboards.domain.model.LeaderboardItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LeaderboardCountAdapter extends RecyclerView.Adapter<LeaderboardViewHolder> {
    private final Context context;
    private List<LeaderboardItem> items;
    /**
     * -1 matches no position, so no row is highlighted until applyState supplies a real index.
     */
    private int selectedIndex;
    private int totalCount;
    /**
     * This is filled in onCreateViewHolder, which RecyclerView always runs for a holder before
     * binding it.
     */
    private ColorStateList defaultPositionColors;

    public LeaderboardCountAdapter(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        List<LeaderboardItem> initialItems = CollectionsKt.emptyList();
        this.items = initialItems;
        // The total starts at 0 because the list starts empty, so no rows show until applyState
        // runs.
        this.totalCount = initialItems.size();
        this.selectedIndex = -1;
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LeaderboardItem item = this.items.get(position);
        holder.getPositionView().setText(String.valueOf(item.getIndex()));
        // Glide loads the user picture into the avatar cropped to a circle and shows the launcher
        // drawable while it loads.
        Glide.with(holder.getAvatarView().getContext()).load(item.getUserPic()).circleCrop().placeholder(R.drawable.ic_launcher_foreground).into(holder.getAvatarView());
        holder.getNameView().setText(item.getName());
        holder.getScoreView().setText(String.valueOf(item.getScore()));
        // The highlight is applied here and undone on other rows, as holders are recycled.
        if (position == this.selectedIndex) {
            holder.getPositionView().setTextColor(this.context.getColor(R.color.black));
            TextView nameView = holder.getNameView();
            nameView.setTypeface(nameView.getTypeface(), 1);
        } else {
            holder.getPositionView().setTextColor(this.defaultPositionColors);
            TextView nameView = holder.getNameView();
            // A normal-style face is built from the current one so that bold left on this holder
            // by an earlier highlighted bind does not remain.
            nameView.setTypeface(Typeface.create(nameView.getTypeface(), Typeface.NORMAL));
        }
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // The row's own colour, put back on rows that are not highlighted.
        this.defaultPositionColors = ((TextView) view.findViewById(R.id.topPosition)).getTextColors();
        return new LeaderboardViewHolder(view);
    }

    public final void applyState(LeaderboardUiState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.items = state.getItems();
        this.totalCount = state.getTotalCount();
        this.selectedIndex = state.getSelectedIndex();
        // Every row is rebound, so both the row count and the highlight follow the new state at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Rows are capped at the smaller of the state's total and the list size. A total of 10
        // with 25 items shows 10 rows, a total of 30 with 25 items shows 25, and a total of 0
        // shows none. Because bound positions stay below this value, items.get in onBindViewHolder
        // stays in range.
        return Math.min(this.totalCount, this.items.size());
    }
}
