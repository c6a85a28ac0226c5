package app.collections.map

// 0x8080808080808080: the high bit of every byte in a group word
private const val HighBitMask = -0x7f7f7f7f7f7f7f80L

internal suspend fun SequenceScope<Any?>.slotIteratorContinuation(table: SlotTable) {
    val slots = table.storage.slots
    val controlBytes = table.storage.controlBytes
    // The last group index is size - 2; with fewer than two control words there is nothing to
    // scan.
    val lastGroup = controlBytes.size - 2
    if (lastGroup < 0) return
    var groupIndex = 0
    while (true) {
        var cellVector: Long = controlBytes[groupIndex]
        // skip groups in which no cell is full
        if (((cellVector.inv() shl 7) and cellVector and HighBitMask) != HighBitMask) {
            // the last group only scans 7 cells
            val cellCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
            for (cell in 0 until cellCount) {
                // A control byte below 128 has its high bit clear and marks a full cell.
                if ((cellVector and 0xffL) < 128L) {
                    yield(slots[(groupIndex shl 3) + cell])
                }
                cellVector = cellVector shr 8
            }
            if (cellCount != 8) {
                return
            }
        }

        if (groupIndex == lastGroup) return

        ++groupIndex
    }
}
