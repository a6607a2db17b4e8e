/*
 * Holds the exact category name that gates the banner A/B experiment.
 */
@file:JvmName("PubAdMaxBannerViewModelImplKt")

package fr.ixvator.libraries.pubbanner

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val SPORTS_AND_HOBBIES_CAT_NAME = "Sports & Hobbies"
