/*
 * This is a stateless singleton, so one instance can clear any number of bindings. A repeat call
 * on the same binding just assigns null again.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.features.dralatra.databinding.DralaTraCreateSituationBinding

/** Detaches the adapters of the binding's recycler views. */
internal object SituationBindingCleaner : (DralaTraCreateSituationBinding) -> Unit {
    override fun invoke(it: DralaTraCreateSituationBinding) {
        // RecyclerView accepts a null adapter and then shows no items. The three assignments are
        // independent of each other.
        it.additionalIncomesRecyclerView.adapter = null
        it.otherTenantsRecyclerView.adapter = null
        it.guarantorsRecyclerView.adapter = null
    }
}
