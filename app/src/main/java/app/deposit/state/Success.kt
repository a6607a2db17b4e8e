/*
 * Bundles what the photo step renders once loaded: the pending action, subtitle, photo slots,
 * permission and limit states, and display flags.
 */
package app.deposit.state

import fr.ixvator.features.obvenex.ui.pages.photo.CameraPermissionState
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

internal data class Success(
    val action: DepositAction,
    val subtitle: TextResource,
    val countDisplayedPhoto: Int,
    val photos: ImmutableList<DepositPhoto?>,
    val maxPhotoActivatedState: MaxPhotoActivatedState,
    val cameraPermissionState: CameraPermissionState,
    val isCoverPhotoActivated : Boolean,
    val displayPlaceHolderIcons: Boolean,
    val subCategoryId: String
) : ContentState
