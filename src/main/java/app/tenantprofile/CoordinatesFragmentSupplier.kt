package app.tenantprofile

import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment

/**
 * Fournisseur lié à [ValtaVoCreateProfileCoordinatesFragment]. Selon `index` :
 *
 * - index 0 → `ViewModelStore` de l'activité hôte.
 * - index 1 → `CreationExtras` par défaut de l'activité hôte.
 * - index 2 → factory de ViewModel par défaut de l'activité hôte.
 * - else → le fragment lui-même.
 */
internal class CoordinatesFragmentSupplier(
    private val fragment: ValtaVoCreateProfileCoordinatesFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            // Indices 0 to 2 all resolve against the host activity, not the fragment, so any
            // ViewModel built from them is shared with sibling fragments; requireActivity throws
            // if the fragment is detached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
