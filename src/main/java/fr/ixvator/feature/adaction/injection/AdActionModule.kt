/*
 * Wires the ad action flow into Dagger Android by contributing an injector for AdActionActivity
 * and mapping each presenter contract of the flow to its implementation. The activity's
 * AndroidInjection.inject call goes through the generated subcomponent, which installs
 * AdActionActivityModule and carries ActivityScope. The @Binds methods let the activity and its
 * fragments ask for a contract's Presenter interface while Dagger supplies the concrete presenter.
 */
package fr.ixvator.feature.adaction.injection

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.adaction.ui.activities.AdActionActivity
import fr.ixvator.feature.adaction.ui.activities.AdActionContract
import fr.ixvator.feature.adaction.ui.activities.AdActionPresenter
import fr.ixvator.feature.adaction.ui.fragments.options.AdOptionsContract
import fr.ixvator.feature.adaction.ui.fragments.options.AdOptionsPresenter
import fr.ixvator.feature.adaction.ui.fragments.payment.confirmation.PaymentConfirmationContract
import fr.ixvator.feature.adaction.ui.fragments.payment.confirmation.PaymentConfirmationPresenter
import fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormContract
import fr.ixvator.feature.adaction.ui.fragments.payment.form.PaymentFormPresenter
import fr.ixvator.feature.adaction.ui.injection.AdActionActivityModule

@Module
abstract class AdActionModule {
    /**
     * Provide AdActionActivity's AndroidInject
     */
    @ContributesAndroidInjector(modules = [(AdActionActivityModule::class)])
    @ActivityScope
    abstract fun contributeAdActionActivityInjector(): AdActionActivity

    /**
     * Provider AdActionContract.Presenter implementation
     */
    @Binds
    abstract fun provideAdActionPresenter(presenter: AdActionPresenter): AdActionContract.Presenter

    /**
     * Provider AdOptionsContract.Presenter implementation
     */
    @Binds
    abstract fun provideAdOptionsPresenter(presenter: AdOptionsPresenter): AdOptionsContract.Presenter

    /**
     * Provider PaymentConfirmationContract.Presenter implementation
     */
    @Binds
    abstract fun providePaymentConfirmationPresenter(presenter: PaymentConfirmationPresenter): PaymentConfirmationContract.Presenter

    /**
     * Provider PaymentFormContract.Presenter implementation
     */
    @Binds
    abstract fun providePaymentFormPresenter(presenter: PaymentFormPresenter): PaymentFormContract.Presenter
}
