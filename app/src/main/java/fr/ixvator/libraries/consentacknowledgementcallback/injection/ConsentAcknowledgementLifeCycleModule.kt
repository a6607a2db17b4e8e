/*
 * Dagger module that binds ConsentAcknowledgementLifeCycleCallbackImpl as the one singleton served
 * wherever ConsentAcknowledgementLifeCycleCallback is injected.
 */
package fr.ixvator.libraries.consentacknowledgementcallback.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.libraries.consentacknowledgementcallback.ConsentAcknowledgementLifeCycleCallback
import fr.ixvator.libraries.consentacknowledgementcallback.ConsentAcknowledgementLifeCycleCallbackImpl
import javax.inject.Singleton

@Module
internal abstract class ConsentAcknowledgementLifeCycleModule {

    @Binds
    @Singleton
    abstract fun provideConsentAcknowledgementLifeCycleCallback(
        impl: ConsentAcknowledgementLifeCycleCallbackImpl
    ): ConsentAcknowledgementLifeCycleCallback
}
