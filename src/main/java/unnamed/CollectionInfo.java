package unnamed;

/**
 * Information of a collection composable
 * UseCases:
 *  - Communicates to accessibility services that this collection has a specific
 *    number of rows and columns for row and column in it, accounting for spanning cells
 */
public final class CollectionInfo {

    public final int rowCount;
    public final int columnCount;
    /**
     * Both counts are stored exactly as given; no range check is applied here.
     */
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectionInfo)) return false;
        CollectionInfo that = (CollectionInfo) o;
        if (this.rowCount != that.rowCount) return false;
        return this.columnCount == that.columnCount;
    }
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is 31 * rowCount + columnCount. For
        // example, (2, 3) hashes to 65. Equal objects therefore always get equal hashes.
        return 31 * Integer.hashCode(this.rowCount) + Integer.hashCode(this.columnCount);
    }
    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }
}
