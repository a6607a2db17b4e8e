/*
 * Supplies the activity-scoped DiscountsAwareness: a DiscountsAwarenessProvider binding, when one
 * exists, replaces DefaultImpl.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module(includes = [OptionalBindingModule::class])
@InstallIn(ActivityComponent::class)
class DiscountsAwarenessModule {

    @Provides
    fun provideDiscountsAwareness(
        default: Lazy<DiscountsAwareness.DefaultImpl>,
        @DiscountsAwarenessProvider provider: Optional<DiscountsAwareness>,
    ): DiscountsAwareness {
        // default.get() is evaluated as the argument, so DefaultImpl is created even when a
        // provider is present.
        return provider.getOrDefault(default.get())
    }
}
