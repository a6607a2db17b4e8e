/*
 * Defines the dashboard's presenter and view contract. The view forwards lifecycle steps and ad
 * clicks to the presenter, and the presenter answers by calling the view to show dialogs,
 * messages, or ad editing and action screens.
 */
package fr.ixvator.feature.dashboard.consultation.ui.activities

import androidx.annotation.StringRes

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldCategory

interface DashboardContract {
    interface Presenter {
        fun attach(view: View)
        fun detach()
        fun subscribe()
        fun unSubscribe()
        fun onAdModificationClicked(ad: Ad)
        fun onAdActionClicked(ad: Ad, selectedOption: String)
    }

    interface View {
        fun showCategoryLocked(category: OldCategory)
        fun showMessage(@StringRes messageId: Int)
        fun showMessage(message: String)
        fun showAdModificationOnWeb(adId: String)
        fun showAdModification(ad: Ad, shouldShowNewEdit: Boolean)
        /**
         * selectedOption defaults to null, so callers may leave it out.
         */
        fun showLegacyAdAction(ad: Ad, selectedOption: String? = null)
        fun showAdAction(ad: Ad, selectedOption: String? = null)
    }
}
