/*
 * Shows the personal data treatment content in a dialog fragment whose view comes from a Compose
 * host and whose theme is its own style.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.lanmetra.creation.ComposeHost as composeView

/**
 * Dialog showing the personal data treatment content
 *
 * @property getTheme get the overridden theme
 */
class RenriRaPersonalDataTreatmentDialogFragment : DialogFragment() {
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View = composeView {
      PersonalDataTreatmentContent(dialogFragment = this)
   }

   /**
    * DialogFragment reads getTheme() when it builds its dialog, so this style applies to the
    * dialog window.
    */
   override fun getTheme(): Int {
      return R.style.Theme_FragmentDialog_RenriRaPersonalDataTreatmentDialogFragment
   }
}
