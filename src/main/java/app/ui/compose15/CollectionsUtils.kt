/*
 * Collection helpers plus checks on type descriptors. asImmutableList and asImmutableSet choose an
 * empty, singleton or wrapped form by element count, and newSetWithCapacity picks the backing set
 * by size. isInlineClassType and hasInlineConstructorArg inspect type and constructor descriptors,
 * the second calling the first for each parameter. checkElementIndex and checkRangeBounds validate
 * indexes and throw with messages from MessageFormatter, using badPositionIndex for position
 * errors.
 */
package app.ui.compose15

import java.util.Collections
import java.util.HashSet
import app.builtins.BuiltinNames
import app.descriptors.CallableInfo
import app.descriptors.ClassInfo
import app.descriptors.TypeParameterInfo
import app.descriptors.VisibilityChecks
import app.descriptors.impl.ConstructorInfo
import app.descriptors.impl.ValueParameterInfo
import app.naming.DescriptorNames
import app.resolve.ClassChecks
import app.resolve.ValueClassChecks
import app.smallcollections.CompactSet
import app.typeutils.TypeBounds
import app.types.DocumentNode

object CollectionsUtils {
    fun placeholderList(): List<String> = Collections.singletonList("_o")

    /**
     * The element count picks the form. None gives the empty list, one gives a singleton, and more
     * give a read-only view wrapping the vararg array.
     */
    fun asImmutableList(vararg elements: Any?): List<Any?> = when (elements.size) {
        0 -> Collections.emptyList()
        1 -> Collections.singletonList(elements[0])
        else -> Collections.unmodifiableList(elements.asList())
    }

    /**
     * True in three cases: the declaration is an inline value class whose name differs from
     * BuiltinNames.excludedName, the type itself is a value class type, or the declaration is a
     * type parameter whose upper bound qualifies. The recursion follows chains of type parameters
     * until a bound settles it.
     */
    fun isInlineClassType(x: DocumentNode): Boolean {
        val declaration = x.typeConstructor().declaration() ?: return false
        // The ClassInfo cast runs only after both value-class checks pass. The elvis return inside
        // the last operand ends the whole function with false when the declaration is not a type
        // parameter.
        return (ValueClassChecks.isInlineClass(declaration) && ValueClassChecks.isValueClass(declaration) && DescriptorNames.fqName(declaration as ClassInfo) != BuiltinNames.excludedName) || ValueClassChecks.isValueClassType(x) || isInlineClassType(
            TypeBounds.upperBound(declaration as? TypeParameterInfo ?: return false)
        )
    }

    // Builds the set for the given elements; the result is not returned.
    fun asImmutableSet(vararg elements: Any?) {
        when (elements.size) {
            0 -> Collections.emptySet<Any?>()
            1 -> Collections.singleton(elements[0])
            // For two to four elements, each is added to a set sized to the count. Duplicates
            // collapse, so two equal arguments leave one element.
            2 -> {
                val set = newSetWithCapacity(2)
                set.add(elements[0])
                set.add(elements[1])
                Collections.unmodifiableSet(set)
            }
            3 -> {
                val set = newSetWithCapacity(3)
                set.add(elements[0])
                set.add(elements[1])
                set.add(elements[2])
                Collections.unmodifiableSet(set)
            }
            4 -> {
                val set = newSetWithCapacity(4)
                set.add(elements[0])
                set.add(elements[1])
                set.add(elements[2])
                set.add(elements[3])
                Collections.unmodifiableSet(set)
            }
            else -> {
                // Counts above four copy every element with a single addAll into a set sized to
                // the count.
                val set = newSetWithCapacity(elements.size)
                Collections.addAll(set, *elements)
                Collections.unmodifiableSet(set)
            }
        }
    }

    /**
     * Only visible constructors of ordinary classes qualify. Non-constructors, hidden constructors
     * and constructors of value or special classes all return false before any parameter is
     * checked.
     */
    fun hasInlineConstructorArg(u: CallableInfo): Boolean {
        val m = u as? ConstructorInfo ?: return false
        if (VisibilityChecks.isHidden(m.visibility)) return false
        if (ValueClassChecks.isValueClass(m.constructedClass) || ClassChecks.isSpecialClass(m.constructedClass)) return false
        m.valueParameters.forEach {
            // Stops at the first parameter whose type is an inline class. The cast assumes every
            // value parameter is a ValueParameterInfo.
            if (isInlineClassType((it as ValueParameterInfo).type)) return true
        }
        return false
    }

    fun newSetWithCapacity(i: Int): MutableSet<Any?> {
        var l = i
        // Above 256, a HashSet with load factor 1.0 and capacity i rehashes only once more than i
        // elements are stored. Counts of 256 and below use CompactSet.
        return if (l > 256) HashSet(l, 1.0f) else {
            CompactSet(i)
        }
    }

    /**
     * Checks 0 <= i < i1, with i the index and i1 the size. A negative index is reported first.
     * Otherwise a negative size throws IllegalArgumentException, and any other miss, such as i=5
     * with i1=3, throws IndexOutOfBoundsException with the "must be less than size" message.
     */
    fun checkElementIndex(i: Int, i1: Int) {
var s: String = ""

        when {
            i < 0 || i >= i1 -> {
                if (i < 0) {
                    s = MessageFormatter.format("%s (%s) must not be negative", "index", i)
                } else {
                    if (i1 < 0) {
                        throw IllegalArgumentException("negative size: " + i1)
                    } else {
                        s = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", i, i1)
                    }
                }
                throw IndexOutOfBoundsException(s)
            }

            else -> {
            }
        }
    }

    /**
     * Accepts 0 <= i <= i1 <= i2, with i the start, i1 the end and i2 the size. An end equal to
     * the size is allowed, so an empty range at the end passes.
     */
    fun checkRangeBounds(i: Int, i1: Int, i2: Int) {

var s: String = ""

        when {
            i >= 0 && i1 >= i && i1 <= i2 -> {
            }
            else -> {
                // The start is checked first, and the end is judged only when the start is valid.
                // For i=3, i1=1, i2=5 the end lies within the size, so the message says the end
                // index is less than the start.
                if (i < 0 || i > i2) {
                    s = badPositionIndex(i, i2, "start index")
                } else {
                    if (i1 >= 0 && i1 <= i2) {
                        s = MessageFormatter.format("end index (%s) must not be less than start index (%s)", i1, i)
                    } else {
                        s = badPositionIndex(i1, i2, "end index")
                    }
                }
                throw IndexOutOfBoundsException(s)
            }
        }
    }

    /**
     * Returns a message instead of throwing. The exception is a negative size with a non-negative
     * index, which throws IllegalArgumentException immediately.
     */
    fun badPositionIndex(i: Int, i1: Int, s: String): String {
        return when {
            i < 0 -> MessageFormatter.format("%s (%s) must not be negative", s, i)
            i1 < 0 -> throw IllegalArgumentException("negative size: $i1")
            else -> MessageFormatter.format("%s (%s) must not be greater than size (%s)", s, i, i1)
        }
    }
}
