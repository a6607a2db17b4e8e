/*
 * Builds the Compose content of a phone-number bottom sheet: a navigation graph from the injected
 * nav host, with a snackbar host layered over it in one Box. When the content enters composition,
 * it adds a back handler to the dialog's back dispatcher. The Box records its own bounds, and the
 * nav graph reports the CTA bounds; both feed the snackbar offset. On back, the "CodeCallback"
 * destination calls onBack and is popped, and every other destination goes to the injected back
 * callback.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.android.extensions.findActivity
import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetOnBackPressedCallback
import fr.ixvator.libraries.standardlibraryextensions.ignored
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Keeps no UI state itself; each newComposable call returns a new lambda whose remembered state
 * belongs to the composition that runs it.
 */
internal class PhoneNumberBottomSheetInputController @Inject constructor(
    private val phoneNumberBottomSheetInputNavHost: PhoneNumberBottomSheetInputNavHost,
    private val phoneNumberBottomSheetOnBackPressedCallback: PhoneNumberBottomSheetOnBackPressedCallback
) {

    fun newComposable(
        dialog: BottomSheetDialog,
        originalCaller: OriginalCaller,
        onBack: () -> Unit,
        onDismiss: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onVerifyPhoneNumber: () -> Unit,
        onPhoneNumberVerified: () -> Unit
    ) = @Composable {
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        val navController = rememberNavController()
        val activity = LocalContext.current.findActivity() as? ComponentActivity

        // Keyed on Unit, this runs once per entry into composition, so recompositions do not add
        // more callbacks; without a ComponentActivity in the context, no callback is added.
        LaunchedEffect(Unit) {
            if (activity != null) {
                dialog.registerOnBackPressedCallback(
                    activity = activity,
                    lifecycleOwner = lifecycleOwner,
                    navHostController = navController,
                    onBack = onBack
                )
            }
        }

        val coroutineScope = rememberCoroutineScope()

        // ctaRect stays Rect.Zero until the nav graph reports the CTA, which keeps the offset at
        // 0.dp; rect is refreshed from the Box bounds on each layout pass.
        var ctaRect by remember { mutableStateOf(Rect.Zero) }
        var rect by remember { mutableStateOf(Rect.Zero) }

        val snackbarHostState = remember { SnackbarHostState() }
        val modifier = Modifier.onGloballyPositioned { coordinates ->
            rect = coordinates.boundsInRoot()
        }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // registerNavGraph returns a composable that the trailing () invokes right here,
            // inside the Box.
            phoneNumberBottomSheetInputNavHost.registerNavGraph(
                originalCaller = originalCaller,
                navController = navController,
                onDismiss = onDismiss,
                onLearnMoreClicked = onLearnMoreClicked,
                onCTARectUpdate = {
                    ctaRect = it
                },
                onVerifyPhoneNumber = onVerifyPhoneNumber,
                onPhoneNumberVerified = onPhoneNumberVerified,
                onSnackData = { message, colors ->
                    coroutineScope.launch {
                        // Runs in the composition-bound scope, so a pending snackbar is cancelled
                        // when the content leaves composition.
                        snackbarHostState.showSnackbar(
                            message = message,
                            colors = colors
                        )
                    }
                }
            )()

            // Aligned to the Box bottom, then shifted by a zero or negative offset.
            PhoneNumberBottomSheetInputSnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(
                        y = getSnackbarBottomOffset(
                            ctaRect = ctaRect,
                            rect = rect
                        )
                    )
            )
        }
    }

    // Moves the snackbar up so that its bottom sits at the top of the CTA.
    @Composable
    private fun getSnackbarBottomOffset(
        ctaRect: Rect,
        rect: Rect
    ): Dp {
        // Example: with a Box height of 800px, a CTA top of 650px and density 2, the offset is
        // -(400dp - 325dp) = -75dp.
        return if (ctaRect == Rect.Zero) {
            0.dp
        } else {
            val density = LocalDensity.current
            with(density) { -(rect.height.toDp() - ctaRect.top.toDp()) }
        }
    }

    /**
     * The callback is tied to lifecycleOwner, so the dispatcher drops it when that owner is
     * destroyed.
     */
    fun BottomSheetDialog.registerOnBackPressedCallback(
        activity: ComponentActivity,
        lifecycleOwner: LifecycleOwner,
        navHostController: NavHostController,
        onBack: () -> Unit
    ) {
        onBackPressedDispatcher.addCallback(
            lifecycleOwner = lifecycleOwner,
            enabled = true
        ) {
            val route = navHostController.currentDestination?.route
            // For this route, onBack runs before the pop, while the current destination is still
            // CodeCallback.
            if (route == "CodeCallback") {
                onBack()
                navHostController.popBackStack()
            } else {
                // Also taken when there is no current destination, since a null route differs from
                // "CodeCallback".
                phoneNumberBottomSheetOnBackPressedCallback(
                    activity = activity,
                    bottomSheetDialog = this@registerOnBackPressedCallback
                )
            }
        }.ignored
    }
}
