/*
 * A sequence holding a source and a transformer; Cf0.y_2 builds its iterator.
 */
package app.tasks2

class TransformingIterable(@JvmField val source: Sequence<Any?>, @JvmField val transformer: Function1<Any?, Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = Cf0.y_2(this)
}
