/*
 * Abstract base whose constructor picks one of three uses of root, state and stack. Kind 0 is an
 * applier that pushes state on down and pops it on up; reset returns to root. Kind 1 hands out one
 * cached SQL statement from the database in root and creates extras while it is taken. Kind 2 only
 * labels toString.
 */
package app.compose.runtime

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class StatementHolder : Applier<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val root: Any?

    @JvmField
    var state: Any?

    @JvmField
    val stack: Any?

    override fun current(): Any? {
        return this.state
    }

    abstract fun getSqlKey(): af0.c_2

    abstract fun getSql(): String

    abstract fun onReset()

    constructor(root: Xe0.f_2, state: V80.c_2, stack: xe0.P_2) {
        kind = 2
        this.root = root
        this.state = state
        this.stack = stack
    }

    constructor(database: U4.v_2) {
        kind = 1
        root = database
        this.state = AtomicBoolean(false)
        stack = lazy {
            createStatement()
        }
    }

    constructor(lazy: Any?) {
        kind = 0
        root = lazy
        stack = ArrayList<Any?>()
        this@StatementHolder.state = lazy
    }

    fun acquire(): i5.i_2 {
        (root as U4.v_2).a()
        // compareAndSet lets only one holder at a time take the lazily built cached statement.
        // Others get new statements.
        return if ((this.state as AtomicBoolean).compareAndSet(false, true)) {
            (this.stack as Lazy<i5.i_2>).value
        } else {
            createStatement()
        }
    }

    /**
     * Only the cached statement clears the flag; other statements leave it as is.
     */
    fun release(statement: i5.i_2) {
        if (statement === (this.stack as Lazy<i5.i_2>).value) {
            (this.state as AtomicBoolean).set(false)
        }
    }

    fun createStatement(): i5.i_2 {
        val sql = getSql()
        val db = root as U4.v_2
        db.a()
        db.b()
        return db.k().p0().f0(sql)
    }

    fun reset() {
        (this.stack as ArrayList<Any?>).clear()
        state = root
        onReset()
    }

    override fun down(index: Any?) {
        (this.stack as ArrayList<Any?>).add(this.state)
        state = index
    }

    /**
     * Each up must follow a down; on an empty stack, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    override fun up() {
        val list = this.stack as ArrayList<Any?>
        state = list.removeAt(list.size - 1)
    }

    override fun toString(): String = when (kind) {
        2 -> javaClass.simpleName + ": " + getSqlKey()
        else -> super.toString()
    }
}
