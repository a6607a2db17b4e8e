/*
 * Backs the string lookup with the application Context that Hilt injects.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import android.content.Context

import androidx.annotation.StringRes

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class ExtraFieldStringProviderImpl @Inject constructor(
    @ApplicationContext val context: Context
) : ExtraFieldStringProvider {

    /**
     * The spread operator passes formatArgs on as separate format arguments rather than as one
     * array.
     */
    override fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
