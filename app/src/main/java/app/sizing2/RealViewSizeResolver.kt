package app.sizing2

import android.view.View

class RealViewSizeResolver(override val view: View) : ViewSizeResolver {

    /**
     * Two resolvers are equal exactly when they wrap equal views, since the padding flag never
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RealViewSizeResolver && view == other.view
    }

    // Padding is always subtracted, so the flag is a constant here.
    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"
}
