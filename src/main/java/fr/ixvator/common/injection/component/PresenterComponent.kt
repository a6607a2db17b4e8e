/*
 * Module-scoped Dagger subcomponent that fills the injected members of presenters, each passing
 * itself to its matching overload; it is obtained from MainComponent.presenterComponent().
 */
package fr.ixvator.common.injection.component

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.abuse.messaging.presenter.MessagingAbuseReportPresenter
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailPresenter
import fr.ixvator.feature.dashboard.deletion.DeleteAdPresenter
import fr.ixvator.feature.search.suggestions.activity.SuggestionsPresenter
import fr.ixvator.feature.search_completion.SearchCompletionPresenter

@ModuleScope
@Subcomponent
interface PresenterComponent {
    /**
     * A presenter subclass passed here gets only the members declared on this type and its
     * supertypes injected.
     */
    fun resolveDependencies(target: MessagingAbuseReportPresenter)
    fun resolveDependencies(target: AccountEmailPresenter)
    fun resolveDependencies(target: DeleteAdPresenter)
    fun resolveDependencies(target: SuggestionsPresenter)
    fun resolveDependencies(target: SearchCompletionPresenter)
}
