/*
 * Provides a bottom sheet dialog fragment whose dialog takes a fixed style resource: getTheme
 * returns that style, and onCreateDialog passes it to the BottomSheetDialog constructor.
 */
package fr.ixvator.common.ui.fragments

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.ixvator.common.R

/**
 * A [BottomSheetDialogFragment] that uses the rounded bottom sheet dialog theme.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.CommonBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Reads the theme property, which calls getTheme, so a subclass overriding getTheme also
        // changes this dialog's style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
