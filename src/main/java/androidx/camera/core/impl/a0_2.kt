/*
 * Holds a value in an atomic reference and manages observers of it. Each observer registered
 * through b gets a wrapper built from that reference and its executor. The wrapper is kept both in
 * a map keyed by observer and in a copy-on-write set, and both are edited under a lock on c. The
 * second constructor reuses the same fields for an owner, a node, an index offset, two item
 * vectors and a flag, which a compares and the trailing setters replace.
 */
package androidx.camera.core.impl

import app.compose.ui.ModifierElement2
import app.compose.ui.ModifierNode2
import chain.ChainOwner
import vectors.ItemVector
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Observable that holds a value. Built with the second constructor, it instead holds two
 * element vectors that [a] compares item by item.
 */
@Suppress("UNCHECKED_CAST")
class a0_2 : d0_2 {
    @JvmField
    val f: Any?

    @JvmField
    var c: Any?

    @JvmField
    var a: Int

    @JvmField
    var d: Any?

    @JvmField
    var e: Any?

    @JvmField
    var b: Boolean

    constructor(o: Any?) {
        c = Any()
        a = 0
        b = false
        e = HashMap<Any?, Any?>()
        f = CopyOnWriteArraySet<Any?>()
        d = AtomicReference(o)
    }

    constructor(f: ChainOwner?, c: ModifierNode2?, a: Int, d: ItemVector?, e: ItemVector?, b: Boolean) {
        this.f = f
        this.c = c
        this.a = a
        this.d = d
        this.e = e
        this.b = b
    }

    /** Whether the items at the two indices (shifted by [a]) are equal or of the same class. */
    fun a(i: Int, i1: Int): Boolean {
        // Both indices are shifted by the same offset a: with a = 2, a(0, 1) compares item 2 of d
        // with item 3 of e.
        val current = this.d as ItemVector
        val offset = this.a
        val element = current.content[i + offset] as ModifierElement2?
        val other = (e as ItemVector).content[offset + i1] as ModifierElement2?
        return element == other || element!!.javaClass == other!!.javaClass
    }

    override fun b(executor: Executor, observer: c0_2) {
        val wrapper: v0_2
        synchronized(c!!) {
            // Registering an observer that is already present first drops its earlier wrapper, so
            // each observer has at most one wrapper in the map and in the set.
            val previous = (e as HashMap<Any?, Any?>).remove(observer) as v0_2?
            if (previous != null) {
                previous.c.set(false)
                (f as CopyOnWriteArraySet<Any?>).remove(previous)
            }
            wrapper = v0_2(d as AtomicReference<Any?>, executor, observer)
            (e as HashMap<Any?, Any?>).put(observer, wrapper)
            (f as CopyOnWriteArraySet<Any?>).add(wrapper)
        }
        // This call is made after the synchronized block ends, so it runs without holding the lock
        // on c.
        wrapper.a(0)
    }

    override fun c(observer: c0_2) {
        synchronized(c!!) {
            val wrapper = (e as HashMap<Any?, Any?>).remove(observer) as v0_2?
            if (wrapper != null) {
                wrapper.c.set(false)
                (f as CopyOnWriteArraySet<Any?>).remove(wrapper)
            }
        }
    }

    fun d(e: ItemVector?) {
        this.e = e
    }

    fun e(d: ItemVector?) {
        this.d = d
    }

    fun f(c: ModifierNode2?) {
        this.c = c
    }

    fun g(a: Int) {
        this.a = a
    }

    fun h(b: Boolean) {
        this.b = b
    }
}
