/*
 * Turns each effect emitted for the DaltaDor dialog fragment into UI navigation: error modals,
 * child dialogs, activities or a conversation screen. handle dispatches on the effect's runtime
 * type and reaches either the host activity's fragment manager or the fragment's injected
 * navigators; most branches dismiss the fragment afterwards. Dialogs are shown on the activity's
 * supportFragmentManager, so they are not torn down with the dismissed fragment. A tag lookup
 * keeps a second copy of the same dialog from being stacked.
 */
package app.daltador

import fr.ixvator.features.daltador.ui.DaltaDorFragment
import fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import conversation.ConversationSource
import app.errormodal.ErrorModalStyle
import errorview.ErrorModalLauncher

class DaltaDorEffectCollector(
    private val fragment: DaltaDorFragment,
) {
    suspend fun handle(value: BaseRenderer) {
        when (value) {
            is EncryptedCardRequestSerializer -> {
                // With no attached activity the modal is skipped, but the fragment is still
                // dismissed.
                val parentFragmentManager = fragment.activity?.supportFragmentManager
                if (parentFragmentManager != null) {
                    ErrorModalLauncher.show(
                        parentFragmentManager,
                        false,
                        ErrorModalStyle.Modal,
                        null,
                        12,
                    )
                }
                fragment.dismiss()
            }

            is ShowVehicleAvailabilityBuyer -> {
                // The injected navigator builds the intent from the effect's fields;
                // requireActivity throws if the fragment is detached.
                fragment.startActivity(
                    fragment.vehicleAvailabilityBuyerNavigator.buildAvailabilityIntent(
                        context = fragment.requireActivity(),
                        isBuyerRequest = value.isBuyerRequest,
                        agreementId = value.agreementId,
                        adInfo = value.adInfo,
                        entryPoint = value.from,
                    ),
                )
                fragment.dismiss()
            }

            is ShowWireError -> {
                // Unlike the other branches, the fragment is dismissed before the error dialog is
                // shown.
                fragment.dismiss()

                val parentFragmentManager = fragment.activity?.supportFragmentManager
                if (parentFragmentManager != null) {
                    val tag = DaltaDorErrorFragment::class.java.name

                    // The class-name tag prevents a second error dialog from being shown if this
                    // effect arrives twice.
                    if (parentFragmentManager.findFragmentByTag(tag) == null) {
                        val errorFragment =
                            DaltaDorErrorFragment().apply {
                                // The key must match what DaltaDorErrorFragment reads from
                                // its arguments.
                                arguments =
                                    bundleOf(
                                        "extra:engaged_agreement" to value.engagedAgreement,
                                    )
                            }
                        errorFragment.show(
                            parentFragmentManager,
                            tag,
                        )
                    }
                }
            }

            is AdRegionContinuation -> {
                val parentFragmentManager = fragment.activity?.supportFragmentManager
                if (parentFragmentManager != null) {
                    val tag = "TalsaRixFragment"

                    if (parentFragmentManager.findFragmentByTag(tag) == null) {
                        // Fails fast when the navigator was not injected
                        fragment.talsaRixNavigator
                        // This local fragment shadows the property only inside this block; the
                        // dismiss below still targets the DaltaDor fragment.
                        val fragment = TalsaRixFragment()
                        fragment.show(
                            parentFragmentManager,
                            tag,
                        )
                    }
                }
                fragment.dismiss()
            }

            is ShowQualadex -> {
                // Fails fast when the navigator was not injected
                fragment.qualadexNavigator
                // The extra keys must match what QualadexActivity reads.
                val intent =
                    Intent(fragment.requireActivity(), QualadexActivity::class.java).apply {
                        putExtra("extra:agreement", value.agreement)
                        // The cast selects the Parcelable overload of putExtra and throws
                        // ClassCastException if the entry point is not Parcelable.
                        putExtra("extra:from", value.from as Parcelable)
                        putExtra("extra:ad_info", value.adInfo)
                    }
                // The screen is launched for a result and the fragment is not dismissed, so it
                // stays to receive the outcome under this request code.
                fragment.startActivityForResult(intent, 1536)
            }

            is ShowMessaging -> {
                // Opens the seller conversation tagged with the AD source, then closes this
                // dialog.
                val intent =
                    fragment.conversationNavigator.buildConversationIntent(
                        fragment.requireActivity(),
                        value.sellerId,
                        value.adId,
                        ConversationSource.AD,
                    )
                fragment.startActivity(intent)
                fragment.dismiss()
            }
        }
    }
}
