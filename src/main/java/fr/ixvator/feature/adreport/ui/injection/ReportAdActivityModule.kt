/*
 * Dagger module that has an Android injector generated for ReportAdFormFragment in FragmentScope,
 * so that fragment can be injected.
 */
package fr.ixvator.feature.adreport.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adreport.ui.fragments.reportad.ReportAdFormFragment

@Module
abstract class ReportAdActivityModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeReportAdFormFragmentInjector() : ReportAdFormFragment
}
