/*
 * Lets Dagger treat a ConsentDialogComposable under this qualifier as optional.
 */
package fr.ixvator.features.consentdialog.injection

import dagger.BindsOptionalOf
import dagger.Module

import fr.ixvator.features.consentdialog.ui.ConsentDialogComposable

@Module
interface ConsentDialogComposableBindingModule {

    /**
     * Present only if some module binds it, and then injected as an Optional.
     */
    @BindsOptionalOf
    @ConsentDialogComposableProvider
    fun bindConsentDialogComposableProvider(): ConsentDialogComposable
}
