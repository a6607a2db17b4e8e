package fr.ixvator.features.garnotec

import android.content.Context
import android.content.Intent
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.TemporalityModel

/**
 * Entry points into the estimation screen; each implementation is expected to tag the intent with
 * an origin so the screen can tell which caller opened it.
 */
interface GarnoTecNavigator {
    /**
     * Creates an intent for estimating a real estate based on a [PropertyTypeModel] and a [TemporalityModel].
     *
     * @param context The context from which the intent is launched.
     * @param propertyType The type of property to estimate (optional).
     * @param temporality The temporality of the estimation (optional).
     * @return The intent for the estimation.
     */
    fun newIntentFromAdSearch(
        context: Context,
        propertyType: PropertyTypeModel? = null,
        temporality: TemporalityModel? = null
    ): Intent

    /**
     * Creates an intent for estimating a real estate based on an Ad list ID.
     *
     * @param context The context from which the intent is launched.
     * @param listId The list ID of the Ad.
     * @param propertyType The type of property to estimate (optional).
     * @param temporality The temporality of the estimation (optional).
     * @return The intent for the estimation.
     */
    fun newIntentFromAdview(
        context: Context,
        listId: String,
        propertyType: PropertyTypeModel? = null,
        temporality: TemporalityModel? = null
    ): Intent

    /**
     * Creates an intent for estimating a real estate when opened from a deep link.
     *
     * @param context The context from which the intent is launched.
     * @return The intent for the deep link estimation.
     */
    fun newIntentFromDeepLink(context: Context): Intent
}
