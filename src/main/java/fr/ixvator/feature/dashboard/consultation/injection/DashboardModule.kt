/*
 * Dagger module for the dashboard screen. It generates an activity-scoped injector for
 * DashboardActivity that carries DashboardActivityModule's bindings. It also binds both dashboard
 * presenter contracts to their concrete classes, so injecting a contract type yields the matching
 * implementation.
 */
package fr.ixvator.feature.dashboard.consultation.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.dashboard.consultation.ui.activities.DashboardActivity
import fr.ixvator.feature.dashboard.consultation.ui.activities.DashboardContract
import fr.ixvator.feature.dashboard.consultation.ui.activities.DashboardPresenter
import fr.ixvator.feature.dashboard.consultation.ui.fragments.AccountDashboardContract
import fr.ixvator.feature.dashboard.consultation.ui.fragments.AccountDashboardPresenter
import fr.ixvator.feature.dashboard.consultation.ui.injection.DashboardActivityModule

@Module
abstract class DashboardModule {

    /**
     * The subcomponent installs DashboardActivityModule, so its bindings reach only the activity's
     * injection graph.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [DashboardActivityModule::class])
    abstract fun contributeDashboardActivityInjector(): DashboardActivity

    @Binds
    abstract fun provideDashboardPresenter(presenter: DashboardPresenter): DashboardContract.Presenter

    /**
     * Same mapping for the account dashboard fragment's contract.
     */
    @Binds
    abstract fun provideAccountDashboardPresenter(presenter: AccountDashboardPresenter): AccountDashboardContract.Presenter
}
