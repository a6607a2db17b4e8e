/*
 * Detaches the adapters of both tenant profile lists, situation and guarantors, from the binding
 * it is given.
 */
package fr.ixvator.features.dralatra.ui.profile

import fr.ixvator.features.dralatra.databinding.DralaTraBinding

/**
 * On clear, reset the adapters.
 */
internal object ClearTenantProfileAdapters : (DralaTraBinding) -> Unit {
    override fun invoke(binding: DralaTraBinding) {
        binding.tenantsSituation.adapter = null
        binding.tenantsGuarantors.adapter = null
    }

}
