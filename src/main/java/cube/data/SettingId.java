package cube.data;

import cube.data.CubeSettingIds.SettingName;

/**
 * Represents a unique identifier for a setting with a specific type.
 *
 */
public final class SettingId<T> {
    /**
     * The name of the setting.
     */
    private final SettingName name;

    /**
     * Constructs a SettingId with the specified setting name.
     *
     * @param name the name of the setting
     */
    public SettingId(SettingName name) {
        // The type parameter is not stored, so it takes no part in equality.
        this.name = name;
    }

    /**
     * Returns the setting name.
     *
     * @return the setting name
     */
    public final SettingName getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingId)) return false;
        SettingId settingId = (SettingId) o;
        // Names are compared by reference, not with equals.
        return this.name == settingId.name;

    }

    @Override
    public int hashCode() {
        // A null name makes this throw NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "SettingId(name=" + this.name + ")";
    }
}
