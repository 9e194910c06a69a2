package leaderboard2;

public final class LeaderboardViewModelNameProvider implements sd.a_2 {
    /**
     * Static, and returns the same literal from LeaderboardViewModelNames through kd.c_2.c.
     */
    public static String provideClassName() {
        return kd.c_2.c(LeaderboardViewModelNames.getClassName());
    }
}
