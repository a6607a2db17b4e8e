/*
 * Supplies the private SharedPreferences file named fr.ixvator under the
 * ApplicationPreferencesProvider qualifier in the singleton component.
 * ApplicationPreferencesModule binds that qualifier as optional, so when this module is installed
 * its file replaces the package-name-based default.
 */
package fr.ixvator.common.android.injection

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.sharedpreferences.ApplicationPreferencesProvider

@Module
@InstallIn(SingletonComponent::class)
class ApplicationPreferencesClientModule {
    @Provides
    @ApplicationPreferencesProvider
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences =
        context.getSharedPreferences("fr.ixvator", Context.MODE_PRIVATE)
}
