/*
 * Defines the saved-state key holding the double-door screen's shared data provider.
 */
@file:JvmName("ShippingIncidentDoubleDoorViewModelV2Kt")

package fr.ixvator.features.renleren.doubledoor

const val SHARED_DATA_PROVIDER = "handle:shared_data_provider"
