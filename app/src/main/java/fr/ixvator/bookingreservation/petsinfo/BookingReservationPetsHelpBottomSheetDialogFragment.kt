/*
 * Shows pet help content as a bottom sheet that expands fully once it is displayed. The companion
 * show helper adds the fragment under its class simple name as a tag, but only when no fragment
 * with that tag exists yet, so repeated calls give a single sheet. onCreateView inflates the
 * layout, then onViewCreated wires the close icon and the OK button, and both of them only dismiss
 * the sheet.
 */
package fr.ixvator.bookingreservation.petsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.bookingreservation.databinding.FragmentBookingReservationPetsHelpBinding
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

class BookingReservationPetsHelpBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Given the generated bind function, which wraps a view that is already inflated instead of
     * inflating one; onCreateView does the inflating.
     */
    private val binding: FragmentBookingReservationPetsHelpBinding by viewBinding(
        FragmentBookingReservationPetsHelpBinding::bind
    )

    internal companion object {
        internal fun show(fragmentManager: FragmentManager) {
            with(fragmentManager) {
                findFragmentByTag(BookingReservationPetsHelpBottomSheetDialogFragment::class.java.simpleName)
                    ?: BookingReservationPetsHelpBottomSheetDialogFragment().show(
                        this,
                        BookingReservationPetsHelpBottomSheetDialogFragment::class.java.simpleName
                    )
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The expand call waits for the show listener, so it runs once the dialog is on screen
            // rather than while it is still being built.
            setOnShowListener { expand() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBookingReservationPetsHelpBinding
            .inflate(inflater, container, false)
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.bookingReservationPetsHelpImageClose.setOnClickListener {
            dismiss()
        }
        binding.bookingReservationPetsHelpButtonOk.setOnClickListener {
            dismiss()
        }
    }
}
