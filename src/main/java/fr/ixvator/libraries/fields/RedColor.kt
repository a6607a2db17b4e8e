/*
 * Color supplier for commonandroid_red, looked up again through the layout's context on every
 * invoke.
 */
package fr.ixvator.libraries.fields

import androidx.core.content.ContextCompat
import fr.ixvator.common.android.R

internal class RedColor(
    private val layout: GenericInputLayout
) : Function0<Int> {

    override fun invoke(): Int = ContextCompat.getColor(layout.context, R.color.commonandroid_red)
}
