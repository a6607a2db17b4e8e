/*
 * Platform name constant, made visible so tests can read it.
 */
package fr.ixvator.repositories.logs

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val PLATFORM = "Android"
