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
 * Same binding as LeaderboardAdapter, but the row count comes from the state's total count rather
 * than from the item list.
 */
public final class LeaderboardCountAdapter extends RecyclerView.h_2<LeaderboardViewHolder> {
    private final Context context;
    private List<LeaderboardItem> items;
    private int selectedIndex;
    private int totalCount;

    public LeaderboardCountAdapter(Context context2) {
        s_2.h(context2, "context");
        this.context = context2;
        List<LeaderboardItem> initialItems = r_2.j();
        this.items = initialItems;
        this.totalCount = initialItems.size();
        this.selectedIndex = -1;
    }

    @Override
    public void q(LeaderboardViewHolder holder, int position) {
        s_2.h(holder, "holder");
        // Positions run up to totalCount, so totalCount must not exceed the number of items.
        LeaderboardItem item = this.items.get(position);
        holder.getPositionView().setText(String.valueOf(item.getIndex()));
        b_2.t(holder.getAvatarView().getContext()).s(item.getUserPic()).e().k(R.drawable.ic_launcher_foreground).v0(holder.getAvatarView());
        holder.getNameView().setText(item.getName());
        holder.getScoreView().setText(String.valueOf(item.getScore()));
        // The highlight is applied only here and is never undone in this method.
        if (position == this.selectedIndex) {
            holder.getPositionView().setTextColor(this.context.getColor(R.color.black));
            TextView nameView = holder.getNameView();
            // Style 1 is Typeface.BOLD; the current font family is kept.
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
     * Items, total and selection are all set before k() is called.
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
        return this.totalCount;
    }
}
