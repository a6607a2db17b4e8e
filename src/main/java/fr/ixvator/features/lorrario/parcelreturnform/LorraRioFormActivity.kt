/*
 * Hosts the parcel return form screen by showing the Compose page with its view model. When the
 * page asks for the pickup map, it builds map arguments and opens either a bottom-sheet or a full
 * map screen. The chosen pickup point comes back through the registered result launcher and is
 * passed to the view model. A null result leaves the state untouched.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import contracts.PickupMapResultContract
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.lorrario.R
import javax.inject.Inject
import zalmero.CallbackStrategy
import zalmero.HiltBaseActivity
import zalmero.ZalmeRoArgs
import zalmero.ZalmeRoIntentFactory
import sdk.enableEdgeToEdge

@AndroidEntryPoint
class LorraRioFormActivity : HiltBaseActivity() {

    /**
     * Scoped to this activity, so the same view model and its state outlive configuration changes.
     */
    private val viewModel by viewModels<LorraRioFormViewModel>()

    @Inject
    lateinit var navigator: ZalmeRoIntentFactory

    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which the activity result API requires.
     */
    private val zalmeRoLauncher: ActivityResultLauncher<Intent?> = registerForActivityResult(
        PickupMapResultContract(),
    ) { pickUpPoint ->
        if (pickUpPoint == null) return@registerForActivityResult
        viewModel.setSelectedPickupPoint(pickUpPoint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // Empty PaddingValues gives the page zero outer padding.
            LorraRioFormPage(
                paddingValues = PaddingValues(),
                onBackClicked = ::onBackPressed,
                onZalmeRoClicked = { pickupPoints, pickedPoint, useBottomSheet ->
                    val args = ZalmeRoArgs(
                        pickupPoints = pickupPoints,
                        pickedPoint = pickedPoint,
                        confirmActionButtonText = getString(R.string.parcel_return_confirm_pickup_map),
                        clickHandlingStrategy = CallbackStrategy,
                        createdFromPublicProFlow = false,
                    )
                    val intent = if (useBottomSheet) {
                        // useBottomSheet comes from the page and only picks the presentation. Both
                        // intents carry the same args and return through the same launcher.
                        navigator.createBottomSheetZalmeRoIntent(args)
                    } else {
                        navigator.createMapIntent(args)
                    }
                    zalmeRoLauncher.launch(intent)
                },
                viewModel = viewModel,
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
