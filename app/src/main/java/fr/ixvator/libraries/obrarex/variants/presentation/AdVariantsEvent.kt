/*
 * Defines the events this presentation layer handles. OnFieldClick carries the clicked field, its
 * current selection (which may be null) and an availability flag.
 */
package fr.ixvator.libraries.obrarex.variants.presentation

import fr.ixvator.libraries.obrarex.variants.models.WelnoZaField
import fr.ixvator.libraries.obrarex.variants.models.WelnoZaOption

internal sealed class AdVariantsEvent {
    data class OnFieldClick(
        val shouldBeAvailable: Boolean,
        val field: WelnoZaField,
        val selection: WelnoZaOption?
    ) : AdVariantsEvent()
}
