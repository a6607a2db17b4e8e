/*
 * Defines events for the variants screen; OnFieldClick carries the tapped field.
 */
package fr.ixvator.libraries.advariants.presentation

import fr.ixvator.libraries.advariants.models.WelnoZaField

internal sealed class AdVariantsEvent {
    data class OnFieldClick(val field: WelnoZaField) : AdVariantsEvent()
}
