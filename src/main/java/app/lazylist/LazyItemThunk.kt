package app.lazylist

import descriptors.CallableMember
import descriptors.ParameterOwner

/**
 * Zero-argument callback: [variant] 0 to 2 pass [index] to the callback in [target],
 * any other variant returns the value parameter at [index] of [target].
 */
@Suppress("UNCHECKED_CAST")
public class LazyItemThunk(
    public val target: Any,
    public val index: Int,
    public val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        // The first three branches are the same; their result is dropped and Unit is returned.
        return when (variant) {
            0 -> {
                (target as (Int) -> Any?).invoke(index)
                Unit
            }
            1 -> {
                (target as (Int) -> Any?).invoke(index)
                Unit
            }
            2 -> {
                (target as (Int) -> Any?).invoke(index)
                Unit
            }
            else -> {
                // Throws ClassCastException unless target is a CallableMember, and throws on an
                // index out of range.
                val owner: ParameterOwner = target as CallableMember
                owner.valueParameters()[index]
            }
        }
    }
}
