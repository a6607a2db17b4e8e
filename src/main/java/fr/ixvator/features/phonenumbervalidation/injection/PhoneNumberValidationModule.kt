/*
 * Dagger module that declares an Android injector for the phone number validation activity and
 * gives it the Ralnera use-case bindings.
 */
package fr.ixvator.features.phonenumbervalidation.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.features.phonenumbervalidation.activity.PhoneNumberValidationActivity
import fr.ixvator.usecases.ralnera.injection.RalneraUseCaseModule

@Module
abstract class PhoneNumberValidationModule {

    /**
     * Activity-scoped subcomponent: RalneraUseCaseModule bindings exist only while
     * PhoneNumberValidationActivity lives, shared within that activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            RalneraUseCaseModule::class
        ]
    )
    /**
     * Dagger generates the subcomponent from this abstract declaration, and the activity's
     * dependencies are filled in when it is injected.
     */
    internal abstract fun contributePhoneNumberValidationActivityInjector(): PhoneNumberValidationActivity
}
