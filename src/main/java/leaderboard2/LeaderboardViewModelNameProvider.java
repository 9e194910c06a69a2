/*
 * Gives Dagger the LeaderboardViewModel class name and rejects a null value.
 */
package leaderboard2;

public final class LeaderboardViewModelNameProvider {
    public static String provideClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LeaderboardViewModelNames.getClassName());
    }
}
