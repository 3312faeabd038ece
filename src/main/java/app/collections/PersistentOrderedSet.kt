/*
 * A persistent set that remembers insertion order by storing, for each element, a SetLink naming
 * its previous and next neighbours in a PersistentHashMap, with first and last marking the two
 * ends and EndOfChain standing for a missing neighbour. add appends at the tail and remove splices
 * an element out by rewriting its neighbours' links. Every change builds a new set and leaves this
 * one as it was. Iteration starts at first and follows the links through the map.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain

@Suppress("UNCHECKED_CAST")
class PersistentOrderedSet<E>(
    val first: Any?,
    val last: Any?,
    val map: PersistentHashMap<E, SetLink>
) : AbstractSet<E>(), PersistentSet<E> {

    override fun add(element: E): PersistentSet<E> {
        // A duplicate returns this same instance, so an element keeps the position of its first
        // insertion.
        if (map.containsKey(element)) {
            return this
        }

        if (isEmpty()) {
            val newMap = map.put(element, SetLink(EndOfChain, EndOfChain))
            return PersistentOrderedSet(element, element, newMap)
        }

        // The old tail's next is pointed at the new element, and the new element gets the old tail
        // as its previous; adding c to [a, b] gives b (a, c) and c (b, EndOfChain).
        val lastLinks = map[last]!!
        return PersistentOrderedSet(
            first,
            element,
            map.put(last as E, SetLink(lastLinks.previous, element)).put(element, SetLink(last, EndOfChain))
        )
    }

    override fun remove(element: E): PersistentSet<E> {
        val links = map[element] ?: return this

        val previous = links.previous
        val next = links.next

        var newMap = map

        // The element is dropped from the map's root node with shift 0, and a new map is built
        // only when the node changed; a null node becomes an empty map.
        val node = map.node
        val newNode = node.remove(element.hashCode(), element, 0)
        if (node !== newNode) {
            newMap = newNode?.let { PersistentHashMap(it, map.size - 1) } ?: PersistentHashMap.emptyOf()
        }

        // Relink the neighbours of the removed element
        if (previous !== EndOfChain) {
            // Neighbour links are read from newMap so that each rewrite builds on the map without
            // the element.
            val previousLinks = newMap[previous]!!
            newMap = newMap.put(previous as E, SetLink(previousLinks.previous, next))
        }

        if (next !== EndOfChain) {
            val nextLinks = newMap[next]!!
            newMap = newMap.put(next as E, SetLink(previous, nextLinks.next))
        }

        // Removing a from [a, b, c] makes b first; removing the only element leaves EndOfChain at
        // both ends.
        return PersistentOrderedSet(
            if (previous !== EndOfChain) first else next,
            if (next !== EndOfChain) last else previous,
            newMap
        )
    }

    override val size: Int get() = map.size
    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = SetIterator(first, map)

    companion object {
        val EMPTY: PersistentOrderedSet<Nothing> = PersistentOrderedSet(
            EndOfChain,
            EndOfChain,
            PersistentHashMap.emptyOf()
        )
    }
}
