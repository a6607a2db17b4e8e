/*
 * Builds the Compose content for the fragment from three linked branches that share one fragment
 * reference. Case 0 opens a ShowContentDialog whose body is a new instance with index 1. Case 1
 * renders VehicleHistoryBanner with the fragment's view model and a remembered callback, which is
 * an instance with index 2. Case 2 is that callback: it packs the message and the GarvaFen name
 * into a bundle and posts it as a fragment result. Cases 0 and 1 take a composer and an Int of
 * flags, while case 2 takes a String and a GarvaFen.
 */
package app.jalnodor

import ads.GarvaFen
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import app.dispatch10.ShowContentDialog
import app.ui4.AdComposables3
import fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment

class JalnodorComposeLambda(
    private val fragment: AdViewJalnodorComposeFragment,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val bitFlags = p2 as Int
                // This cast throws for any Composer that is not L0.o_2.
                val composerImpl = composer as L0.o_2
                // Skips the group when the composer reports nothing changed.
                if (composerImpl.U(bitFlags and 1, (bitFlags and 3) != 2)) {
                    // The dialog body is the index-1 branch below, passed through T0.f_2.e under a
                    // fixed integer key.
                    ShowContentDialog(
                        false,
                        false,
                        T0.f_2.e(
                            339823846,
                            JalnodorComposeLambda(
                                fragment,
                                1,
                            ),
                            composerImpl,
                        ),
                        composerImpl,
                        384,
                        3,
                    )
                } else {
                    // Skipping the group keeps the content emitted earlier rather than drawing it
                    // again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val bitFlags = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(bitFlags and 1, (bitFlags and 3) != 2)) {
                    // The view model comes from the fragment's delegate and is cast, which throws
                    // if it is of another type.
                    val viewModel = fragment.viewModelDelegate.value as JalnodorViewModel
                    val invalid = composerImpl.i(fragment)
                    var delegate = composerImpl.rememberedValue()
                    // Reuses the remembered callback unless the fragment changed.
                    if (invalid || delegate === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        delegate =
                            JalnodorComposeLambda(
                                fragment,
                                2,
                            )
                        // Storing the new callback lets later passes read it back through
                        // rememberedValue instead of creating another instance.
                        composerImpl.updateRememberedValue(delegate)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = delegate as Function2<String, GarvaFen, Unit>
                    AdComposables3.VehicleHistoryBanner(
                        viewModel,
                        function,
                        null,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The callback gets the message and the GarvaFen, and the marker's enum name is
                // stored as the status.
                val message = p1 as String
                val intent = p2 as GarvaFen
                val first = "JALNODOR_SNACKBAR_SUCCESS_TITLE" to message
                // For example, the message "Saved" and a GarvaFen named X give a bundle with the
                // title "Saved" and the status "X".
                val second = "JALNODOR_SNACKBAR_SUCCESS_STATUS" to intent.name
                val bundle = bundleOf(first, second)
                // The bundle is delivered under this key to whatever listener the parent fragment
                // manager has for it.
                fragment.parentFragmentManager.setFragmentResult("JALNODOR_SNACKBAR_TYPE", bundle)
                return Unit
            }
        }
    }
}
