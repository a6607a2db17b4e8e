/*
 * Declares one integer constant annotated as visible for testing.
 */
package fr.ixvator.usecases.prefetchpubgeofencing

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val LEGAL_GEOFENCING_DECIMAL_NUMBER: Int = 2
