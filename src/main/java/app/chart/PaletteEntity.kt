package app.chart

/**
 * A saved color palette, where [content] is the serialized palette.
 */
data class PaletteEntity(
    @JvmField val id: Int,
    /** Serialized palette colors */
    @JvmField val content: ByteArray,
    /** Optional name of the palette */
    @JvmField val name: String?,
    /** Time the palette was last used */
    @JvmField val lastUsedTime: Long
) {

    /** The same entity under the argument names the seeding code uses. */
    constructor(value: ByteArray, uid: Int, name: String?, updatedAt: Long) : this(uid, value, name, updatedAt)

    /**
     * The content array is compared by value, because the data-class default compares ByteArray
     * references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaletteEntity

        if (id != other.id) return false
        if (!content.contentEquals(other.content)) return false
        if (name != other.name) return false
        return lastUsedTime == other.lastUsedTime
    }

    /**
     * contentHashCode keeps the hash consistent with the contentEquals check in equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + content.contentHashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + lastUsedTime.hashCode()
        return result
    }
}
