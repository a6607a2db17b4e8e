/*
 * Dagger module that generates an Android injector for CreatePartAccountActivity, built with the
 * CreatePartAccountActivityModule bindings.
 */
package fr.ixvator.feature.createpartaccount.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.createpartaccount.ui.activities.CreatePartAccountActivity
import fr.ixvator.feature.createpartaccount.ui.injection.CreatePartAccountActivityModule

@Module
internal abstract class CreatePartAccountModule {

    /**
     * ActivityScope makes scoped bindings live as long as one injected activity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CreatePartAccountActivityModule::class])
    abstract fun contributeCreatePartAccountActivityInjector(): CreatePartAccountActivity
}
