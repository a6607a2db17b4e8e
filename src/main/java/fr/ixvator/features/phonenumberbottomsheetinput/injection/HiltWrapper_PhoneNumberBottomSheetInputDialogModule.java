/*
 * Installs PhoneNumberBottomSheetInputDialogModule into Hilt's SingletonComponent by including it
 * in an otherwise empty module, so its bindings are available for the application's lifetime.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PhoneNumberBottomSheetInputDialogModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PhoneNumberBottomSheetInputDialogModule.class
)
public final class HiltWrapper_PhoneNumberBottomSheetInputDialogModule {
}
