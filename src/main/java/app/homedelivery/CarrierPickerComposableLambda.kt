/*
 * Drives the carrier picker activity's content through one callable class whose behavior is picked
 * by i. Instances with i 0, 1 and 2 nest: 0 applies AppTheme around 1, 1 applies a Surface around
 * 2, and 2 shows the home delivery form route. Any other i acts as the form's submit callback,
 * which hands the chosen carrier and address back to the caller and closes the activity. Every
 * instance in the chain shares the same activity.
 */
package app.homedelivery

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarrierPickerActivity
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInfo
import fr.ixvator.p2pcore.models.DeliveryAddress
import ui.homedelivery.HomeDeliveryFormScreens

/**
 * Implements Function2 directly so one class can serve both as composable content and as a plain
 * two-argument callback.
 */
class CarrierPickerComposableLambda(
    val activity: HomeDeliveryCarrierPickerActivity,
    val i: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * For i 0 to 2, o is the Composer and o2 the change flags; for any other i, o is the carrier
     * string and o2 the full delivery address.
     */
    override fun invoke(
        o: Any?,
        o2: Any?
    ): Any? {
        val unit = Unit
        var z: Boolean
        val composer: Composer
        when (i) {
            0 -> {
                composer = o as Composer
                val intValue = (o2 as Int).toInt()
                // z is false only when the two low bits equal 2, e.g. flags 6 give 6 and 3 = 2;
                // shouldExecute then uses z and the lowest bit to decide whether to run the body
                // or skip the group.
                if ((intValue and 3) == 2) {
                    z = false
                } else {
                    z = true
                }
                if (composer.shouldExecute(
                        z,
                        intValue and 1
                    )
                ) {
                    // The fixed key passed to composableLambda identifies this content group
                    // across recompositions.
                    AppTheme(
                        false,
                        false,
                        composableLambda(
                            composer,
                            -344322436,
                            true,
                            CarrierPickerComposableLambda(
                                activity = activity,
                                i = 1
                            )
                        ),
                        composer,
                        384,
                        3
                    )
                } else {
                    // When skipped, the previously emitted theme content stays as it was.
                    composer.skipToGroupEnd()
                }
                return unit as Unit
            }

            1 -> {
                composer = o as Composer
                val intValue2 =
                    (o2 as Int).toInt()
                if ((intValue2 and 3) == 2) {
                    z = false
                } else {
                    z = true
                }
                if (composer.shouldExecute(
                        z,
                        intValue2 and 1
                    )
                ) {
                    Surface(
                        null,
                        null,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composableLambda(
                            composer,
                            -710676032,
                            true,
                            CarrierPickerComposableLambda(
                                activity = activity,
                                i = 2
                            )
                        ),
                        composer,
                        1572864,
                        63
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit as Unit
            }

            2 -> {
                composer = o as Composer
                val intValue3 =
                    (o2 as Int).toInt()
                if ((intValue3 and 3) == 2) {
                    z = false
                } else {
                    z = true
                }
                if (composer.shouldExecute(
                        z,
                        intValue3 and 1
                    )
                ) {
                    HomeDeliveryFormScreens.HomeDeliveryFormRoute(
                        formActivityContract = activity.homeDeliveryFormActivityContract,
                        onHomeDeliveryFormSubmitted = composer.changedInstance(activity).let {
                            var l =
                                composer.rememberedValue()
                            if (it || l === Composer.Empty) {
                                l = CarrierPickerComposableLambda(
                                    activity = activity,
                                    i = 3
                                )
                                composer.updateRememberedValue(l)
                            }
                            l as Function2<Any?, Any?, Any?>
                        },
                        modifier = Modifier.fillMaxSize(),
                        null,
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit as Unit
            }

            else -> {
                // Reached for i 3, and for any value outside 0 to 2.
                val str = o as String
                val fullDeliveryAddress =
                    o2 as DeliveryAddress.FullDeliveryAddress
                val intent =
                    Intent()
                intent.putExtra(
                    "homeDeliveryCarrierPickerOutput",
                    HomeDeliveryCarrierPickerInfo(
                        selectedCarrier = str,
                        deliveryAddress = fullDeliveryAddress
                    )
                )
                // -1 is Activity.RESULT_OK; the result is set before finish so it is delivered as
                // the activity closes.
                activity.setResult(-1, intent)
                activity.finish()
                return unit as Unit
            }
        }
    }
}
