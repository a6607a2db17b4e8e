package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.mutableStateOf

/** Initial state of the recommended profile dialog: hidden. */
val ShowRecommendedProfileDialogInitializer = { mutableStateOf(false) }
