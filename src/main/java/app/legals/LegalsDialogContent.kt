/*
 * Renders the content of the profitability-criteria legals dialog inside a content dialog. It
 * reads the legals type from the dialog's arguments and shows the matching legals content, filling
 * the available space. The close button dismisses the dialog.
 */
package app.legals

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch10.ShowContentDialog
import app.dispatch10.getParcelableCompat
import app.legals.content.LegalsContent
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.AdViewRealEstateProfitabilityCriteriaLegalsDialog
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType

@Composable
public fun LegalsDialogContent(
    dialog: AdViewRealEstateProfitabilityCriteriaLegalsDialog,
) {
    ShowContentDialog {
        // If the argument is absent, checkNotNull throws IllegalStateException with this message,
        // so the dialog must be created with arguments that hold this key.
        val legalsType = checkNotNull(
            dialog.requireArguments().getParcelableCompat(
                ProfitabilityCriteriaLegalsType::class.java,
                "bundle:legals_type",
            ),
        ) {
            "bundle:legals_type parcelable value is required but not present in the bundle."
        }

        LegalsContent(
            legalsType = legalsType,
            onCloseButtonClicked = dialog::dismiss,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
