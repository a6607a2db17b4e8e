/*
 * Supplies one ConsentDialogComposable for each activity's injection. It uses the qualified
 * binding when some module provides one, and otherwise falls back to the built-in DefaultImpl.
 */
package fr.ixvator.features.consentdialog.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import fr.ixvator.features.consentdialog.ui.ConsentDialogComposable

import java.util.Optional

import kotlin.jvm.optionals.getOrDefault

@Module(includes = [ConsentDialogComposableBindingModule::class])
@InstallIn(ActivityComponent::class)
class ConsentDialogComposableModule {

    @Provides
    fun provideConsentDialogComposable(
        default: Lazy<ConsentDialogComposable.DefaultImpl>,
        @ConsentDialogComposableProvider provider: Optional<ConsentDialogComposable>
    ): ConsentDialogComposable {
        // getOrDefault takes its argument eagerly, so default.get() builds DefaultImpl even when
        // the qualified binding is present.
        return provider.getOrDefault(default.get())
    }
}
