/*
 * Describes text as a literal, a string id, a plural id with quantity, or a message id, each with
 * format arguments, built through companion factories. It is Serializable.
 */
package fr.ixvator.common.android

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.io.Serializable

public sealed class TextResource : Serializable {
    /**
     * DO NOT USE THIS METHOD.
     *
     * Use [toString(resources)][toString] instead to resolve the TextResource.
     */
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Suspicious toString() usage, please use toString(resources) if you need to resolve the TextResource.",
        replaceWith = ReplaceWith("toString(resources)"),
    )
    /**
     * Error-level deprecation makes any plain toString() call on a TextResource fail to compile,
     * steering callers to the resources overload.
     */
    override fun toString(): String = super.toString()

    /**
     * Abstract equals forces each subclass to declare equality, which the data classes and data
     * object shown supply.
     */
    public abstract override fun equals(other: Any?): Boolean

    public companion object {
        public fun none(): TextResource = NullTextResource

        public fun fromString(text: CharSequence): TextResource {
            return StringTextResource(text)
        }

        public fun fromStringId(@StringRes id: Int, vararg args: Any): TextResource {
            // The vararg array becomes a List so that data-class equality compares arguments by
            // content, not array identity.
            return StringIdTextResource(id, args.toList())
        }

        public fun fromPluralId(@PluralsRes id: Int, quantity: Int, vararg args: Any): TextResource {
            return PluralIdTextResource(id, quantity, args.toList())
        }

        public fun fromMessage(@StringRes id: Int, vararg args: Any): TextResource {
            return MessageIdTextResource(id, args.toList())
        }
    }
}

/**
 * A null receiver maps to the NullTextResource singleton, so the result is never null.
 */
fun TextResource?.orNone() = this ?: TextResource.none()
