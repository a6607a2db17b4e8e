/*
 * Shows a modal telling the buyer that a parcel was received, with a deadline for requesting a
 * return, driven by RenleRenProReceivedViewModel. onViewCreated hides the image, texts and
 * buttons, attaches observers, then calls onInit. The page state shows a loader while Loading,
 * fills in and reveals the content once Received, and on Error shows a snackbar and finishes the
 * activity. The secondary button asks the view model to open the return-incident flow, and the
 * view model's event opens the return form through the injected navigator.
 */
package fr.ixvator.features.renleren.proreceived

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel.RequestReturnPageInfoState
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import fr.ixvator.navigation.p2pbuyerreturnform.BelveZoFormNavigator
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@AndroidEntryPoint
class OldRenleRenProReceivedModalFragment : Hilt_OldRenleRenProReceivedModalFragment(), LoaderInterface {

    val viewModel: RenleRenProReceivedViewModel by viewModels()

    /**
     * The loader shown by showRequestLoader is placed over rootContainer.
     */
    override val loaderContainer: View get() = rootContainer

    @Inject
    lateinit var requestReturnFormNavigator: BelveZoFormNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before onInit starts the request, so any state it emits arrives
        // at a live observer.
        initViewModel()

        viewModel.onInit()

        // Every content view starts GONE and only showDescriptionText reveals it, so nothing
        // half-filled appears while loading or after an error.
        imageView.run {
            visibility = View.GONE
            setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.p2p_parcel_pro_received_image))
        }

        titleTextView.run {
            visibility = View.GONE
            text = getString(R.string.p2p_parcel_pro_received_modal_title)
            gravity = Gravity.START
        }

        descriptionTextView.run {
            visibility = View.GONE
            gravity = Gravity.START
        }

        mainButton.run {
            text = getString(R.string.p2p_parcel_pro_received_modal_main_button)
            visibility = View.GONE
            setOnClickListener {
                closeFenveTraFlow()
            }
        }

        closeIcon.setOnClickListener {
            closeFenveTraFlow()
        }

        secondaryButton.run {
            text = getString(R.string.p2p_parcel_pro_received_modal_second_button)
            visibility = View.GONE
            setOnClickListener {
                viewModel.onOpenReturnIncidentClicked()
            }
        }
    }

    fun initViewModel() {
        viewModel.requestReturnPageInfoState.observeNotNull(viewLifecycleOwner) {
            when (it) {
                RequestReturnPageInfoState.Loading -> showRequestLoader()

                // An error is not retried: the snackbar is posted and the activity is finished
                // straight away.
                RequestReturnPageInfoState.Error -> {
                    showError()
                    closeFenveTraFlow()
                }

                is RequestReturnPageInfoState.Received -> {
                    hideRequestLoader()
                    showDescriptionText(it.model)
                }
            }
        }
        // Each event carries the purchase and shipping type needed by the return form, shown over
        // this fragment through parentFragmentManager.
        viewModel.showOpenReturnIncidentEvent.observeNotNull(viewLifecycleOwner) {
            requestReturnFormNavigator.show(parentFragmentManager, it.purchaseId, it.shippingType)
        }
    }

    /**
     * Reveals the content in a fixed order: image and title first, then the three-part
     * description, then both buttons.
     */
    fun showDescriptionText(model: RequestReturnUIModel) {
        imageView.visibility = View.VISIBLE
        titleTextView.visibility = View.VISIBLE

        descriptionTextView.isClickable = true
        // LinkMovementMethod lets any link spans in the string resources respond to taps, and they
        // are drawn in the design black colour.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        descriptionTextView.setLinkTextColor(
            ContextCompat.getColor(requireContext(), fr.ixvator.design.R.color.design_typography_black)
        )

        val firstPart = getString(R.string.p2p_parcel_pro_received_modal_text_part1)
        // The deadline is split into a day/month part and a time part, so a time of 09:05 is
        // rendered as "09h05".
        val secondPart = getString(
            R.string.p2p_parcel_pro_received_modal_text_part2,
            model.requestReturnUntil.format(DateTimeFormatter.ofPattern("dd/MM")),
            model.requestReturnUntil.format(DateTimeFormatter.ofPattern("HH'h'mm"))
        )
        val thirdPart = getString(R.string.p2p_parcel_pro_received_modal_text_part3)
        descriptionTextView.text = SpannedString(
            SpannableStringBuilder().run {
                append(firstPart)
                append(" ")
                // start marks where the second part begins, after the first part and its
                // separating space.
                val start = length
                append(secondPart)
                // The bold span covers only the deadline sentence, and its exclusive end keeps the
                // following space and third part in the regular style.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ")
                append(thirdPart)
            }
        )

        descriptionTextView.visibility = View.VISIBLE
        mainButton.visibility = View.VISIBLE
        secondaryButton.visibility = View.VISIBLE
    }

    fun showError() {
        BrikkeSnackbar(
            parentView = modalScrollContainer,
            text = getString(R.string.p2p_parcel_pro_received_modal_error),
            delay = BrikkeSnackbar.DismissDelay.FAST,
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    /**
     * Shared by the main button, the close icon and the error path, this reports RESULT_OK to the
     * caller in every case before finishing.
     */
    fun closeFenveTraFlow() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
