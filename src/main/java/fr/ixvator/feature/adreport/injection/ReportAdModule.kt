package fr.ixvator.feature.adreport.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.adreport.ui.activities.ReportAdActivity
import fr.ixvator.feature.adreport.ui.fragments.reportad.ReportAdFormContract
import fr.ixvator.feature.adreport.ui.fragments.reportad.ReportAdFormPresenter
import fr.ixvator.feature.adreport.ui.injection.ReportAdActivityModule

/**
 * Module for ReportAd feature, contains all the relative bindings
 */
@Module
abstract class ReportAdModule {

    // ACTIVITIES

    @ActivityScope
    @ContributesAndroidInjector(modules = [(ReportAdActivityModule::class)])
    abstract fun contributeReportAdActivityInjector(): ReportAdActivity

    // bindings

    @Binds
    abstract fun provideReportAdFormPresenter(presenter: ReportAdFormPresenter): ReportAdFormContract.Presenter
}
