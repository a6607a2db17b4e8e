/*
 * Contract for tagging the go-to-website prompt's load and click.
 */
package fr.ixvator.libraries.inappupdate.tracking

interface ImpossibleUpdateTracker {
    fun trackImpossibleUpdatePageLoad()
    fun trackClickGoToWeb()
}
