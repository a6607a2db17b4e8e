/*
 * Hilt wrapper module that includes VerifyPasswordModule in the ViewModel component, so its
 * bindings resolve within each view-model component.
 */
package fr.ixvator.libraries.verifypassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(
    includes = {
        VerifyPasswordModule.class
    }
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = VerifyPasswordModule.class
)
public final class HiltWrapper_VerifyPasswordModule {
}
