/*
 * A LeaderboardState variant with no fields, shared as the single instance INSTANCE.
 */
package leaderboard2;

public final class IdleState extends LeaderboardState {
    public static final IdleState INSTANCE = new IdleState();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private IdleState() {
        super();
    }
}
