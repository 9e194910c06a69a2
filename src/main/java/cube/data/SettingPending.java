/*
 * Valueless SettingState with identity equality, so test it with instanceof.
 */
package cube.data;

public final class SettingPending<T> extends SettingState<T> {
    public SettingPending() {
        super(null);
    }
}
