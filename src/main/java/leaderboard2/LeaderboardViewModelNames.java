/*
 * Returns the view model's fully qualified class name as a fixed string.
 */
package leaderboard2;

public final class LeaderboardViewModelNames {
    public static String getClassName() {
        return "com.dalridex.leaderboards.ui.LeaderboardViewModel";
    }
}
