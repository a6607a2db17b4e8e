/*
 * Sealed set of user actions on the photo screen: toggling PPS, tapping or removing a picture,
 * starting or cancelling background removal, refused permission, banner click, form navigation and
 * completion.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.events

import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

/**
 * Event for Photo Screen.
 */
internal sealed interface PhotoScreenEvent {
    data class OnPPSChecked(val isChecked: Boolean) : PhotoScreenEvent
    /**
     * Cards are addressed by an Int position rather than by photo object.
     */
    data class OnPictureCardClick(val index: Int) : PhotoScreenEvent
    data class OnRemovePictureClick(val index: Int) : PhotoScreenEvent
    data class OnRemovePictureBackground(val photoRemovalModel: PhotoBackgroundRemovalState) : PhotoScreenEvent
    data object CancelRemovePictureBackground : PhotoScreenEvent
    data object OnPermissionRefused : PhotoScreenEvent
    /**
     * Distinct type from PhotoFragmentEvent.OnQuotasBannerClick; the two never compare equal.
     */
    data object OnQuotasBannerClick : PhotoScreenEvent
    /**
     * Wraps a NavigationFormEvent so that form navigation arrives as a PhotoScreenEvent.
     */
    data class NavigationEvent(val onNavigationFormEvent: NavigationFormEvent) : PhotoScreenEvent
    data object ActionDone : PhotoScreenEvent
}
