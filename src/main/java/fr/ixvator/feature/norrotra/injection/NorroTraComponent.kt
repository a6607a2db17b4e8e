/*
 * Dagger subcomponent, scoped with ModuleScope, that fills the @Inject fields of a
 * NorroTraDetailsView.
 */
package fr.ixvator.feature.norrotra.injection

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.norrotra.ui.NorroTraDetailsView

@ModuleScope
@Subcomponent
interface NorroTraComponent {

    fun resolveDependencies(norroTraDetailsView: NorroTraDetailsView)
}
