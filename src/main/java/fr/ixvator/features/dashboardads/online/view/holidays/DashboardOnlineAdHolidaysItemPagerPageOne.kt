/*
 * One pager page for a holidays ad: it shows a title, up to three body lines, an optional CTA
 * button and a host badge, plus a loader overlay. The pager calls inflate to create and remember
 * the binding, populate to fill it from the model, and clearBinding to drop it. populate does
 * nothing for another model type or while no binding is held. A CTA click runs the caller's
 * callback and can show the loader, and each later populate hides the loader again.
 */
package fr.ixvator.features.dashboardads.online.view.holidays

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import fr.ixvator.common.android.R
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemHolidaysPagerPageOneBinding
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerPage
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel

class DashboardOnlineAdHolidaysItemPagerPageOne : DashboardOnlineAdItemPagerPage {

    /**
     * Null before inflate and after clearBinding; populate and the loader helpers then do nothing.
     */
    private var binding: DashboardAdsOnlineItemHolidaysPagerPageOneBinding? = null
    /**
     * Looked up from the current root on every access, so it is null while no binding is held or
     * when the layout has no view with this id.
     */
    private val requestLoader get() = binding?.root?.findViewById<View>(R.id.requestLoader)
    private val transparentMask get() = binding?.root?.findViewById<View>(R.id.loadingMaskTransparent)

    override fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding =
        DashboardAdsOnlineItemHolidaysPagerPageOneBinding.inflate(
            inflater,
            container,
            true
        ).also {
            binding = it
        }

    override fun clearBinding() {
        binding = null
    }

    override fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?) {
        // Models of any other page type are ignored and leave the page as it is.
        if (model !is DashboardOnlineAdHolidaysItemPagerUiModel) return
        val pageBinding = binding ?: return
        val resources = pageBinding.root.resources

        // A null string resource sets the text to null, clearing whatever a previous model showed.
        pageBinding.title.text = model.informationTitleStringRes?.let { resources.getString(it) }
        pageBinding.lineOne.text = model.informationBodyLineOneStringRes?.let { resources.getString(it) }
        pageBinding.lineTwo.text = model.informationBodyLineTwoStringRes?.let { resources.getString(it) }
        pageBinding.lineThree.text = model.informationBodyLineThreeStringRes?.let { resources.getString(it) }

        if (model.informationButtonTitleStringRes != null) {
            pageBinding.button.text = resources.getString(model.informationButtonTitleStringRes)
            pageBinding.button.visibility = View.VISIBLE
            // The callback runs before the loader appears, and the loader shows only when the
            // model asks for it.
            pageBinding.button.setOnClickListener {
                onCtaClicked?.invoke()
                if (model.showLoaderOnCtaClicked) showLoader()
            }
        } else {
            pageBinding.button.visibility = View.GONE
        }

        pageBinding.advisableHostBadgeView.isVisible = model.isAdvisableHost

        // Runs on every populate, so a loader left showing by an earlier CTA click is hidden once
        // new data arrives.
        hideLoader()
    }

    private fun showLoader() {
        transparentMask?.apply {
            visibility = View.VISIBLE
            // Returning true consumes every touch on the mask, so views beneath it get none while
            // the loader shows.
            setOnTouchListener { _, _ -> true }
        }
        requestLoader?.apply { visibility = View.VISIBLE }
    }

    private fun hideLoader() {
        transparentMask?.visibility = View.GONE
        requestLoader?.visibility = View.GONE
    }
}
