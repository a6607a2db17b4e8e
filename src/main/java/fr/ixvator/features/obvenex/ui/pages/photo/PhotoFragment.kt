/*
 * Hosts the photo screen in Compose and turns photo actions and view-model events into camera or
 * gallery launches. The screen calls back into the fragment through PhotoActionListener. The
 * fragment then either asks the view model to change state or, on TakePicture and OpenGallery
 * events from the view model, launches the matching result contract. Each result is handed back to
 * the fragment-scoped view model, so data flows from the view model to an event, then a launcher,
 * then back to the view model.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import adddeposit.DynamicAddDepositViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.x1
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import featureflags.FeatureFlag
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoFragmentEvent
import fr.ixvator.features.obvenex.ui.pages.photo.modification.LegacyPhotoPickerContract
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoPickerContract
import imagecontracts.ImageResultContract
import photoactions.PhotoAction
import photoactions.PhotoActionListener
import photoitems.PhotoItem
import photoitems.PhotoType
import photopage.PhotoPageViewModel
import photopage.PhotoStep

/**
 * Fragment that displays photos to the user.
 */
@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment(), PhotoActionListener {
    private val viewModel: PhotoPageViewModel by viewModels()
    private val cameraViewModel: DynamicAddDepositViewModel by activityViewModels()
    private var popupMenu: x1? = null

    /**
     * Camera and gallery use separate launchers with the same contract, so each result reaches its
     * own view-model handler.
     */
    private val takePictureLauncher =
        registerForActivityResult(ImageResultContract(3)) { result ->
            viewModel.onTakePictureResult(result)
        }

    private val galleryLauncher =
        registerForActivityResult(ImageResultContract(3)) { result ->
            viewModel.onGalleryResult(result)
        }

    /**
     * The flag is read once, when the fragment instance is built, so changing it only affects
     * fragments created afterwards; both contracts feed the same handler.
     */
    private val photoPickerLauncher = if (FeatureFlag.PHOTO_PICKER.isEnabled()) {
        registerForActivityResult(PhotoPickerContract()) { result ->
            viewModel.onPhotosPicked(result)
        }
    } else {
        registerForActivityResult(LegacyPhotoPickerContract()) { result ->
            viewModel.onPhotosPicked(result)
        }
    }

    override fun onPhotoAction(photoAction: PhotoAction?) {
        when (photoAction) {
            PhotoAction.CAMERA -> viewModel.startPhotoSelection()
            // Pending photos already in state are selected one by one by id; only when there are
            // none, including when state is null, does a fresh selection start.
            PhotoAction.GALLERY -> {
                val photos = viewModel.state
                    .value
                    ?.actions
                    ?.filterIsInstance<PhotoItem>()
                    ?.filter { it.type == PhotoType.PENDING } ?: emptyList()
                if (photos.isNotEmpty()) {
                    photos.iterator().forEach { viewModel.selectPhoto(it.id) }
                } else {
                    viewModel.startPhotoSelection()
                }
            }
            else -> return
        }
    }

    override fun onPhotoState(photoAction: PhotoAction?) {
        when (photoAction) {
            // Only moves the state to the capture step; no launcher runs here.
            PhotoAction.CAMERA -> {
                viewModel.state.updateState {
                    copy(step = PhotoStep.CAPTURE)
                }
            }
            PhotoAction.GALLERY -> {
                viewModel.startPhotoSelection()
            }
            else -> return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
        context = requireContext(),
    ).apply {
        setViewCompositionStrategy(d1_2.c)
        setContent {
            PhotoScreen(
                photoFragment = this@PhotoFragment,
            )
        }
    }

    /**
     * Observing with the view lifecycle owner removes the observer when the view is destroyed, so
     * no events are delivered to a destroyed view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
            .events
            .observe(viewLifecycleOwner, ::onPhotoFragmentEventReceived)
    }

    private fun onPhotoFragmentEventReceived(event: PhotoFragmentEvent) {
        // Only the two launch events are handled here; the fragment ignores every other event.
        when (event) {
            is PhotoFragmentEvent.TakePicture -> takePictureLauncher.launch(event.input)
            is PhotoFragmentEvent.OpenGallery -> galleryLauncher.launch(event.input)
            else -> Unit
        }
    }
}
