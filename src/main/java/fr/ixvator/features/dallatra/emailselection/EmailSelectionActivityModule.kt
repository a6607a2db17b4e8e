/*
 * Activity-scoped Hilt module that decides which PersonalDataTreatmentHandler the activity gets: a
 * qualified binding if some module supplies one, otherwise the Default implementation. It includes
 * the binding module so the qualified Optional can be injected even when nothing binds it.
 */
package fr.ixvator.features.dallatra.emailselection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.util.Optional

@Module(includes = [EmailSelectionActivityBindingModule::class])
@InstallIn(ActivityComponent::class)
class EmailSelectionActivityModule {

    /**
     * Default is wrapped in Lazy so its constructor, cast included, runs only when no qualified
     * handler exists.
     */
    @Provides
    fun provideDataTreatmentHandler(
        default: Lazy<PersonalDataTreatmentHandler.Default>,
        @PersonalDataTreatmentHandlerProvider provider: Optional<PersonalDataTreatmentHandler>
    ): PersonalDataTreatmentHandler {
        // orElseGet builds the default only when no qualified handler is present.
        return provider.orElseGet { default.get() }
    }
}
