/*
 * Creates GetBottomBarCgButtons for Dagger from a single GetCgAdDetailCta dependency held behind a
 * Provider. create() wraps the provider in a new factory, and each get() pulls the dependency from
 * it and passes it to the constructor through newInstance().
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc;

import com.fenlelia.libraries.cgaddetailrules.cta.GetCgAdDetailCta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBottomBarCgButtons_Factory implements Factory<GetBottomBarCgButtons> {
  public final Provider<GetCgAdDetailCta> cgAdDetailCtaProvider;

  public GetBottomBarCgButtons_Factory(Provider<GetCgAdDetailCta> cgAdDetailCtaProvider) {
    this.cgAdDetailCtaProvider = cgAdDetailCtaProvider;
  }

  @Override
  public GetBottomBarCgButtons get() {
    // The provider is queried on every call, so whether successive results share one
    // GetCgAdDetailCta depends on how that provider is scoped.
    return newInstance(cgAdDetailCtaProvider.get());
  }

  public static GetBottomBarCgButtons_Factory create(
      Provider<GetCgAdDetailCta> cgAdDetailCtaProvider) {
    return new GetBottomBarCgButtons_Factory(cgAdDetailCtaProvider);
  }

  public static GetBottomBarCgButtons newInstance(GetCgAdDetailCta cgAdDetailCta) {
    return new GetBottomBarCgButtons(cgAdDetailCta);
  }
}
