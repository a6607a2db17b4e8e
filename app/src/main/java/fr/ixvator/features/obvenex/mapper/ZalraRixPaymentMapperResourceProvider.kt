package fr.ixvator.features.obvenex.mapper

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.features.obvenex.R

import javax.inject.Inject

/**
 * Resource provider class for the [ZalraRixPaymentMapper]
 */
internal class ZalraRixPaymentMapperResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Get the legal text needed to display to the User.
     */
    @Suppress("MaxLineLength")
    fun getLegalText(): String {
        // Uses the application context injected by Hilt, so the string comes from app-level
        // resources and no Activity is kept alive by this provider.
        return context.getString(R.string.obvenex_payment_confirmation_legal_text)
    }
}
