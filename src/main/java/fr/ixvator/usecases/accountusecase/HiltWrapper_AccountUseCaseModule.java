/*
 * Places the bindings declared in AccountUseCaseModule into the application-wide
 * SingletonComponent through the module's includes list.
 */
package fr.ixvator.usecases.accountusecase;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = AccountUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AccountUseCaseModule.class
)
public final class HiltWrapper_AccountUseCaseModule {
}
