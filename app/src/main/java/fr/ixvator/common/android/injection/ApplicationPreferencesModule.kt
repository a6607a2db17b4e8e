package fr.ixvator.common.android.injection

import android.content.Context
import android.content.SharedPreferences
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.injection.ApplicationPreferences
import fr.ixvator.common.android.sharedpreferences.ApplicationPreferencesProvider
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module
interface ApplicationPreferencesModule {

    companion object {
        @Provides
        @ApplicationPreferences
        fun provideApplicationPreferences(
            @ApplicationContext context: Context,
            // We use a qualifier to differentiate the two SharedPreferences,
            // and since the default provider is optional the custom provider will simply override it if it exists
            @ApplicationPreferencesProvider sharedPreferencesProvider: Optional<SharedPreferences>
        ): SharedPreferences = sharedPreferencesProvider.getOrDefault(
            context.getSharedPreferences(
                context.packageName + "-polaris", Context.MODE_PRIVATE
            )
        )
    }

    /**
     * Declares the provider slot as optional so the graph still builds when no module supplies it.
     */
    @BindsOptionalOf
    @ApplicationPreferencesProvider
    fun bindsApplicationPreferences(): SharedPreferences
}
