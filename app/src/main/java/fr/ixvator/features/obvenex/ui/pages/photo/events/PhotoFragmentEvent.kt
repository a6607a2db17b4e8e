/*
 * Sealed set of one-off requests for the photo fragment: open the camera for a Uri, edit a
 * DepositPhoto, show error or warning screens, or handle a quotas banner click.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.events

import android.net.Uri
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto

/**
 * Event for Photo Fragment.
 */
internal sealed interface PhotoFragmentEvent {
    data class LaunchCamera(val uri: Uri) : PhotoFragmentEvent
    data class LaunchPhotoModification(val depositPhoto: DepositPhoto) : PhotoFragmentEvent
    /**
     * Data objects carry no fields, so each has exactly one instance.
     */
    data object ShowErrorScreen : PhotoFragmentEvent
    data object ShowWarningNoPhoto : PhotoFragmentEvent
    data object ShowWarningPhotoNotUploaded : PhotoFragmentEvent
    data object OnQuotasBannerClick : PhotoFragmentEvent
}
