/*
 * Registers CityZipcodeCompletionRepositoryModule with Hilt's SingletonComponent by including it
 * in a Dagger module, so its bindings are available for the lifetime of that component.
 */
package fr.ixvator.repositories.cityzipcodecompletion.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CityZipcodeCompletionRepositoryModule.class
)
@dagger.Module(
    includes = {
        CityZipcodeCompletionRepositoryModule.class
    }
)
@InstallIn({SingletonComponent.class})
public final class HiltWrapper_CityZipcodeCompletionRepositoryModule {
}
