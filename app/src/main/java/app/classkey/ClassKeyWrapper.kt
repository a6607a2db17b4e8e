/*
 * Wraps a KClass as a key whose equality and hash follow the class; toString gives its JVM name.
 */
package app.classkey

import kotlin.reflect.KClass

internal class ClassKeyWrapper(private val klass: KClass<*>) {
    override fun equals(other: Any?): Boolean {
        return other is ClassKeyWrapper && klass == other.klass
    }

    override fun hashCode(): Int {
        return klass.hashCode()
    }

    override fun toString(): String {
        return klass.java.name
    }
}
