/*
 * Adapts a Context into an (Intent) -> Unit function that launches each intent through
 * startActivity.
 */
package fr.ixvator.features.galnemex.controller

import android.content.Context
import android.content.Intent

internal class ContextStartActivity(
    private val context: Context,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        context.startActivity(intent)
    }

}
