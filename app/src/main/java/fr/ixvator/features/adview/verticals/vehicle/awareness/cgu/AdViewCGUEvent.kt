/*
 * One-shot navigation events: open a document by string resource, or show an error.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu

import androidx.annotation.StringRes

sealed class AdViewCGUEvent {

    data class ShowDocument(@StringRes val urlRes: Int) : AdViewCGUEvent()

    object ShowError : AdViewCGUEvent()
}
