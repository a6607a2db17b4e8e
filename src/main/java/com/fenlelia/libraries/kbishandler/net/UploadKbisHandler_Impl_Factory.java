/*
 * Builds UploadKbisHandler.Impl, which receives both network handlers, AdProDepositKbisNetHandler
 * and GalneMexKbisNetHandler. The providers ask for the handler interfaces, not their Impl
 * classes, so whichever implementation binds each interface is the one passed in.
 */
package com.fenlelia.libraries.kbishandler.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadKbisHandler_Impl_Factory implements Factory<UploadKbisHandler.Impl> {
  public final Provider<AdProDepositKbisNetHandler> adProDepositKbisNetHandlerProvider;

  public final Provider<GalneMexKbisNetHandler> galneMexKbisNetHandlerProvider;

  public UploadKbisHandler_Impl_Factory(
      Provider<AdProDepositKbisNetHandler> adProDepositKbisNetHandlerProvider,
      Provider<GalneMexKbisNetHandler> galneMexKbisNetHandlerProvider) {
    this.adProDepositKbisNetHandlerProvider = adProDepositKbisNetHandlerProvider;
    this.galneMexKbisNetHandlerProvider = galneMexKbisNetHandlerProvider;
  }

  @Override
  public UploadKbisHandler.Impl get() {
    // Both handlers are resolved on every get(), so building this Impl also builds or fetches each
    // handler and everything their bindings depend on.
    return newInstance(adProDepositKbisNetHandlerProvider.get(), galneMexKbisNetHandlerProvider.get());
  }

  public static UploadKbisHandler_Impl_Factory create(
      Provider<AdProDepositKbisNetHandler> adProDepositKbisNetHandlerProvider,
      Provider<GalneMexKbisNetHandler> galneMexKbisNetHandlerProvider) {
    return new UploadKbisHandler_Impl_Factory(adProDepositKbisNetHandlerProvider, galneMexKbisNetHandlerProvider);
  }

  public static UploadKbisHandler.Impl newInstance(
      AdProDepositKbisNetHandler adProDepositKbisNetHandler,
      GalneMexKbisNetHandler galneMexKbisNetHandler) {
    return new UploadKbisHandler.Impl(adProDepositKbisNetHandler, galneMexKbisNetHandler);
  }
}
