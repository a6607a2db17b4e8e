/*
 * Hilt singleton module that declares an optional @BuildConfigs Boolean binding and derives the
 * app's BuildType from it.
 */
package fr.ixvator.coreinjection.modules

import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.common.android.injection.BuildConfigs
import fr.ixvator.core.common.BuildType
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module
@InstallIn(SingletonComponent::class)
public abstract class BuildConfigsModule {
    @BindsOptionalOf
    @BuildConfigs
    public abstract fun bindBuildConfigs(): Boolean

    public companion object {
        @Provides
        public fun provideBuildType(
            @BuildConfigs debug: Optional<Boolean>,
        ): BuildType {
            // An absent binding defaults to true, so BuildType.Debug is chosen unless some module
            // binds false.
            return if (debug.getOrDefault(true)) BuildType.Debug else BuildType.Release
        }
    }
}
