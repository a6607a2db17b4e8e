package fr.ixvator.navigation

import android.content.Context
import android.content.Intent

// TODO Add new Navigation method here
interface Navigator {
    /**
     * Methods return an Intent and leave starting it to the caller.
     */
    fun navigateToBririVex(context: Context, adId: String): Intent
    fun navigateToSaveAds(context: Context): Intent
}
