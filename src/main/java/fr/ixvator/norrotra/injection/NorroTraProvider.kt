/*
 * Keeps one NorroTraComponent in a process-wide object so views can request injection without
 * holding the component.
 */
package fr.ixvator.norrotra.injection

import fr.ixvator.norrotra.oldui.OldNorroTraDetailsView

object NorroTraProvider {

    private lateinit var norroTraComponent: NorroTraComponent

    fun provideComponent(norroTraComponent: NorroTraComponent){
        this.norroTraComponent = norroTraComponent
    }

    fun resolveDependencies(norroTraDetailsView : OldNorroTraDetailsView) {
        // Throws UninitializedPropertyAccessException if provideComponent has not run yet; a later
        // provideComponent call replaces the component.
        norroTraComponent.resolveDependencies(norroTraDetailsView)
    }
}
