package fr.ixvator.features.dallatra.emailselection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

/**
 * Pulls in the optional binding so the qualified Optional below can be resolved.
 */
@Module(includes = [EmailSelectionActivityBindingModule::class])
@InstallIn(ActivityComponent::class)
class EmailSelectionActivityModule {

    /**
     * Resolves the handler to use: a qualified binding wins, otherwise the default.
     */
    @Provides
    fun provideDataTreatmentHandler(
        default: Lazy<PersonalDataTreatmentHandler.Default>,
        @PersonalDataTreatmentHandlerProvider provider: Optional<PersonalDataTreatmentHandler>
    ): PersonalDataTreatmentHandler {
        // getOrDefault evaluates its argument eagerly, so the default is built even when a
        // qualified handler is present.
        return provider.getOrDefault(default.get())
    }
}
