/*
 * Resolves no Java type parameter: every call returns null, and primary and secondary are two
 * separate instances.
 */
package app.annotations.java

import descriptors.TypeConstructor
import javamodel.JavaTypeParameter

class NullTypeParameterResolver : TypeParameterResolver {
    override fun resolve(javaTypeParameter: JavaTypeParameter): TypeConstructor? = null

    companion object {
        @JvmField
        val primary = NullTypeParameterResolver()

        @JvmField
        val secondary = NullTypeParameterResolver()
    }
}
