/*
 * Holds the Bundle key that marks a radius-only change in diff payloads.
 */
@file:JvmName("SelectedLocationViewHolderKt")

package fr.ixvator.features.searchlocation.ui

const val RADIUS_PAYLOAD_KEY = "radius_payload"
