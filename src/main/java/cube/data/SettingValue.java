/*
 * SettingState carrying a value of type T, read through getValue.
 */
package cube.data;

public final class SettingValue<T> extends SettingState<T> {

    private final T value;

    public SettingValue(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
