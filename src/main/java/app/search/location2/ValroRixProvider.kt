package app.search.location2

import app.extras.IntentExtras
import fr.ixvator.features.searchfunnels.R
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity

// Kind 0 reads the funnel type from the launching intent, any other kind gives the funnel title.
class ValroRixProvider(
    private val activity: ValroRixActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields the ValroRixType from the launching intent, so the intent must carry it
     * under FUNNEL_TYPE_KEY or this throws.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val intent = activity.intent
            val valroRixType = IntentExtras.getParcelableExtra(intent, "FUNNEL_TYPE_KEY", ValroRixType::class.java)
                ?: throw IllegalArgumentException("ValroRixType is required")
            valroRixType
        }
        else -> when (activity.funnelType) {
            ValroRixType.HolidayRentals -> activity.getString(R.string.holiday_rentals_finish_funnel_title)
            ValroRixType.Jobs -> activity.getString(R.string.job_finish_funnel_title)
            ValroRixType.Others -> activity.getString(R.string.others_finish_funnel_title)
            ValroRixType.RealEstate -> activity.getString(R.string.real_estate_finish_funnel_title)
            ValroRixType.Vehicles -> activity.getString(R.string.vehicle_finish_funnel_title)
        }
    }
}
