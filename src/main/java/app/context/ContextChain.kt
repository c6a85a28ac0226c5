/*
 * Stores a coroutine context as a left-leaning linked list in which each node holds one element
 * and the context to its left. Lookup, removal and size walk leftward through nested nodes, while
 * fold recurses so the leftmost element is visited first. Equality ignores order and compares
 * size, then membership.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ContextChain(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Loops instead of recursing so that long chains do not grow the stack; the nearest matching
     * element wins, and the innermost non-chain context answers last.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var c: ContextChain = this
        while (true) {
            c.element[key]?.let { return it }
            val next = c.left
            if (next is ContextChain) {
                c = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * If the key is found nowhere, the same instance is returned. If removal empties the left
     * side, the bare element replaces a one-element chain; e.g. Chain(B, A) minus A's key gives B.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val currentElement = element
        val left = left
        if (currentElement[key] != null) return left
        return left.minusKey(key).let { newLeft ->
            when {
                newLeft === left -> this
                newLeft === EmptyCoroutineContext -> currentElement
                else -> ContextChain(currentElement, newLeft)
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    /**
     * Summing the hashes of the parts makes the hash independent of element order, which matches
     * equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    // Two chains are equal when they have the same length and every element of this chain is found in the other.
    override fun equals(other: Any?): Boolean {
        return this === other || other is ContextChain &&
                other.size() == size() && other.containsAll(this)
    }

    private fun size(): Int {
        // Starts at 2 for this element plus the innermost left context; e.g. Chain(C, Chain(B, A))
        // steps once and returns 3.
        var size = 2
        var cur = left
        while (true) {
            if (cur !is ContextChain) return size
            size++
            cur = cur.left
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun ContextChain.containsAll(context: ContextChain): Boolean {
        var current = context
        while (true) {
            if (!contains(current.element)) return false
            val next = current.left
            if (next is ContextChain) {
                current = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }
}
