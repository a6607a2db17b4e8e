/*
 * Drives a profile picture screen: a picked image arrives as an Intent, is extracted to a
 * PictureFile and sent out as a crop request, after which a preview state and an upload can
 * follow. The displayed state flows through stateLiveData, one-shot crop and navigation events
 * through SingleEventLiveData, and errors through a channel exposed as a flow. currentPictureFile
 * links these steps: onPictureIntentResult sets it, uploadPicture reads its path, and
 * deleteCurrentPictureFiles, also run from onCleared, removes it from disk. An upload can
 * therefore only start after an extraction returned a file.
 */
package app.moderation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.marker.EventTracker
import app.ads3.GenericDelegate
import app.livedata.SingleEventLiveData
import errors.AwarenessBannerType
import errors.ErrorType
import files.FileRepository
import fr.ixvator.features.partprofilepicture.utils.image.PictureFile
import fr.ixvator.features.partprofilepicture.utils.image.PictureFileHelper
import fr.ixvator.usecases.profilepicture.ProfilePicture
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfilePictureViewModel(
    private val fileRepository: FileRepository,
    private val pictureFileProvider: PictureFileHelper,
    private val pictureUploader: GenericDelegate,
    private val analyticsTracker: EventTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val stateLiveData = MutableLiveData<PictureState>()

    val cropImageEvents = SingleEventLiveData<CropImage>()
    val navigationEvents = SingleEventLiveData<ModerationReasonGroup>()

    /**
     * Set only by onPictureIntentResult and cleared by deleteCurrentPictureFiles; null means there
     * is nothing to upload or delete.
     */
    private var currentPictureFile: PictureFile? = null

    /**
     * Channel() is a rendezvous channel, so each sendEvent coroutine suspends until a collector
     * takes the event; receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<ErrorEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        val picture = savedStateHandle.get<ProfilePicture>("profile_picture")
        // The source entry is required: a missing value throws IllegalArgumentException while the
        // ViewModel is being created.
        val source = requireNotNull(savedStateHandle.get<AwarenessBannerType>("profile_picture_source"))

        // Example: a picture whose isEMobility() is false and whose isFacebookUser is false or
        // null opens in edition; a Facebook user or an absent picture does not.
        val cameFromAdminUserRedirection = picture != null && !picture.isEMobility() && picture.isFacebookUser != true

        // The when is exhaustive over both enum values, so a new source value needs its own path
        // here before this compiles.
        val enterPath = when (source) {
            AwarenessBannerType.PROFILE -> "private_profile_part"
            AwarenessBannerType.AWARENESS_BANNER -> "account_banner"
        }

        analyticsTracker.analytics.trackEvent(
            "ident-profile_picture-entry",
            "ident",
            mapOf(
                "step_name" to "entry",
                "path" to enterPath,
                "action" to "event_impression",
                "action_value" to null,
                "project_name" to "profile_picture",
                "error_status" to null,
            ),
        )

        stateLiveData.value = when {
            // The edition branch requires accountPictureOrigin to be set; the other branch accepts
            // an absent picture or origin and passes null on.
            cameFromAdminUserRedirection -> EditionState(picture!!.accountPictureOrigin!!)
            else -> PictureUrlState(picture?.accountPictureOrigin)
        }
    }

    fun onPictureExtracted(pictureFile: PictureFile?) {
        if (pictureFile != null) {
            // A non-null file is handed on as a crop request; only a null file is tracked and
            // reported as an error.
            cropImageEvents.value = CropImage(Uri.parse(pictureFile.uri))
            return
        }
        analyticsTracker.analytics.trackEvent(
            "ident-profile_picture-add_picture_error",
            "ident",
            mapOf(
                "step_name" to "add_picture_error",
                "path" to null,
                "action" to "event_impression",
                "action_value" to null,
                "project_name" to "profile_picture",
                "error_status" to ErrorType.Generic.trackingValue,
            ),
        )
        showAddPictureError()
    }

    fun showPreviewFromFile(pictureFile: PictureFile?) {
        stateLiveData.value = PreviewState(selectedPictureUri = requireNotNull(pictureFile).uri)
    }

    /**
     * deleteRecursively also removes a directory with its contents; the reference is cleared so a
     * second call does nothing.
     */
    fun deleteCurrentPictureFiles() {
        currentPictureFile?.let {
            File(it.path).deleteRecursively()
            currentPictureFile = null
        }
    }

    fun showAddPictureError() {
        sendEvent(ErrorEvent.AddPictureError)
    }

    fun onPictureIntentResult(intent: Intent?) {
        if (intent != null) {
            // The file is stored before onPictureExtracted so a later uploadPicture can read its
            // path; a null result also clears the stored file.
            viewModelScope.launch {
                val extractedPictureFile: PictureFile? = pictureFileProvider.getPicture(intent)
                currentPictureFile = extractedPictureFile
                onPictureExtracted(extractedPictureFile)
            }
            return
        }
        // A null Intent has nothing to extract, so it is tracked as a generic error and reported
        // to the screen.
        analyticsTracker.analytics.trackEvent(
            "ident-profile_picture-add_picture_error",
            "ident",
            mapOf(
                "step_name" to "add_picture_error",
                "path" to null,
                "action" to "event_impression",
                "action_value" to null,
                "project_name" to "profile_picture",
                "error_status" to ErrorType.Generic.trackingValue,
            ),
        )
        showAddPictureError()
    }

    override fun onCleared() {
        // Deleting here ties the extracted file's lifetime on disk to this ViewModel.
        deleteCurrentPictureFiles()
        super.onCleared()
    }

    fun uploadPicture() {
        try {
            // With no extracted file, !! throws and the catch turns that into the add-picture
            // error; the catch covers only this synchronous part, not the launched upload.
            val picturePath = currentPictureFile?.path!!
            viewModelScope.launch {
                // A ReasonGroup result navigates with the group it carries, a Success navigates
                // with PictureUpdated, and any other result shows the error.
                when (val profilePictureResult = pictureUploader.uploadPicture(picturePath)) {
                    is ProfilePictureResult.ReasonGroup -> navigationEvents.value = profilePictureResult.moderationReasonGroup
                    is ProfilePictureResult.Success -> navigationEvents.value = PictureUpdated(profilePictureResult.profilePicture)
                    else -> showAddPictureError()
                }
            }
        } catch (e: Exception) {
            showAddPictureError()
        }
    }

    fun sendEvent(event: ErrorEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Carries the current URL or Uri string into a ResolvedUrlState; from any other state, or
     * before a state is set, it passes null.
     */
    fun emitPreviewState() {
        stateLiveData.value = ResolvedUrlState(
            when (val currentState = stateLiveData.value) {
                is EditionState -> currentState.actualPictureUrl
                is PictureUrlState -> currentState.actualPictureUrl
                is PreviewState -> currentState.selectedPictureUri
                else -> null
            }
        )
    }
}
