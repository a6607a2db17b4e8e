/*
 * Builds PubDatalayerManagerImpl from an application Context, a PubDatalayerKeywords, a
 * TelnoLiaManager and a login flag. get() resolves the first three from their providers. The login
 * flag is passed on as its Provider, so its value is read whenever the manager asks for it rather
 * than being fixed at construction. The recorded qualifiers tie the Context and the Boolean to the
 * ApplicationContext and IsUserLoggedIn bindings. No scope is recorded, and each get() builds a
 * new manager.
 */
package fr.ixvator.libraries.pubtracker.datalayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class PubDatalayerManagerImpl_Factory implements Factory<PubDatalayerManagerImpl> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider;

  public final Provider<TelnoLiaManager> telnoLiaManagerProvider;

  // This Provider is never resolved here and goes whole into the constructor. If the bound value
  // changes after the manager is built, the manager's next call to get() on it can reflect the
  // change.
  public final Provider<Boolean> isUserLoggedInProvider;

  public PubDatalayerManagerImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<TelnoLiaManager> telnoLiaManagerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.pubDatalayerKeywordsProvider = pubDatalayerKeywordsProvider;
    this.telnoLiaManagerProvider = telnoLiaManagerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public PubDatalayerManagerImpl get() {
    return newInstance(applicationContextProvider.get(), pubDatalayerKeywordsProvider.get(), telnoLiaManagerProvider.get(), isUserLoggedInProvider);
  }

  public static PubDatalayerManagerImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PubDatalayerKeywords> pubDatalayerKeywordsProvider,
      Provider<TelnoLiaManager> telnoLiaManagerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new PubDatalayerManagerImpl_Factory(applicationContextProvider, pubDatalayerKeywordsProvider, telnoLiaManagerProvider, isUserLoggedInProvider);
  }

  public static PubDatalayerManagerImpl newInstance(Context applicationContext,
      PubDatalayerKeywords pubDatalayerKeywords, TelnoLiaManager telnoLiaManager,
      Provider<Boolean> isUserLoggedInProvider) {
    return new PubDatalayerManagerImpl(applicationContext, pubDatalayerKeywords, telnoLiaManager, isUserLoggedInProvider);
  }
}
