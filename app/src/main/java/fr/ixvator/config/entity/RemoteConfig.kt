package fr.ixvator.config.entity

/**
 * Key used to override the Firebase remote config values with local ones.
 */
const val KEY_OVERRIDE_FIREBASE = "overrideFirebase"
