/*
 * Valueless SettingState with identity equality, so test it with instanceof.
 */
package cube.data;

public final class SettingNone<T> extends SettingState<T> {
    public SettingNone() {
        super(null);
    }
}
