/*
 * Declares the single tracking event sent when the page is displayed.
 */
package fr.ixvator.features.cyrenex.tracking

interface CyreNexTracker {

    fun displayPage()
}
