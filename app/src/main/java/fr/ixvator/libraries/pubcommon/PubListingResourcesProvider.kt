/*
 * Exposes whether the device is a tablet and whether it is in portrait orientation.
 */
package fr.ixvator.libraries.pubcommon

interface PubListingResourcesProvider {

    val isTablet: Boolean
    val isOrientationPortrait: Boolean
}
