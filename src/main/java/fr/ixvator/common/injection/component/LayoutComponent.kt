/*
 * Dagger subcomponent that injects dependencies into custom views and layouts: each view passes
 * itself to its matching overload to have its injected members filled, and the component itself is
 * obtained from MainComponent.layoutComponent().
 */
package fr.ixvator.common.injection.component

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.search.ui.views.LBCSearchView
import fr.ixvator.ui.views.autocompletetextview.LBCKeywordAutoCompleteTextView
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar
import fr.ixvator.ui.views.compoundviews.LBCSwitch
import fr.ixvator.ui.views.materialviews.MaterialSpinner
import fr.ixvator.ui.views.search.FormConditionalLayout
import fr.ixvator.ui.views.search.FormMultiCheckBoxLayout
import fr.ixvator.ui.views.search.FormRangeBarView

/**
 * The graph of dependencies used to inject dependencies into UI layout classes.
 */
@Subcomponent
@ModuleScope
interface LayoutComponent {

    /**
     * Each overload injects only members declared on the named type and its supertypes, so a
     * subclass passed here keeps its own injected members unset unless it gets an overload of its
     * own.
     */
    fun resolveDependencies(target: LBCSearchView)
    fun resolveDependencies(target: LBCKeywordAutoCompleteTextView)
    fun resolveDependencies(target: InStreamPubLayout)
    fun resolveDependencies(target: LBCGeoSearchBar)
    fun resolveDependencies(target: LBCSwitch)
    fun resolveDependencies(target: MaterialSpinner)
    fun resolveDependencies(target: FormConditionalLayout)
    fun resolveDependencies(target: FormMultiCheckBoxLayout)
    fun resolveDependencies(target: FormRangeBarView)
}
