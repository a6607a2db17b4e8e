/*
 * Converts Kotlin reflection types into java.lang.reflect types and renders type names. A class
 * classifier becomes its Java class, boxed when asked, or an array class or GenericArrayTypeImpl
 * for arrays. Otherwise it becomes a ParameterizedTypeImpl from createParameterizedType, whose
 * arguments pass through toJavaTypeArgument back into the same converter, so nested generics
 * recurse.
 */
package reflect.type

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import runtime.CrashReporter

// Renders a type's name; array classes are written as their element class followed by brackets
internal fun Type.toTypeName(): String = when (this) {
    is Class<*> -> if (isArray) {
        // Follows componentType until it is null: for String[][] the sequence holds three classes,
        // so the name is java.lang.String plus two pairs of brackets.
        val unwrapped = generateSequence(this) { it.componentType }
        unwrapped.last().name + "[]".repeat(unwrapped.count() - 1)
    } else name
    else -> toString()
}


internal fun KTypeStarProjectionToJavaType(
    type: KType,
    isNullable: Boolean
): Type {
    // Recursively converts the given Kotlin type to a Java Type
    val classifier = type.classifier

    if (classifier is KTypeParameter) {
        return TypeVariableImpl(classifier)
    }

    if (classifier is KClass<*>) {
        val raw: Class<out Any>
        var javaType: Type

        // Type arguments are converted with true, where primitives cannot appear, and the top
        // level with false.
        if (isNullable) {
            // Boxed wrapper class, e.g. java.lang.Integer instead of int
            raw = classifier.javaObjectType
            javaType = raw
        } else {
            raw = classifier.java
            javaType = raw
        }

        val arguments = type.arguments

        if (arguments.isNotEmpty()) {
            if (raw.isArray) {
                val elementType = raw.componentType
                if (!elementType.isPrimitive) {
                    val argument = arguments.firstOrNull()
                        ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
                    val variance = argument.variance
                    val argumentType = argument.type

                    javaType = when (variance) {
                        null -> {
                            // STAR projection, so Array<*>
                            raw
                        }

                        KVariance.IN -> {
                            // Contravariant (in) projection, so Array<in T>
                            raw
                        }

                        KVariance.INVARIANT,
                        KVariance.OUT -> {
                            // Precise type argument or covariant (out) projection, so Array<T> or Array<out T>
                            val componentType = KTypeStarProjectionToJavaType(argumentType!!, false)
                            // A plain class as component keeps the raw array class
                            if (componentType is Class<*>) {
                                raw
                            } else {
                                // A type variable or parameterized component, as in
                                // Array<List<String>>, needs GenericArrayTypeImpl because no Class
                                // describes it.
                                GenericArrayTypeImpl(componentType)
                            }
                        }
                    }
                }
            } else {
                javaType = createParameterizedType(arguments, raw)
            }
        }

        return javaType
    } else {
        // Reached for any classifier that is neither a type parameter nor a class, including a
        // null one.
        throw UnsupportedOperationException("Unsupported type classifier: $type")
    }
}

private fun createParameterizedType(
    arguments: List<KTypeProjection>,
    raw: Class<*>
): ParameterizedTypeImpl {
    val owner = raw.declaringClass

    if (owner == null) {
        return ParameterizedTypeImpl(raw, null, arguments.toJavaTypeList())
    }

    // A static nested class takes its owner as a plain Class, and every argument belongs to raw
    // itself.
    if (Modifier.isStatic(raw.modifiers)) {
        return ParameterizedTypeImpl(raw, owner, arguments.toJavaTypeList())
    }

    val ownerTypeParametersCount = raw.typeParameters.size

    // The first raw.typeParameters.size arguments belong to raw and the rest go up to the
    // enclosing class: for Outer<A>.Inner<B> given [B, A], Inner keeps [B] and Outer gets [A]; too
    // few arguments makes subList throw.
    val ownTypeArguments = arguments.subList(0, ownerTypeParametersCount)
    val ownerParameterizedType =
        createParameterizedType(arguments.subList(ownerTypeParametersCount, arguments.size), owner)

    return ParameterizedTypeImpl(raw, ownerParameterizedType, ownTypeArguments.toJavaTypeList())
}

private fun List<KTypeProjection>.toJavaTypeList(): List<Type> =
    map(KTypeProjection::toJavaTypeArgument)

private fun KTypeProjection.toJavaTypeArgument(): Type {
    // A null variance marks a star projection, which has no type and maps to the shared STAR
    // wildcard.
    val variance = variance ?: return WildcardTypeImpl.STAR
    val type = type!!
    // Every branch converts with boxing, so List<in Int> gives ? super Integer and List<Int> gives
    // List<Integer>.
    return when (variance) {
        KVariance.IN -> WildcardTypeImpl(upperBound = null, lowerBound = KTypeStarProjectionToJavaType(type, true))
        KVariance.INVARIANT -> KTypeStarProjectionToJavaType(type, true)
        KVariance.OUT -> WildcardTypeImpl(upperBound = KTypeStarProjectionToJavaType(type, true), lowerBound = null)
    }
}

public fun Any?.areEqual(other: Any?): Boolean = this == other

public val CrashReporter.javaType: Type
    get() = knownJavaType ?: KTypeStarProjectionToJavaType(this, false)
