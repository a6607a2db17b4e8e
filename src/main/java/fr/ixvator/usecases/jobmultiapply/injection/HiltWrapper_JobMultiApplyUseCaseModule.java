/*
 * Installs the bindings of JobMultiApplyUseCaseModule into Hilt's SingletonComponent by including
 * that module in a module installed there.
 */
package fr.ixvator.usecases.jobmultiapply.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        JobMultiApplyUseCaseModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JobMultiApplyUseCaseModule.class
)
public final class HiltWrapper_JobMultiApplyUseCaseModule {
}
