/*
 * Defines the user events for ad variants; the one shown carries a clicked field.
 */
package com.fenlelia.libraries.obrarex.variants

import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

/**
 * User intent.
 */
sealed class AdVariantsEvent {
    data class OnFieldClick(
        val field: WelnoZaField,
        val selection: WelnoZaOption?
    ) : AdVariantsEvent()
}
