/*
 * Picks a consent dialog variation uniformly at random on each invoke, with each variation
 * carrying a tracking string.
 */
package fr.ixvator.usecases.consentmanagement

import javax.inject.Inject
import kotlin.random.Random

class GetConsentDialogVariationUseCase @Inject constructor() {

    operator fun invoke(): Variation {
        // nextInt excludes its upper bound, so index stays below the number of variations.
        val index = Random.nextInt(0, Variation.values().size)
        return Variation.values()[index]
    }

    enum class Variation(val trackingValue: String) {
        A("Lien_refus_direct_design_boutons"),
        B("Bouton_refus_direct"),
        C("Ajout_intro"),
        D("Ajout_image"),
    }
}
