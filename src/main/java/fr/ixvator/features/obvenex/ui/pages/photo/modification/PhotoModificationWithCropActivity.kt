/*
 * Runs a three-step Compose flow for one photo: remove, confirm, then modify. Every destination
 * collects the same viewModel.state, so every screen reads the photo paths and context flags from
 * one shared source. Confirming an already cropped or squared photo goes straight to the
 * modification screen. An original, uncropped photo is first sent through the external crop
 * contract. The crop result then reaches the view model through onPhotoEdited or closes the
 * activity.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.modification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import crop.CropPhotoContract
import listing.BaseListingActivity
import photomodification.PhotoModificationWithCropViewModel

class PhotoModificationWithCropActivity : BaseListingActivity(2) {

    private val viewModel: PhotoModificationWithCropViewModel by viewModels()

    /**
     * This is a property initializer so that it registers before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    private val cropLauncher = registerForActivityResult(CropPhotoContract(3)) { state ->
        if (state != null) {
            // A Square ratio is reported as a rotation-only edit; any other ratio counts as a full
            // edit.
            viewModel.onPhotoEdited(isRotationOnly = state.ratio == CropPhoto.Ratio.Square)
        } else {
            // A null result means the crop produced nothing, and the whole flow is closed instead
            // of returning to confirmation.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            RootNavHost(
                navController = navController,
                initialScreen = Screen.PhotoModificationWithCrop.PhotoRemove,
            ) {
                // Start destination, where the user chooses to remove the photo; removing moves on
                // to confirmation and back leaves the activity.
                composable<Screen.PhotoModificationWithCrop.PhotoRemove> {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    PhotoRemoveScreen(
                        photoPath = state.photoPath,
                        onRemovePhoto = {
                            navController.navigateTo(Screen.PhotoModificationWithCrop.PictureConfirmation)
                        },
                        onBackClick = remember {
                            {
                                finish()
                            }
                        },
                    )
                }
                // The remembered click lambdas below read state through its delegate when clicked,
                // so they see the current value rather than the value from the first composition.
                composable<Screen.PhotoModificationWithCrop.PictureConfirmation> {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    PictureConfirmationScreen(
                        croppedPhotoPath = state.croppedPhotoPath,
                        onBackClick = remember {
                            {
                                // When the activity is opened as a sub-component there is no
                                // earlier step to return to, so back closes it. Otherwise back
                                // pops to the removal screen.
                                if (state.isSubComponentContext) {
                                    finish()
                                } else {
                                    navController.popBackStackTo<Screen.PhotoModificationWithCrop.PhotoRemove>()
                                }
                            }
                        },
                        onValidateClick = remember {
                            {
                                // Cropped and squared results already have a usable image, so both
                                // go directly to modification. Only the original photo needs the
                                // crop step.
                                when(state.croppedPhotoPath) {
                                    is CroppedPhoto.CroppedPhotoSuccess -> {
                                        navController.navigateTo(Screen.PhotoModificationWithCrop.PictureModification)
                                    }
                                    is CroppedPhoto.SquaredPhotoSuccess -> {
                                        navController.navigateTo(Screen.PhotoModificationWithCrop.PictureModification)
                                    }
                                    is CroppedPhoto.OriginalPhotoSuccess -> {
                                        // The crop result comes back through cropLauncher above,
                                        // not through this navigation graph.
                                        cropLauncher.launch(
                                            defaultInput(
                                                photoPath = state.photoPath,
                                                mode = DEFAULT_MODE,
                                                listingId = state.listingId
                                            )
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
                // The modification screen gets the nav controller itself, so any later navigation
                // is decided inside that screen.
                composable<Screen.PhotoModificationWithCrop.PictureModification> {
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    PictureModificationScreen(
                        croppedPhotoPath = state.croppedPhotoPath,
                        navController = navController,
                    )
                }

            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
