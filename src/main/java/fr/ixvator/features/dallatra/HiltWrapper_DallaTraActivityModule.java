package fr.ixvator.features.dallatra;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Generated from {@link DallaTraActivityModule}.
 */
@Module(
    includes = DallaTraActivityModule.class
)
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass =DallaTraActivityModule.class
)
public final class HiltWrapper_DallaTraActivityModule {
}
