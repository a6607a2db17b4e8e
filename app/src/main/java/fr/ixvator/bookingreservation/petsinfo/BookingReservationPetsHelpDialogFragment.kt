/*
 * Shows the same pet help layout as the bottom sheet variant, but in a centred dialog whose window
 * gets a rounded corner background drawable. The companion show helper tags the fragment with its
 * class simple name and adds it only when no fragment with that tag is present. onViewCreated
 * wires the close icon and the OK button, and each of them just dismisses the dialog.
 */
package fr.ixvator.bookingreservation.petsinfo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.bookingreservation.databinding.FragmentBookingReservationPetsHelpBinding
import fr.ixvator.common.android.R
import fr.ixvator.common.android.extensions.viewBinding

class BookingReservationPetsHelpDialogFragment : DialogFragment() {

    private val binding: FragmentBookingReservationPetsHelpBinding by viewBinding(
        FragmentBookingReservationPetsHelpBinding::bind
    )

    internal companion object {
        internal fun show(fragmentManager: FragmentManager) {
            with(fragmentManager) {
                // A second call while a fragment is already registered under the tag, such as a
                // double tap, finds that fragment and shows nothing new.
                findFragmentByTag(BookingReservationPetsHelpDialogFragment::class.java.simpleName)
                    ?: BookingReservationPetsHelpDialogFragment().show(
                        this,
                        BookingReservationPetsHelpDialogFragment::class.java.simpleName
                    )
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window is reached through a safe call, so when there is no window the background
            // is left as it is.
            window?.setBackgroundDrawableResource(R.drawable.commonandroid_rounded_corner_dialog_background)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
