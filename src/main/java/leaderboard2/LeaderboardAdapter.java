package leaderboard2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.dalridex.R;
import com.dalridex.leaderboards.domain.model.LeaderboardItem;

import fe.s_2;

import java.util.List;

import kotlin.collections.r_2;

/**
 * Lists leaderboard rows and sizes the list by the item list, so every bound position has an item.
 */
public final class LeaderboardAdapter extends RecyclerView.h_2<LeaderboardViewHolder> {
    private final Context context;
    private List<LeaderboardItem> items;
    private int selectedIndex;
    private int totalCount;

    public LeaderboardAdapter(Context context2) {
        s_2.h(context2, "context");
        this.context = context2;
        List<LeaderboardItem> initialItems = r_2.j();
        this.items = initialItems;
        this.totalCount = initialItems.size();
        // -1 matches no position, so no row is highlighted until a state supplies one.
        this.selectedIndex = -1;
    }

    @Override
    public void q(LeaderboardViewHolder holder, int position) {
        s_2.h(holder, "holder");
        LeaderboardItem item = this.items.get(position);
        // Shows the rank stored in the item, not the adapter position.
        holder.getPositionView().setText(String.valueOf(item.getIndex()));
        b_2.t(holder.getAvatarView().getContext()).s(item.getUserPic()).e().k(R.drawable.ic_launcher_foreground).v0(holder.getAvatarView());
        holder.getNameView().setText(item.getName());
        holder.getScoreView().setText(String.valueOf(item.getScore()));
        // The highlight is applied only here and is never undone in this method.
        if (position == this.selectedIndex) {
            holder.getPositionView().setTextColor(this.context.getColor(R.color.black));
            TextView nameView = holder.getNameView();
            // Style 1 is Typeface.BOLD. Passing the current typeface keeps its font family.
            nameView.setTypeface(nameView.getTypeface(), 1);
        }
    }

    @Override
    public LeaderboardViewHolder s(ViewGroup parent, int viewType) {
        s_2.h(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_item, parent, false);
        s_2.g(view, "view");
        return new LeaderboardViewHolder(view);
    }

    /**
     * All three fields are replaced before k() is called, so it sees items, total and selection
     * from one state.
     */
    public final void applyState(LeaderboardUiState state) {
        s_2.h(state, "state");
        this.items = state.getItems();
        this.totalCount = state.getTotalCount();
        this.selectedIndex = state.getSelectedIndex();
        k();
    }

    @Override
    public int e() {
        return this.items.size();
    }
}
