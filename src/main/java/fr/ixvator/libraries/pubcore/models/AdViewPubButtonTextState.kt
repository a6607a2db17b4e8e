/*
 * Sealed button-text ad states; only Received carries data, a model that defaults to null.
 */
package fr.ixvator.libraries.pubcore.models

sealed class AdViewPubButtonTextState {
    object Ready : AdViewPubButtonTextState()
    object Ongoing : AdViewPubButtonTextState()
    data class Received(val model: PubButtonTextModel? = null) : AdViewPubButtonTextState()
    object Failed : AdViewPubButtonTextState()
}
