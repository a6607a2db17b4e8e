package fr.ixvator.features.consentdialog.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper that installs {@link ConsentDialogModule} in the {@link SingletonComponent}.
 */
@dagger.Module(
    includes = ConsentDialogModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConsentDialogModule.class
)
public final class HiltWrapper_ConsentDialogModule {
}
