/*
 * Includes DaggerModule and installs it into ViewModelComponent, so its bindings can be injected
 * into view-model graphs.
 */
package fr.ixvator.usecases.accountcompliancyusecase.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
    includes = DaggerModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = DaggerModule.class
)
public final class HiltWrapper_DaggerModule {
}
