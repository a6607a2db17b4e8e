/*
 * Dagger factory that builds GetCgAdStatusImpl from two bindings. The UserIsPro flag is passed on
 * still wrapped in its Provider, so it is not read at construction. The MarketPlaceBrandName
 * string is resolved on each get. create stores the providers once, and newInstance is the static
 * path for callers that already hold the brand name.
 */
package com.fenlelia.libraries.cgaddetailrules.adstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserIsPro", "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName"})
@DaggerGenerated
public final class GetCgAdStatusImpl_Factory implements Factory<GetCgAdStatusImpl> {
  public final Provider<Boolean> userIsProProvider;

  public final Provider<String> marketPlaceBrandNameProvider;

  public GetCgAdStatusImpl_Factory(Provider<Boolean> userIsProProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.userIsProProvider = userIsProProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public GetCgAdStatusImpl get() {
    // Only the brand name provider is called here; the pro flag goes on unread.
    return newInstance(userIsProProvider, marketPlaceBrandNameProvider.get());
  }

  public static GetCgAdStatusImpl_Factory create(Provider<Boolean> userIsProProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    return new GetCgAdStatusImpl_Factory(userIsProProvider, marketPlaceBrandNameProvider);
  }

  public static GetCgAdStatusImpl newInstance(Provider<Boolean> userIsPro,
      String marketPlaceBrandName) {
    return new GetCgAdStatusImpl(userIsPro, marketPlaceBrandName);
  }
}
