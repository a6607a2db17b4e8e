package fr.ixvator.features.garnotec.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.garnotec.GarnoTecNavigator
import fr.ixvator.features.garnotec.ui.GarnoTecActivity
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import javax.inject.Inject

/**
 * Holds no state, so one instance can build intents for any caller.
 */
class GarnoTecNavigatorImpl @Inject constructor() : GarnoTecNavigator {

    /**
     * These keys and values form the contract with the estimation activity, which must read the
     * same strings.
     */
    companion object {
        /**
         * Every intent built here carries this key, so the activity can always branch on the
         * origin.
         */
        internal const val REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_KEY = "EXTRA_ORIGIN"
        internal const val REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_AD_SEARCH = "EXTRA_AD_SEARCH"
        internal const val REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_AD_VIEW = "EXTRA_AD_VIEW"
        internal const val REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_EXTERNAL_CAMPAIGN = "EXTRA_EXTERNAL_CAMPAIGN"
        internal const val REALESTATE_ESTIMATION_ACTIVITY_LIST_ID_KEY = "EXTRA_LIST_ID"
        internal const val REALESTATE_ESTIMATION_PROPERTY_TYPE_KEY = "EXTRA_PROPERTY_TYPE"
        internal const val REALESTATE_ESTIMATION_TEMPORALITY_KEY = "EXTRA_TEMPORALITY"
    }

    /**
     * Creates an intent for estimating a real estate based on an Ad List ID.
     *
     * @param context The context from which the intent is launched.
     * @param listId The list ID of the Ad.
     * @param propertyType The type of property to estimate (optional).
     * @param temporality The temporality of the estimation (optional).
     * @return The intent for the estimation.
     */
    override fun newIntentFromAdview(
        context: Context,
        listId: String,
        propertyType: PropertyTypeModel?,
        temporality: TemporalityModel?
    ): Intent {
        return Intent(context, GarnoTecActivity::class.java).apply {
            // An ad view origin is the only one that also carries a list ID.
            putExtra(REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_KEY, REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_AD_VIEW)
            putExtra(REALESTATE_ESTIMATION_ACTIVITY_LIST_ID_KEY, listId)
            // Null property type or temporality are still written under their keys, so the reader
            // must accept null values.
            putExtra(REALESTATE_ESTIMATION_PROPERTY_TYPE_KEY, propertyType)
            putExtra(REALESTATE_ESTIMATION_TEMPORALITY_KEY, temporality)
        }
    }

    /**
     * Creates an intent for estimating a real estate based on a PropertyTypeModel and a TemporalityModel.
     *
     * @param context The context from which the intent is launched.
     * @param propertyType The type of property to estimate (optional).
     * @param temporality The temporality of the estimation (optional).
     * @return The intent for the estimation.
     */
    override fun newIntentFromAdSearch(
        context: Context,
        propertyType: PropertyTypeModel?,
        temporality: TemporalityModel?
    ): Intent =
        Intent(context, GarnoTecActivity::class.java).apply {
            // No list ID is set here, so an ad search origin reaches the activity without that
            // extra.
            putExtra(REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_KEY, REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_AD_SEARCH)
            putExtra(REALESTATE_ESTIMATION_PROPERTY_TYPE_KEY, propertyType)
            putExtra(REALESTATE_ESTIMATION_TEMPORALITY_KEY, temporality)
        }

    /**
     * Creates an intent for estimating a real estate when opened from a deep link.
     *
     * @param context The context from which the intent is launched.
     * @return The intent for the deep link estimation.
     */
    override fun newIntentFromDeepLink(context: Context): Intent =
        Intent(context, GarnoTecActivity::class.java).apply {
            // A deep link carries only the origin, with no list ID, property type or temporality.
            putExtra(REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_KEY, REALESTATE_ESTIMATION_ACTIVITY_ORIGIN_EXTERNAL_CAMPAIGN)
        }
}
