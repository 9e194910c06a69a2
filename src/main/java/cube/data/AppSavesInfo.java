package cube.data;

/**
 * Information about an app's save data.
 *
 */
public final class AppSavesInfo {
    /**
     * Size of the save data.
     */
    private final int size;

    /**
     * CRC of the save data.
     */
    private final int crc;

    /**
     * Unique identifier for the app.
     */
    private final int id;

    /**
     * Constructs an AppSavesInfo object.
     *
     * @param size size of the save data
     * @param crc CRC of the save data
     * @param id unique identifier for the app
     */
    public AppSavesInfo(int size, int crc, int id) {
        // Only size has a getter; crc and id are used only by equals, hashCode and toString.
        this.size = size;
        this.crc = crc;
        this.id = id;
    }

    /**
     * Returns the size of the save data.
     *
     * @return size of the save data
     */
    public final int getSize() {
        return this.size;
    }

    /**
     * Two infos are equal only when size, crc and id all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSavesInfo)) return false;
        AppSavesInfo appSavesInfo = (AppSavesInfo) o;
        if (this.size != appSavesInfo.size) return false;
        if (this.crc != appSavesInfo.crc) return false;
        return this.id == appSavesInfo.id;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal infos hash alike.
        return (((Integer.hashCode(this.size) * 31) + Integer.hashCode(this.crc)) * 31) + Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "AppSavesInfo(size=" + this.size + ", crc=" + this.crc + ", id=" + this.id + ")";
    }
}
