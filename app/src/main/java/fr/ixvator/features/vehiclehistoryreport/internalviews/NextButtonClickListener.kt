package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.view.View

/**
 * The click listener of a report page's next button: hands the click to the shared view model,
 * which creates or validates the report depending on the page shown.
 */
internal class NextButtonClickListener(
    private val internalView: AbstractHistoryReportInternalView,
) : View.OnClickListener {

    override fun onClick(view: View) {
        internalView.viewModel.onNextButtonClick()
    }
}
