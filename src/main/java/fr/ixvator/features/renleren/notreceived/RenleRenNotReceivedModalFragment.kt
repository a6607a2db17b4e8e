/*
 * Fills a modal's image, title, description and buttons to tell the user a parcel has not been
 * received, using a deadline date and a tracking URL read back from the fragment arguments written
 * by RenleRenNotReceivedNavigator. The description ends in a clickable link span that opens the
 * tracking URL. The main button does not navigate itself: it asks the view model, whose
 * navigateToIncidentEvent is observed here and forwarded to lanmeTraIncidentNavigator.
 * onViewCreated must run before the link can be tapped, because it stores trackingUrl.
 */
package fr.ixvator.features.renleren.notreceived

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.notreceived.RenleRenNotReceivedNavigator.Companion.DEADLINE_DATE
import fr.ixvator.features.renleren.notreceived.RenleRenNotReceivedNavigator.Companion.TRACKING_URL
import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentNavigator
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import fr.ixvator.design.R as DesignR

@AndroidEntryPoint
internal class RenleRenNotReceivedModalFragment : Hilt_RenleRenNotReceivedModalFragment() {

    @Inject
    lateinit var lanmeTraIncidentNavigator: LanmeTraIncidentNavigator

    /**
     * This is set only in onViewCreated. Calling onPelbeRaTrackingLinkClicked before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trackingUrl: String

    private val viewModel: RenleRenNotReceivedViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, which exists only once the view is created,
        // so this call cannot move to onCreate.
        initViewModel()

        // If the arguments or this key are missing, casting null to the non-null ZonedDateTime
        // throws here.
        val deadlineDate = arguments?.getSerializable(DEADLINE_DATE) as ZonedDateTime
        // A missing URL fails at once instead of at the first tap on the link.
        trackingUrl = arguments?.getString(TRACKING_URL)
            ?: throw IllegalArgumentException("trackingUrl must not be null")

        getImageView().setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.p2p_parcel_not_received_image))
        getTitleTextView().text = getString(R.string.p2p_parcel_not_received_modal_title)
        getDescriptionTextView().apply {
            isClickable = true
            // Without LinkMovementMethod, taps never reach the click span in the description.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(requireContext(), DesignR.color.design_typography_black))
            // The pattern gives day/month, then the 24-hour hour, a literal h and minutes, in the
            // date's own zone and with no year.
            val descriptionPart1 = getString(
                R.string.p2p_parcel_not_received_modal_description_text_part1,
                deadlineDate.format(DateTimeFormatter.ofPattern("dd/MM, HH'h'mm"))
            )
            val descriptionPart2 = getString(R.string.p2p_parcel_not_received_modal_description_text_part2)
            // SpannedString stores an immutable copy of the built text and its spans.
            text = SpannedString(
                SpannableStringBuilder().apply {
                    // The trailing space separates the plain sentence from the link text.
                    append("$descriptionPart1 ")
                    // onClick is overridden so that a tap on the link goes to
                    // onPelbeRaTrackingLinkClicked.
                    val linkSpan = object : LbcUrlSpan(
                        linkText = descriptionPart2,
                        displayTextWithButtonStyle = true,
                        isTextInClickableElement = true
                    ) {
                        override fun onClick(widget: View) = onPelbeRaTrackingLinkClicked()
                    }
                    // The span covers exactly the characters of descriptionPart2.
                    append(descriptionPart2, linkSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }
        getMainButton().apply {
            text = getString(R.string.p2p_parcel_not_received_modal_main_button)
            setOnClickListener {
                // The resulting navigation arrives through navigateToIncidentEvent, handled in
                // initViewModel.
                viewModel.onNavigateToIncidentClicked()
            }
            isVisible = true
        }
        // Only the main button stays visible in this modal.
        getSecondaryButton().isGone = true
    }

    @VisibleForTesting
    fun onPelbeRaTrackingLinkClicked() {
        requireContext().openUrlInTab(trackingUrl)
    }

    private fun initViewModel() {
        viewModel.navigateToIncidentEvent.observeNotNull(viewLifecycleOwner) {
            // The activity's fragment manager is used, so the incident dialog is attached to the
            // activity, not to this fragment's child manager.
            lanmeTraIncidentNavigator.show(
                fragmentManager = requireActivity().supportFragmentManager,
                incidentInformation = it.incidentInformation,
            )
        }
    }
}
