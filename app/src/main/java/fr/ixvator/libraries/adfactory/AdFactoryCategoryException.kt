package fr.ixvator.libraries.adfactory

/**
 * Reported when an ad's category id matches none of the known categories.
 */
internal class AdFactoryCategoryException(message: String) : IllegalArgumentException(message)
