package com.fenlelia.polarismigrationhandler

import android.content.Context
import android.content.Intent

/**
 * An interface responsible for creating a new intent from a given return intent.
 */
interface PolarisMigratorNavigator {
    /**
     * Creates an [Intent] based on the provided [returnIntent].
     *
     * @param context The context from which to create the new intent.
     * @param returnIntent The intent to be used as the base for the new intent.
     * @return An [Intent] to be used for navigation.
     */
    fun newIntent(context: Context, returnIntent: Intent): Intent
}
