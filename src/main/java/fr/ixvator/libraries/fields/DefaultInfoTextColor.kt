/*
 * Supplies a color int lazily: each invoke looks up the
 * commonandroid_selector_field_hint_state_color resource through the layout's context.
 */
package fr.ixvator.libraries.fields

import androidx.core.content.ContextCompat
import fr.ixvator.common.android.R

internal class DefaultInfoTextColor(
    private val layout: GenericInputLayout
) : Function0<Int> {

    override fun invoke(): Int =
        ContextCompat.getColor(layout.context, R.color.commonandroid_selector_field_hint_state_color)
}
