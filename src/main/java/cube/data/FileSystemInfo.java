/*
 * Immutable value holding an overall and a free size as floats, with equals, hashCode and toString
 * all built from both fields.
 */
package cube.data;

public final class FileSystemInfo {
    private final float overallSize;
    private final float freeSize;

    public FileSystemInfo(float overallSize, float freeSize) {
        this.overallSize = overallSize;
        this.freeSize = freeSize;
    }

    public final float getFreeSize() {
        return this.freeSize;
    }

    public final float getOverallSize() {
        return this.overallSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileSystemInfo)) return false;
        FileSystemInfo fileSystemInfo = (FileSystemInfo) o;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f from -0.0f,
        // keeping equals consistent with Float.hashCode.
        if (Float.compare(overallSize, fileSystemInfo.overallSize) != 0) return false;
        return Float.compare(freeSize, fileSystemInfo.freeSize) == 0;

    }

    @Override
    public int hashCode() {
        // Multiplying the first hash by 31 before adding the second means swapping the two sizes
        // usually changes the hash.
        return (Float.hashCode(overallSize) * 31) + Float.hashCode(freeSize);
    }

    @Override
    public String toString() {
        return "FileSystemInfo(overallSize=" + overallSize + ", freeSize=" + freeSize + ")";
    }
}
