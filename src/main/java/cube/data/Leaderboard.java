/*
 * Immutable value describing a leaderboard: an app id, the own position and score, and a table of
 * name and score pairs. Equality and hashing cover all four fields, and the table is compared by
 * list equality, so two boards match only when their pairs are equal and in the same order.
 */
package cube.data;

import java.util.List;
import java.util.Objects;
import kotlin.Pair;

public final class Leaderboard {
    private final int appId;
    private final int selfPos;
    private final int selfScore;
    /**
     * Each Pair holds a name and its score; the constructor stores the list as passed, so later
     * changes to a mutable list show through this object.
     */
    private final List<Pair<String, Integer>> table;

    public Leaderboard(int appId, int selfPos, int selfScore, List<Pair<String, Integer>> table) {
        this.appId = appId;
        this.selfPos = selfPos;
        this.selfScore = selfScore;
        this.table = table;
    }

    public final int getAppId() {
        return this.appId;
    }

    public final int getSelfPos() {
        return this.selfPos;
    }

    public final int getSelfScore() {
        return this.selfScore;
    }

    public final List<Pair<String, Integer>> getTable() {
        return this.table;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Leaderboard)) return false;
        Leaderboard leaderboard = (Leaderboard) o;
        if (this.appId != leaderboard.appId) return false;
        if (this.selfPos != leaderboard.selfPos) return false;
        if (this.selfScore != leaderboard.selfScore) return false;
        return Objects.equals(this.table, leaderboard.table);

    }

    @Override
    public int hashCode() {
        // Calls table.hashCode directly, so a null table throws NullPointerException here even
        // though equals accepts it through Objects.equals.
        return (((((Integer.hashCode(this.appId) * 31) + Integer.hashCode(this.selfPos)) * 31) + Integer.hashCode(this.selfScore)) * 31) + this.table.hashCode();
    }

    @Override
    public String toString() {
        return "Leaderboard(appId=" + this.appId + ", selfPos=" + this.selfPos + ", selfScore=" + this.selfScore + ", table=" + this.table + ")";
    }
}
