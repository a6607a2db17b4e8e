/*
 * A module-scoped Dagger subcomponent whose single method fills the @Inject fields of an
 * OldNorroTraDetailsView.
 */
package fr.ixvator.norrotra.injection

import dagger.Subcomponent

import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.norrotra.oldui.OldNorroTraDetailsView

@ModuleScope
@Subcomponent
interface NorroTraComponent {
    fun resolveDependencies(norroTraDetailsView: OldNorroTraDetailsView)
}
