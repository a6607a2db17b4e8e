/*
 * Installs PhoneNumberBottomSheetInputTrackingModule into Hilt's SingletonComponent by including
 * it in a module that carries the InstallIn annotation.
 */
package fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhoneNumberBottomSheetInputTrackingModule.class
)
@dagger.Module(
    includes = {
        PhoneNumberBottomSheetInputTrackingModule.class
    }
)
@InstallIn({
    SingletonComponent.class
})
public final class HiltWrapper_PhoneNumberBottomSheetInputTrackingModule {
}
