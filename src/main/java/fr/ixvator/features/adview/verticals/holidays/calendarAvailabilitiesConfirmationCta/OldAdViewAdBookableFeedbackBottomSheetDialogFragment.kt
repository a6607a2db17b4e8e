/*
 * Bottom sheet, kept until the Compose migration, shown for a bookable ad, with one button that
 * closes it and one that opens the GardaLioNavigator screen for that ad. When shown, the dialog
 * gets its height set, stops being draggable and expands fully. The view is inflated in
 * onCreateView, and the click listeners are wired in onViewCreated through the binding. The ad id
 * must come in the fragment arguments under ARG_AD_ID.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.getBottomSheetBehavior
import fr.ixvator.common.android.extensions.setBottomSheetDialogHeight
import fr.ixvator.common.android.extensions.setDraggable
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.holidayscore.databinding.HolidayscoreAdBookableFeedbackBinding
import javax.inject.Inject

/**
 * Bundle key for the ad id read on the update-calendar click; this class never writes it, so
 * whoever creates the fragment must put it in the arguments.
 */
private const val ARG_AD_ID = "arg::adId"

@Deprecated("To be deleted once the Compose migration is done")
internal class OldAdViewAdBookableFeedbackBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val binding by viewBinding(HolidayscoreAdBookableFeedbackBinding::bind)

    @Inject
    lateinit var gardaLioNavigator: GardaLioNavigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        // These settings are applied in the show listener, so they run each time the dialog is
        // shown rather than once at creation.
        dialog.setOnShowListener {
            dialog.setBottomSheetDialogHeight(isOutSideTouchable = true)
            dialog.setDraggable(isDraggable = false)
            getBottomSheetBehavior(dialog).expand()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return HolidayscoreAdBookableFeedbackBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here because binding needs the created view.
        initView()
    }

    fun initView() {
        binding.closeButton.setOnClickListener { onCloseButtonClick() }
        binding.updateCalendarButton.setOnClickListener { onUpdateCalendarButtonClick() }
    }

    fun onCloseButtonClick() {
        dismiss()
    }

    fun onUpdateCalendarButtonClick() {
        // A missing id makes error throw IllegalStateException on click, instead of navigating
        // with no ad.
        val adId = requireArguments().getString(ARG_AD_ID)
            ?: error("$ARG_AD_ID string value is required but not present in the bundle.")
        startActivity(
            gardaLioNavigator.newIntent(
                context = requireContext(),
                adId = adId,
                originalSection = GardaLioOriginalSection.AD_VIEW,
            )
        )
        // The sheet dismisses itself after starting the activity, so it is not left open behind
        // the new screen.
        dismiss()
    }
}
