/*
 * A function reference that calls iterator() on any Sequence it receives; the shared ITERATOR
 * instance records arity 1, owner Sequence, the name and the JVM signature.
 */
package app.tasks2

class IteratorFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.k_2(arity, owner, name, signature, flags), Function1<Sequence<Any?>, Iterator<Any?>> {

    override fun invoke(p0: Sequence<Any?>): Iterator<Any?> {
        return p0.iterator()
    }

    companion object {
        @JvmField
        val ITERATOR: IteratorFunction =
            IteratorFunction(1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0)
    }
}
