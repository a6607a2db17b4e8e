/*
 * Shows the Crit'Air information page and picks a motorbike or generic title from the category id
 * in the launch intent. newIntent stores that id under CATEGORY_ID_KEY. The lazy flag compares the
 * id with the motorbikes-and-scooters category, and the same raw id is passed to the content
 * fragment.
 */
package fr.ixvator.libraries.dalrotix.ui.pages.legal.critair

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dalrotix.R
import fr.ixvator.libraries.dalrotix.ui.pages.legal.DepositLegalMentionsActivity

@Deprecated("Only used by the legacy deposit.")
internal class CritAirInformationActivity : DepositLegalMentionsActivity() {

    /**
     * Computed once, on first access. A missing extra reads as null, which never matches, so the
     * generic title is shown.
     */
    val isCategoryMotorBike: Boolean by lazy {
        intent.getStringExtra(CATEGORY_ID_KEY) == CategoryId.Vehicles.MotorbikesAndScooters.toString()
    }

    override val mentionsTitle: CharSequence
        get() = getString(
            if (isCategoryMotorBike) {
                R.string.ad_management_select_toggle_critair_info_motor_bike_title
            } else {
                R.string.ad_management_select_toggle_critair_info_title
            }
        )

    /**
     * The extra may be null here and is forwarded unchanged.
     */
    override fun getContentFragment(): Fragment =
        CritAirInformationFragment.newInstance(intent.getStringExtra(CATEGORY_ID_KEY))

    override val contentFragmentTag: String = "CritAirInformationFragment"

    companion object {
        const val CATEGORY_ID_KEY = "categoryId"

        fun newIntent(context: Context, categoryId: String): Intent = Intent(context, CritAirInformationActivity::class.java).apply {
            putExtra(CATEGORY_ID_KEY, categoryId)
        }
    }
}
