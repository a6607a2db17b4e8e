/*
 * Scope handed to the content of a subcomposed async image: it forwards every BoxScope member to
 * the parent scope and keeps the painter and drawing settings. Equality, hashing and the text form
 * behave like a data class over those six values. The hash and text also cover two fixed values
 * that are never stored, a null color filter and clipping set to true, so they line up with a
 * scope type that carries those two values too.
 */
package ui.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

internal class RealSubcomposeAsyncImageScope(
    private val parentScope: BoxScope,
    private val painter: Painter,
    private val contentDescription: String?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
) : BoxScope by parentScope {

    /**
     * Two scopes are equal only when all six stored values match. The fixed filter and clip values
     * are equal for every instance, so they need no check.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is RealSubcomposeAsyncImageScope) {
            return false
        }
        // Alpha is compared with Float.compareTo, not ==, so two NaN alphas count as equal and 0.0
        // differs from -0.0. This matches Float.hashCode, which keeps equal scopes on equal
        // hashes.
        if (
            this.parentScope != `object`.parentScope ||
            this.painter != `object`.painter ||
            this.contentDescription != `object`.contentDescription ||
            this.alignment != `object`.alignment ||
            this.contentScale != `object`.contentScale ||
            this.alpha.compareTo(`object`.alpha) != 0
        ) {
            return false
        }
        return true
    }

    // The always-null color filter adds a zero term, hence the extra factor of 31.
    override fun hashCode(): Int =
        (((((this.parentScope.hashCode() * 31 + this.painter.hashCode()) * 31 +
            this.contentDescription.hashCode()) * 31 +
            this.alignment.hashCode()) * 31 +
            this.contentScale.hashCode()) * 31 +
            this.alpha.hashCode()) * 961 +
            true.hashCode()

    /**
     * The color filter always prints as null and the clip flag always prints as true, because
     * neither is stored.
     */
    override fun toString(): String {
        val value = "RealSubcomposeAsyncImageScope(parentScope=${this.parentScope}, " +
            "painter=${this.painter}, " +
            "contentDescription=${this.contentDescription}, " +
            "alignment=${this.alignment}, " +
            "contentScale=${this.contentScale}, " +
            "alpha=${this.alpha}, " +
            "colorFilter=${"null"}, " +
            "clipToBounds=${true})"
        return value
    }
}
