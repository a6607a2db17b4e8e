/*
 * Makes the bindings of DepositAnswersRepositoryModule available in Hilt's
 * ActivityRetainedComponent by including that module in a wrapper module installed there.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        DepositAnswersRepositoryModule.class
    }
)
@InstallIn({ActivityRetainedComponent.class})
@OriginatingElement(
    topLevelClass = DepositAnswersRepositoryModule.class
)
public final class HiltWrapper_DepositAnswersRepositoryModule {
}
