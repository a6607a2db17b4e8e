/*
 * Shows the attendees form as a rounded bottom sheet dialog whose body is Compose content.
 * onCreateDialog adds a BottomSheetShowListener to the dialog built by the parent class, and
 * onCreateView returns a ComposeView that renders
 * BookingReservationAttendeesFormBottomSheetDialogContent at full width, padded clear of the
 * navigation bar.
 */
package fr.ixvator.bookingreservation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.d1_2

import bottomsheet.BottomSheetShowListener

import com.google.android.material.bottomsheet.j_2

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

class BookingReservationAttendeesFormBottomSheetDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): j_2 {
        return super.onCreateDialog(savedInstanceState).apply {
            // The superclass dialog is returned as is, gaining only this show listener, which
            // receives the dialog itself.
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses requireContext, which throws unless the fragment is attached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(d1_2.b)
            setContent {
                BookingReservationAttendeesFormBottomSheetDialogContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                )
            }
        }
    }
}
