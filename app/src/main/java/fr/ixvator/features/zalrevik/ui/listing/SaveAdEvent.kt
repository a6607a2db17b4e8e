/*
 * Reports whether saving an ad succeeded or failed, each case carrying an isSaved flag.
 */
package fr.ixvator.features.zalrevik.ui.listing

internal sealed class SaveAdEvent {
    data class Success(val isSaved: Boolean) : SaveAdEvent()
    data class Error(val isSaved: Boolean) : SaveAdEvent()
}
