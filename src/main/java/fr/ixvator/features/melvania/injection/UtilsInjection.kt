/*
 * Provides, within the ViewModel component, a refresh frequency checker set to five minutes. The
 * provider carries no scope annotation, so each injection point gets its own new instance.
 */
package fr.ixvator.features.melvania.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.features.melvania.utils.RefreshFrequencyChecker
import fr.ixvator.features.melvania.utils.RefreshFrequencyCheckerImpl
import java.time.temporal.ChronoUnit

@Module
@InstallIn(ViewModelComponent::class)
internal object UtilsInjection {

    @Provides
    fun provideRefreshFrequencyChecker5Minutes(): RefreshFrequencyChecker {
        return RefreshFrequencyCheckerImpl(frequency = 5L, unit = ChronoUnit.MINUTES)
    }
}
