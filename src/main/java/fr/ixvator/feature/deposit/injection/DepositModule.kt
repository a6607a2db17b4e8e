/*
 * Dagger module for the deposit feature that generates activity injectors and maps contracts to
 * concrete presenters and a repository. Each @ContributesAndroidInjector method makes Dagger
 * generate an ActivityScope subcomponent for that activity, built with the named activity module,
 * so ActivityScope bindings live as long as one activity's injector. Each @Binds method aliases an
 * interface to its implementation, so requesting the contract type yields the implementation; the
 * implementation must itself be obtainable from the graph, such as through an @Inject constructor.
 * No scope is set on these bindings here, so instance sharing depends only on how each
 * implementation class is declared.
 */
package fr.ixvator.feature.deposit.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.deposit.ui.activities.DepositActivity
import fr.ixvator.feature.deposit.ui.activities.PickLocationActivity
import fr.ixvator.feature.deposit.ui.fragments.draft.DraftListContract
import fr.ixvator.feature.deposit.ui.fragments.draft.DraftListPresenter
import fr.ixvator.feature.deposit.ui.fragments.insertion.depot.AdDepositInsertionContract
import fr.ixvator.feature.deposit.ui.fragments.insertion.depot.AdDepositInsertionPresenter
import fr.ixvator.feature.deposit.ui.fragments.insertion.modification.AdModificationInsertionContract
import fr.ixvator.feature.deposit.ui.fragments.insertion.modification.AdModificationInsertionPresenter
import fr.ixvator.feature.deposit.ui.fragments.insertion.prolong.AdProlongInsertionContract
import fr.ixvator.feature.deposit.ui.fragments.insertion.prolong.AdProlongInsertionPresenter
import fr.ixvator.feature.deposit.ui.injection.DepositActivityModule
import fr.ixvator.feature.deposit.ui.injection.PickLocationActivityModule
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepositoryImpl

/**
 * Being abstract with only abstract methods, this class is never instantiated; Dagger reads the
 * annotations and generates the code. Binding a contract that is already bound elsewhere in the
 * same graph makes Dagger fail at compile time with a duplicate binding.
 */
@Module
abstract class DepositModule {

    // region Activities

    /**
     * Contribute [DepositActivity]'s injectors.
     */
    @ContributesAndroidInjector(modules = [DepositActivityModule::class])
    @ActivityScope
    abstract fun contributeDepositActivityInjector(): DepositActivity

    /**
     * Contribute [PickLocationActivity]'s injectors.
     */
    @ContributesAndroidInjector(modules = [PickLocationActivityModule::class])
    @ActivityScope
    abstract fun contributePickLocationActivityInjector(): PickLocationActivity

    // endregion

    // region Fragments

    /**
     * Set [AdDepositInsertionPresenter] as [AdDepositInsertionContract.Presenter].
     */
    @Binds
    abstract fun provideAdDepositInsertionPresenter(presenter: AdDepositInsertionPresenter): AdDepositInsertionContract.Presenter

    /**
     * Set [DraftListPresenter] as [DraftListContract.Presenter].
     */
    @Binds
    abstract fun provideDraftListPresenter(presenter: DraftListPresenter): DraftListContract.Presenter

    /**
     * Set [AdModificationInsertionPresenter] as [AdModificationInsertionContract.Presenter].
     */
    @Binds
    abstract fun provideAdModificationInsertionPresenter(presenter: AdModificationInsertionPresenter): AdModificationInsertionContract.Presenter

    /**
     * Set [AdProlongInsertionPresenter] as [AdProlongInsertionContract.Presenter].
     */
    @Binds
    abstract fun provideAdProlongInsertionPresenter(presenter: AdProlongInsertionPresenter): AdProlongInsertionContract.Presenter

    // endregion

    // region Repositories

    @Binds
    abstract fun provideDraftDepositLocalRepository(repository: DraftDepositLocalRepositoryImpl): DraftDepositLocalRepository

    // endregion

}
