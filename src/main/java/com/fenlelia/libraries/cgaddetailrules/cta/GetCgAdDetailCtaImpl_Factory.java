/*
 * Dagger factory for GetCgAdDetailCtaImpl built from three qualified bindings: UserId and
 * MarketPlaceBrandName, both Strings, and the UserIsPro flag. The two String providers share a
 * type and are told apart only by their qualifiers, so their positions must not be swapped. On
 * each get, only the brand name is resolved; the id and flag providers go through unread.
 * newInstance takes the resolved brand name directly.
 */
package com.fenlelia.libraries.cgaddetailrules.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId", "fr.ixvator.coreinjection.qualifier.UserIsPro", "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName"})
@DaggerGenerated
public final class GetCgAdDetailCtaImpl_Factory implements Factory<GetCgAdDetailCtaImpl> {
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> userIsProProvider;

  public final Provider<String> marketPlaceBrandNameProvider;

  public GetCgAdDetailCtaImpl_Factory(Provider<String> userIdProvider,
      Provider<Boolean> userIsProProvider, Provider<String> marketPlaceBrandNameProvider) {
    this.userIdProvider = userIdProvider;
    this.userIsProProvider = userIsProProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public GetCgAdDetailCtaImpl get() {
    // Order is id provider, pro provider, then the resolved brand name; swapping the two
    // String-typed arguments would still compile.
    return newInstance(userIdProvider, userIsProProvider, marketPlaceBrandNameProvider.get());
  }

  public static GetCgAdDetailCtaImpl_Factory create(Provider<String> userIdProvider,
      Provider<Boolean> userIsProProvider, Provider<String> marketPlaceBrandNameProvider) {
    return new GetCgAdDetailCtaImpl_Factory(userIdProvider, userIsProProvider, marketPlaceBrandNameProvider);
  }

  public static GetCgAdDetailCtaImpl newInstance(Provider<String> userId,
      Provider<Boolean> userIsPro, String marketPlaceBrandName) {
    return new GetCgAdDetailCtaImpl(userId, userIsPro, marketPlaceBrandName);
  }
}
