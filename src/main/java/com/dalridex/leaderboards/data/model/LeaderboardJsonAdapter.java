/*
 * Moshi adapter that turns the parsed wrapper object into a list of domain leaderboard items,
 * assigning each item its rank on the way.
 */
package com.dalridex.leaderboards.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.dalridex.leaderboards.domain.model.LeaderboardItem;

import kotlin.NotImplementedError;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class LeaderboardJsonAdapter {

    @FromJson
    public final List<LeaderboardItem> leaderboardListFromJson(LeaderboardListJson leaderboardListJson) {
        List<LeaderboardItem> leaderboardList = new ArrayList<>();
        // withIndex yields zero-based positions, so the rank stored is index plus one: the third
        // element of top gets rank 3. Ranks follow the order of the JSON array, not the scores,
        // and an empty top gives an empty list.
        for (IndexedValue<LeaderboardJson> indexed : CollectionsKt.withIndex(leaderboardListJson.getTop())) {
            LeaderboardJson leaderboardJson = indexed.getValue();
            leaderboardList.add(
                    new LeaderboardItem(
                            indexed.getIndex() + 1,
                            leaderboardJson.getUser(),
                            leaderboardJson.getImage(),
                            leaderboardJson.getName(),
                            leaderboardJson.getScore()
                    )
            );
        }

        return leaderboardList;
    }

    @ToJson
    public final LeaderboardJson leaderboardToJson(LeaderboardItem leaderboardItem) {
        throw new NotImplementedError("An operation is not implemented: " + "unsupported");
    }

}
