/*
 * Holds the ad count getZensaTix keeps when the caller omits size.
 */
package fr.ixvator.libraries.zensatix.usecases

const val DEFAULT_SIZE = 4
