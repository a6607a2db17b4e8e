/*
 * Builds SharedPreferenceStorage objects from an Android Context and a preferences file name. The
 * Context provider carries the ApplicationContext qualifier and the String provider the
 * SharedPreferencesFileName qualifier. As a result, the storage receives the application-level
 * context rather than an activity's, and a name bound for this purpose rather than any String in
 * the graph.
 */
package fr.ixvator.connect.internal.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.connect.internal.injection.SharedPreferencesFileName"
})
@DaggerGenerated
public final class SharedPreferenceStorage_Factory implements Factory<SharedPreferenceStorage> {
  public final Provider<Context> contextProvider;

  // Qualified String binding. Without the qualifier, this dependency would be indistinguishable
  // from any other unqualified String in the graph.
  public final Provider<String> preferencesFileNameProvider;

  public SharedPreferenceStorage_Factory(Provider<Context> contextProvider,
      Provider<String> preferencesFileNameProvider) {
    this.contextProvider = contextProvider;
    this.preferencesFileNameProvider = preferencesFileNameProvider;
  }

  // Reads both providers on every call, so each storage gets whatever context and name they yield
  // at that moment. The factory adds no null checks of its own.
  @Override
  public SharedPreferenceStorage get() {
    return newInstance(contextProvider.get(), preferencesFileNameProvider.get());
  }

  public static SharedPreferenceStorage_Factory create(Provider<Context> contextProvider,
      Provider<String> preferencesFileNameProvider) {
    return new SharedPreferenceStorage_Factory(contextProvider, preferencesFileNameProvider);
  }

  public static SharedPreferenceStorage newInstance(Context context, String preferencesFileName) {
    return new SharedPreferenceStorage(context, preferencesFileName);
  }
}
