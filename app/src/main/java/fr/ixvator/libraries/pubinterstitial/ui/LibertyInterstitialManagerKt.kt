/*
 * Holds the fixed slot position used when building the interstitial ad slot.
 */
@file:JvmName("LibertyInterstitialManagerKt")

package fr.ixvator.libraries.pubinterstitial.ui

const val INTERSITITAL_POSITION = 1
