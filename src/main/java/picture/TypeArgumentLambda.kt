/*
 * Function object with two roles chosen by kind: a picture-click thunk built by
 * PicturesListLambda, and a resolver that maps a Kotlin type's argument to a Java Type. The file
 * suppression lets it use the internal reflection types KTypeImpl and
 * KotlinReflectionInternalError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package picture

import androidx.compose.runtime.MutableState
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesState
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Kind 0 reports a click on the picture at [index]; any other kind resolves the Java type
 * of the type argument at [index].
 */
class TypeArgumentLambda(
    private val receiver: Any,
    private val index: Int,
    private val holder: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onPictureClick = receiver as (Any?, Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = holder as MutableState<AdMediaPicturesState>
                // Reads the pictures from the state at click time, not at build time, and sends
                // them with the stored index.
                onPictureClick(state.value.pictures, index)
                // Returns Unit to satisfy the Any result type.
                return Unit
            }
            else -> {
                val kType = receiver as KTypeImpl
                @Suppress("UNCHECKED_CAST")
                val inheritorInfo = holder as Lazy<List<Type>>
                // For example, a String[] class yields String, and a plain non-array class yields
                // Object.
                return when (val type = kType.javaType) {
                    is Class<*> -> if (type.isArray) {
                        type.componentType
                    } else {
                        Any::class.java
                    }
                    is GenericArrayType -> if (index == 0) {
                        // A generic array has only one argument, its component, so only index 0 is
                        // valid.
                        type.genericComponentType
                    } else {
                        throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $kType")
                    }
                    is ParameterizedType -> {
                        // The argument comes from the lazily computed list, and an index out of
                        // range throws; a wildcard gives its lower bound if it has one, else its
                        // first upper bound, so ? super Number gives Number and ? extends
                        // CharSequence gives CharSequence.
                        when (val argument = inheritorInfo.value[index]) {
                            is WildcardType -> argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
                            else -> argument
                        }
                    }
                    else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $kType")
                }
            }
        }
    }
}
