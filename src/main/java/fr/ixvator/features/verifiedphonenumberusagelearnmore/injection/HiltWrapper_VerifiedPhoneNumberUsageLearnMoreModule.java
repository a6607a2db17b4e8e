/*
 * Installs VerifiedPhoneNumberUsageLearnMoreModule's bindings in Hilt's singleton component by
 * including it from an empty Dagger module declared for that component.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = VerifiedPhoneNumberUsageLearnMoreModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VerifiedPhoneNumberUsageLearnMoreModule.class
)
public final class HiltWrapper_VerifiedPhoneNumberUsageLearnMoreModule {
}
