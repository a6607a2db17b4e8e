/*
 * Supplies AppIndexingHelper's injectable field by giving the instance the GoogleApiClientManager
 * taken from the provider each time injectMembers runs. create is the factory for this injector. A
 * null provider fails the assertion when assertions are enabled, and a null target instance throws
 * NullPointerException.
 */
package fr.ixvator.util;

import dagger.MembersInjector;

import fr.ixvator.manager.GoogleApiClientManager;

import javax.inject.Provider;

public final class AppIndexingHelper_MembersInjector implements MembersInjector<AppIndexingHelper> {
  private final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  public AppIndexingHelper_MembersInjector(Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  
    assert mGoogleApiClientManagerProvider != null;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
  }

  public static MembersInjector<AppIndexingHelper> create(Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  
      return new AppIndexingHelper_MembersInjector(mGoogleApiClientManagerProvider);
  }

  @Override
  public void injectMembers(AppIndexingHelper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGoogleApiClientManager = mGoogleApiClientManagerProvider.get();
  }

}
