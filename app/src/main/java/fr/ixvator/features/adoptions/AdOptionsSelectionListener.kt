/*
 * Callbacks for the host: one receives the submitted options, the other signals leaving the step.
 */
package fr.ixvator.features.adoptions

interface AdOptionsSelectionListener {

    fun onAdOptionSubmitted(adOptionsSubmittedAd: AdOptionsSubmittedAd)

    fun onExitAdOptionsStep()
}
