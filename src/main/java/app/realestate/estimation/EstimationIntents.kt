package app.realestate.estimation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.garnotec.ui.GarnoTecActivity
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import realestate.PropertyType
import garnotec.GarnoTecIntentFactory

/**
 * Builds intents for the real estate estimation screen.
 * Implemented by [GarnoTecIntentFactory].
 */
interface EstimationIntents {

    /**
     * Builds the navigation intent for the search origin ("EXTRA_ORIGIN" = "EXTRA_AD_SEARCH").
     * The optional [propertyType] and [temporality] are passed as extras.
     */
    fun buildSearchIntent(
        context: Context,
        propertyType: PropertyType? = null,
        temporality: TemporalityModel? = null
    ): Intent = Intent(
        context,
        GarnoTecActivity::class.java
    ).apply {
        // The origin extra selects the search entry path; it is always set, so the screen can tell
        // this intent from the ad-view one.
        putExtra("EXTRA_ORIGIN", "EXTRA_AD_SEARCH")
        // Null propertyType and temporality are still put as extras, so the keys exist with null
        // values rather than being absent.
        putExtra("EXTRA_PROPERTY_TYPE", propertyType)
        putExtra("EXTRA_TEMPORALITY", temporality)
    }

    /**
     * Builds the navigation intent for the ad view origin of an existing ad ("EXTRA_LIST_ID" = [listId]).
     * The optional [propertyType] and [temporality] are passed as extras.
     */
    fun buildViewIntent(
        context: Context,
        listId: String,
        propertyType: PropertyType? = null,
        temporality: TemporalityModel? = null
    ): Intent = Intent(
        context,
        GarnoTecActivity::class.java
    ).apply {
        // Same activity as the search intent; only this origin value and the list id distinguish
        // the ad-view entry.
        putExtra("EXTRA_ORIGIN", "EXTRA_AD_VIEW")
        // listId is non-null here, so the ad-view path always carries an id.
        putExtra("EXTRA_LIST_ID", listId)
        putExtra("EXTRA_PROPERTY_TYPE", propertyType)
        putExtra("EXTRA_TEMPORALITY", temporality)
    }
}
