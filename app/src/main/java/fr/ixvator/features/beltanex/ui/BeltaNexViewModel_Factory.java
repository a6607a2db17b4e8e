/*
 * Dagger factory that builds a BeltaNexViewModel. It keeps one Provider per constructor
 * dependency. Each get() asks both providers for a value and passes the two results to
 * newInstance, which calls the constructor.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

/**
 * Builds BeltaNexViewModel from a TokenProvider and a LogoutEventHandler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeltaNexViewModel_Factory implements Factory<BeltaNexViewModel> {
  /**
   * Asked for a TokenProvider on every get(). Whether the same token provider is shared across
   * ViewModels depends on how this provider is scoped, not on this factory.
   */
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public BeltaNexViewModel_Factory(Provider<TokenProvider> tokenProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    this.tokenProvider = tokenProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
  }

  @Override
  public BeltaNexViewModel get() {
    // The arguments are evaluated left to right, so the TokenProvider is resolved before the
    // LogoutEventHandler. If the first provider throws, the second is never asked.
    return newInstance(tokenProvider.get(), logoutEventHandlerProvider.get());
  }

  /**
   * create only wraps the two providers. Nothing is resolved until get() runs.
   */
  public static BeltaNexViewModel_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider) {
    return new BeltaNexViewModel_Factory(tokenProvider, logoutEventHandlerProvider);
  }

  /**
   * The argument order must match the BeltaNexViewModel constructor: TokenProvider first, then
   * LogoutEventHandler.
   */
  public static BeltaNexViewModel newInstance(TokenProvider tokenProvider,
      LogoutEventHandler logoutEventHandler) {
    return new BeltaNexViewModel(tokenProvider, logoutEventHandler);
  }
}
