/*
 * Stores a knitting chart in a storage-friendly form, with its grid, palette and guidelines held
 * as byte arrays, and converts it to and from a Chart2. The secondary constructor encodes a chart
 * as a new record, and toChart decodes the arrays again. writeToParcel flattens the entity into an
 * Android Parcel. Reading a parcel back is left to CREATOR, which has to read the fields in
 * exactly the order writeToParcel writes them. equals and hashCode are written by hand so that the
 * byte arrays compare by content, not by reference.
 */
package app.chart

import android.os.Parcel
import android.os.Parcelable
import app.dialog2.ByteWriterReader
import app.knit.chart.Chart
import app.knit.chart.Chart2
import app.knit.chart.LeftToRight
import app.knit.chart.RegularLines
import app.knit.chart.RightToLeft
import app.knit.chart.RotatedLeftToRight
import app.knit.chart.RotatedRightToLeft
import app.knit.chart.WritingDirection
import app.knit.chart.encodePalette
import app.knit.chart.parsePalette
import app.knit.chart.readGuidelines

/** Database-friendly model of Chart */
data class ChartEntity(
    /** Unique ID for a given chart */
    @JvmField val id: Int,
    /** Name of the chart. Can be null. */
    @JvmField val name: String?,
    /** The number of stitches per row */
    @JvmField val width: Int,
    /** The number of rows of stitches */
    @JvmField val height: Int,
    /** Serialized stitch grid */
    @JvmField val content: ByteArray,
    /**
     * Serialized palette.
     * See [encodePalette].
     */
    @JvmField val palette: ByteArray,
    /** The current knitting row */
    @JvmField val currentRow: Int,
    /** Row repeat count */
    @JvmField val rowRepeatCount: Int,
    /** Total number of rows */
    @JvmField val totalRowCount: Int,
    /** Knitting direction of the chart */
    @JvmField val knittingStyle: WritingDirection,
    /** Row guidelines */
    @JvmField val rowGuidelines: ByteArray?,
    /** Column guidelines */
    @JvmField val colGuidelines: ByteArray?,
    @JvmField val isEmbeddedChart: Boolean,
    @JvmField val lastAccessedTime: Long,
    /** Last zoom level; -1 for new charts. */
    @JvmField val zoomLevel: Int,
    /** Optional project ID */
    @JvmField val projectId: Int?
) : Parcelable {

    /**
     * Builds a record that is not yet saved: id 0, row progress reset to 0, zoomLevel -1 to mark a
     * new chart, no project, and the current time as the last access. An empty name becomes null,
     * so "" and null are stored the same way. The grid is copied, so later edits to the chart's
     * array leave this entity unchanged.
     */
    constructor(chart: Chart2) : this(
        id = 0,
        name = chart.name?.takeIf(String::isNotEmpty),
        width = chart.width,
        height = chart.height,
        content = chart.content.copyOf(),
        palette = chart.palette.encodePalette(),
        currentRow = 0,
        rowRepeatCount = 0,
        totalRowCount = chart.totalRowCount,
        knittingStyle = chart.knittingStyle,
        rowGuidelines = chart.rowGuidelines.toBytes(),
        colGuidelines = chart.colGuidelines.toBytes(),
        isEmbeddedChart = false,
        lastAccessedTime = System.currentTimeMillis(),
        zoomLevel = -1,
        projectId = null
    )

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel format. Adding, removing or reordering a write needs
     * the same change on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeByteArray(content)
        dest.writeByteArray(palette)
        dest.writeInt(currentRow)
        dest.writeInt(rowRepeatCount)
        dest.writeInt(totalRowCount)
        // Each direction is stored as one byte; for example, RotatedRightToLeft becomes 3. Any
        // other WritingDirection subtype throws, so the whole write fails.
        dest.writeByte(when (knittingStyle) {
            is RightToLeft -> 1
            is LeftToRight -> 2
            is RotatedRightToLeft -> 3
            is RotatedLeftToRight -> 4
            else -> throw NoWhenBranchMatchedException()
        }.toByte())
        // A null array is written as a length of -1, so missing guidelines can be read back as
        // null.
        dest.writeByteArray(rowGuidelines)
        dest.writeByteArray(colGuidelines)
        dest.writeByte(if (isEmbeddedChart) 1 else 0)
        dest.writeLong(lastAccessedTime)
        dest.writeInt(zoomLevel)
        // writeValue is used because projectId is nullable. It records the value's type along with
        // the value, so null survives the round trip.
        dest.writeValue(projectId)
    }

    /**
     * Rebuilds a Chart from the stored arrays and copies the grid again. Missing guidelines fall
     * back to RegularLines(5). The id, currentRow, rowRepeatCount, zoomLevel, projectId, embedded
     * flag and access time are not carried into the chart, and metadata starts empty.
     */
    fun toChart(): Chart2 {
        return Chart(
            width = width,
            height = height,
            totalRowCount = totalRowCount,
            name = name,
            palette = parsePalette(palette),
            content = content.copyOf(),
            knittingStyle = knittingStyle,
            rowGuidelines = rowGuidelines?.let { readGuidelines(ByteWriterReader(rowGuidelines)) }
                ?: RegularLines(5),
            colGuidelines = colGuidelines?.let { readGuidelines(ByteWriterReader(colGuidelines)) }
                ?: RegularLines(5),
            metadata = emptyList()
        )
    }

    /**
     * Compares every field, with byte arrays compared by contentEquals, so two entities holding
     * equal but separate arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChartEntity

        if (id != other.id) return false
        if (name != other.name) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (!content.contentEquals(other.content)) return false
        if (!palette.contentEquals(other.palette)) return false
        if (currentRow != other.currentRow) return false
        if (rowRepeatCount != other.rowRepeatCount) return false
        if (totalRowCount != other.totalRowCount) return false
        if (knittingStyle != other.knittingStyle) return false
        // For the nullable arrays, both null counts as equal and only one null counts as unequal;
        // otherwise the contents decide.
        if (rowGuidelines != null) {
            if (other.rowGuidelines == null) return false
            if (!rowGuidelines.contentEquals(other.rowGuidelines)) return false
        } else if (other.rowGuidelines != null) return false
        if (colGuidelines != null) {
            if (other.colGuidelines == null) return false
            if (!colGuidelines.contentEquals(other.colGuidelines)) return false
        } else if (other.colGuidelines != null) return false
        if (isEmbeddedChart != other.isEmbeddedChart) return false
        // Access time is part of equality, so copy(updatedAt) with a different time yields an
        // unequal entity.
        if (lastAccessedTime != other.lastAccessedTime) return false
        if (zoomLevel != other.zoomLevel) return false
        return projectId == other.projectId
    }

    /**
     * Mixes the same fields as equals using the factor 31, with arrays hashed by content and nulls
     * counted as 0, so equal entities hash alike. A null projectId and a projectId of 0 add the
     * same value, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + content.contentHashCode()
        result = 31 * result + palette.contentHashCode()
        result = 31 * result + currentRow
        result = 31 * result + rowRepeatCount
        result = 31 * result + totalRowCount
        result = 31 * result + knittingStyle.hashCode()
        result = 31 * result + (rowGuidelines?.contentHashCode() ?: 0)
        result = 31 * result + (colGuidelines?.contentHashCode() ?: 0)
        result = 31 * result + isEmbeddedChart.hashCode()
        result = 31 * result + lastAccessedTime.hashCode()
        result = 31 * result + zoomLevel
        result = 31 * result + (projectId ?: 0)
        return result
    }

    /** A copy whose last-access time is updatedAt (the sample charts are stored with 0). */
    fun copy(updatedAt: Long): ChartEntity = copy(lastAccessedTime = updatedAt)

    /**
     * A copy with new chart data, under the names the editor's save code uses: numCols is the
     * width, numRows the height, symbols the content and modifiedAt the last-access time.
     */
    fun copy(
        name: String? = this.name,
        numCols: Int = this.width,
        numRows: Int = this.height,
        symbols: ByteArray = this.content,
        palette: ByteArray = this.palette,
        rowGuidelines: ByteArray? = this.rowGuidelines,
        colGuidelines: ByteArray? = this.colGuidelines,
        totalRowCount: Int = this.totalRowCount,
        knittingStyle: WritingDirection = this.knittingStyle,
        modifiedAt: Long = this.lastAccessedTime,
    ): ChartEntity = copy(
        name = name,
        width = numCols,
        height = numRows,
        content = symbols,
        palette = palette,
        rowGuidelines = rowGuidelines,
        colGuidelines = colGuidelines,
        totalRowCount = totalRowCount,
        knittingStyle = knittingStyle,
        lastAccessedTime = modifiedAt,
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for a Parcelable's creator.
        @JvmField
        @Suppress("unused")
        val CREATOR = ChartParcelCreator()
    }
}
