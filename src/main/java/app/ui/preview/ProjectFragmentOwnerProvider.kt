/*
 * A zero-argument function that returns, by kind, the host activity's view model store (0),
 * creation extras (1) or provider factory (2). Any other kind returns the fragment itself. Kinds 0
 * to 2 call requireActivity, which throws if the fragment is not attached.
 */
package app.ui.preview

import fr.ixvator.features.dralatra.ui.create.project.ValtaVoCreateProfileProjectFragment
import kotlin.jvm.internal.Lambda

class ProjectFragmentOwnerProvider(
    val fragment: ValtaVoCreateProfileProjectFragment,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
