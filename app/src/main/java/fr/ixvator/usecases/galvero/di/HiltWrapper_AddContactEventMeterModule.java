/*
 * Places AddContactEventMeterModule's bindings in the singleton component by including it in a
 * module installed there; the class has no members.
 */
package fr.ixvator.usecases.galvero.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AddContactEventMeterModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AddContactEventMeterModule.class
)
public final class HiltWrapper_AddContactEventMeterModule {
}
