/*
 * Registers three Compose navigation destinations on a NavGraphBuilder when invoked:
 * "ChooserContent", "Confirmation" and "Results". The constructor only stores the chooser and
 * confirmation callbacks, the enabled flags, the image URI provider, the upload state and a shared
 * modifier. invoke splits these into one content object per route, so each screen gets just its
 * own inputs, while modifier is passed to all three.
 */
package app.image.state

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import results.ResultsContent
import upload.UploadState

/**
 * Builds the visual search navigation graph: the chooser, the confirmation and the results destinations.
 */
class ChooserNavGraphBuilder(
    @JvmField val chooserEnabled: Boolean,
    @JvmField val onCameraClicked: () -> Unit,
    @JvmField val onGalleryClicked: () -> Unit,
    @JvmField val onInfoClicked: () -> Unit,
    @JvmField val onEnterChooser: () -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val uploadEnabled: Boolean,
    @JvmField val cropEnabled: Boolean,
    @JvmField val imageUriState: () -> Any?,
    @JvmField val onCloseClicked: () -> Unit,
    @JvmField val onCropClicked: () -> Unit,
    @JvmField val onEnterConfirmation: () -> Unit,
    @JvmField val uploadState: UploadState,
    @JvmField val onConfirmationClicked: () -> Unit,
    @JvmField val fragmentBuilder: Function1<*, *>,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The chooser values go to the variant-0 constructor of ChooserPagerContent, which is
        // picked by parameter types. Four of its parameters are () -> Unit, so swapping two of
        // those callbacks here would still compile but would wire the wrong actions.
        val chooserContent = ChooserPagerContent(
            chooserEnabled,
            onCameraClicked,
            onGalleryClicked,
            onInfoClicked,
            onEnterChooser,
            modifier,
        )
        // The last argument to ComposableLambda is a fixed key for each destination. Each destination gets a
        // different key so their contents stay separate.
        navGraphBuilder.composable("ChooserContent", content = ComposableLambda(chooserContent, true, 519135647))
        val confirmationContent = ConfirmationContent(
            uploadEnabled,
            cropEnabled,
            imageUriState,
            onCloseClicked,
            onCropClicked,
            onEnterConfirmation,
            uploadState,
            onConfirmationClicked,
            modifier,
        )
        // Routes are plain strings, so any code that navigates between these screens must use
        // exactly these names.
        navGraphBuilder.composable("Confirmation", content = ComposableLambda(confirmationContent, true, 1718135173))
        val resultsContent = ResultsContent(1, modifier, fragmentBuilder)
        navGraphBuilder.composable("Results", content = ComposableLambda(resultsContent, true, 1154367276))
    }
}
