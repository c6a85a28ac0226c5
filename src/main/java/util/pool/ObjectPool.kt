/*
 * Keeps instances in a fixed-size last-in, first-out stack: release and recycle push onto the end,
 * acquire pops the most recent, and a full pool drops new instances.
 */
package util.pool

import solver.b_2

class ObjectPool {

  private val items: Array<Any?>
  private var size: Int = 0

  constructor(maxPoolSize: Int) {
    if (maxPoolSize <= 0) {
      throw IllegalArgumentException("The max pool size must be > 0")
    }
    // A non-positive size throws above; the no-argument constructor uses 256 slots instead.
    items = arrayOfNulls(maxPoolSize)
  }

  constructor() {
    items = arrayOfNulls(256)
  }

  fun acquire() : Any? {
    return if (size > 0) {
      val lastPooledIndex = size - 1
      val instance = items[lastPooledIndex] as Any
      // Clearing the slot keeps every non-null entry below size, which the duplicate scan relies
      // on.
      items[lastPooledIndex] = null
      --size

      instance
    } else {
      null
    }
  }

  /**
   * Like [release], but for [b_2] and without the check for an instance already in the pool.
   */
  fun recycle(instance: b_2) {
    if (size < items.size) {
      items[size] = instance
      ++size
    }
  }

  fun release(instance: Any) : Boolean {
    if (instance.isInPool()) {
      throw IllegalStateException("Already in the pool!")
    }
    return if (size < items.size) {
      items[size] = instance
      ++size
      true
    } else {
      false
    }
  }

  /**
   * A linear identity scan over the pooled slots, so each release costs O(size).
   */
  private fun Any.isInPool() : Boolean {
    for (i in 0 until size) {
      if (items[i] === this) {
        return true
      }
    }
    return false
  }
}
