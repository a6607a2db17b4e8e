/*
 * Declares Dagger Android subcomponents for one activity and three fragments so each can be
 * injected. The activity's subcomponent gets the account-creation and authorizer use-case modules.
 * The email fragment's subcomponent gets the account use-case module. The password and pseudo
 * fragments get no extra modules.
 */
package fr.ixvator.features.dallatra.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.features.dallatra.DallaTraSplitProcessActivity
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessEmailSelectionFragment
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPasswordSelectionFragment
import fr.ixvator.features.dallatra.fragments.DallaTraSplitProcessPseudoSelectionFragment
import fr.ixvator.usecases.accountcreation.injection.AccountCreationUseCaseModule
import fr.ixvator.usecases.accountusecase.AccountUseCaseModule
import fr.ixvator.usecases.authorizer.injection.AuthorizerUseCaseModule

@Module
abstract class DallaTraSplitProcessModule {

    @ContributesAndroidInjector(
        modules = [
            AccountCreationUseCaseModule::class,
            AuthorizerUseCaseModule::class
        ]
    )
    /**
     * The scope applies to the generated subcomponent, so scoped bindings live as long as the
     * injected activity.
     */
    @ActivityScope
    abstract fun contributeDallaTraSplitProcessActivityInjector(): DallaTraSplitProcessActivity

    @ContributesAndroidInjector(
        modules = [
            AccountUseCaseModule::class
        ]
    )
    /**
     * Modules listed here are installed only in this fragment's subcomponent, not in the
     * activity's.
     */
    @FragmentScope
    abstract fun contributeDallaTraSplitProcessEmailSelectionFragmentInjector(): DallaTraSplitProcessEmailSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDallaTraSplitProcessPasswordSelectionFragmentInjector(): DallaTraSplitProcessPasswordSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDallaTraSplitProcessPseudoSelectionFragmentInjector(): DallaTraSplitProcessPseudoSelectionFragment
}
