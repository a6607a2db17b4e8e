/*
 * Installs ReferralRepositoryModule into the Hilt ViewModelComponent, so its bindings can be
 * injected into objects created through that component.
 */
package fr.ixvator.repositories.referral.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(
  includes = ReferralRepositoryModule.class
)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = ReferralRepositoryModule.class
)
public final class HiltWrapper_ReferralRepositoryModule {
}
