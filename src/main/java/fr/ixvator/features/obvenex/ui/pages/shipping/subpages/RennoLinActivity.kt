/*
 * Hosts two Compose destinations that pick shipping options, with inputs read from Intent extras.
 * If any passed carrier has a shipping weight, a one-time effect pushes the custom delivery screen
 * on top of the options screen. Confirming on the options screen returns RESULT_OK with the chosen
 * value under KEY_RESULT and finishes. Every other exit finishes without setting a result, so the
 * caller gets the default canceled result.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import base.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi

@AndroidEntryPoint
class RennoLinActivity : BaseComponentActivity() {

    private val viewModel: RennoLinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()
            // A missing carriers extra, or a list with no weighted carrier, gives false and keeps
            // the options screen.
            val hasShippingWeight = intent
                .parcelableArrayListExtraCompat<DeliveryOptionUi.Carrier>(KEY_CARRIERS)
                ?.any { it.shippingWeight != null }
                ?: false
            // Keyed on Unit, so this runs when the content first composes. navigateTo pushes onto
            // the back stack, so the options screen stays below it.
            LaunchedEffect(Unit) {
                if (hasShippingWeight) {
                    navController.navigateTo(Screen.RennoLin.CustomDeliverySelection)
                }
            }
            NavHost(navController, Screen.RennoLin.ShippingOptionsSelection) {
                composable<Screen.RennoLin.ShippingOptionsSelection> {
                    // State.Initializing is shown until the view model's state flow emits its
                    // first value.
                    val state = viewModel.state.collectAsStateWithLifecycle(State.Initializing).value
                    ShippingOptionsScreen(
                        state = state,
                        customDeliveryPrice = intent.stringExtraCompat(KEY_CUSTOM_DELIVERY_PRICE).orEmpty(),
                        dispatcher = { viewModel.handle(it) },
                        listingPrice = intent.parcelableExtraCompat<Price>(KEY_AD_PRICE),
                        confirmResult = {
                            setResult(
                                Activity.RESULT_OK,
                                Intent()
                                .apply {
                                    putExtra(KEY_RESULT, it)
                            })
                            finish()
                        },
                        exitWithoutSaving = { finish() },
                    )
                }
                composable<Screen.RennoLin.CustomDeliverySelection> {
                    // No initial value is passed here, which means customDeliveryState is a
                    // StateFlow that already holds a current value.
                    val state = viewModel.customDeliveryState.collectAsStateWithLifecycle().value
                    CustomDeliveryScreen(
                        state = state,
                        dispatcher = { viewModel.handleCustomDeliveryAction(it) },
                        cancel = { finish() }
                    )
                }
            }
        }
    }
}
