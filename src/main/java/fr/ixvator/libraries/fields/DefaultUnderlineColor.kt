/*
 * Zero-argument function returning the commonandroid_grey_medium color, resolved from the layout's
 * context on every call.
 */
package fr.ixvator.libraries.fields

import androidx.core.content.ContextCompat
import fr.ixvator.common.android.R

internal class DefaultUnderlineColor(
    private val layout: GenericInputLayout
) : Function0<Int> {

    override fun invoke(): Int =
        ContextCompat.getColor(layout.context, R.color.commonandroid_grey_medium)
}
