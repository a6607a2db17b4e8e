/*
 * Sets how many decimals coordinates keep before being sent for geofencing.
 */
@file:JvmName("PrefetchPubGeofencingUseCaseImplKt")

package fr.ixvator.usecases.prefetchpubgeofencing

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val LEGAL_GEOFENCING_DECIMAL_NUMBER = 2
