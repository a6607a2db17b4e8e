/*
 * DialogFragment whose view is a Compose dialog. The dialog shows
 * MeltaRexPersonalDataTreatmentBottomSheet inside IxvatorTheme, and the sheet's back press
 * dismisses the fragment.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import Te.composeDialog
import Uq.DialogViewLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import da.IxvatorTheme

class MeltaRexPersonalDataTreatmentDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeDialog {
            Content()
        }
    }

    @Composable
    fun Content() {
        IxvatorTheme(DialogViewLambda.instance) {
            MeltaRexPersonalDataTreatmentBottomSheet(
                onBackPressed = ::dismiss,
            )
        }
    }

    /**
     * This replaces the default dialog theme with the transparent dialog style from this module's
     * resources.
     */
    override fun getTheme(): Int = R.style.Theme_Ixvator_TransparentDialog
}
