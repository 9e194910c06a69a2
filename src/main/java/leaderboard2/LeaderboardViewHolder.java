/*
 * Keeps the four views of a leaderboard_item row (position, avatar, name and score), found by id
 * once when the holder is created, so binding does not search the view tree again. Both
 * leaderboard adapters create these holders and fill them through the getters.
 */
package leaderboard2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.R;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView positionView;
    private final TextView scoreView;

    public LeaderboardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked for null straight away, so a layout missing one of these ids
        // fails here with the id named in the message rather than later during binding. The casts
        // require topPosition, name and score to be TextViews and avatar to be an ImageView.
        View findViewById = view.findViewById(R.id.topPosition);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.topPosition)");
        this.positionView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.avatar)");
        this.avatarView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.name)");
        this.nameView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.score);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.score)");
        this.scoreView = (TextView) findViewById4;
    }

    public final ImageView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getNameView() {
        return this.nameView;
    }

    public final TextView getScoreView() {
        return this.scoreView;
    }

    public final TextView getPositionView() {
        return this.positionView;
    }
}
