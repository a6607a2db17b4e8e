/*
 * Dagger factory for ActivitySectorDataParser, built from a Gson instance and a dispatcher
 * qualified as DefaultDispatcher. The empty ScopeMetadata marks the binding as unscoped. Each get
 * call therefore reads both providers again and constructs a new parser through newInstance.
 * create simply stores the providers for later get calls.
 */
package fr.ixvator.repositories.activitysector;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivitySectorDataParser_Factory implements Factory<ActivitySectorDataParser> {
  private final Provider<Gson> gsonProvider;

  // Provider of the DefaultDispatcher-qualified dispatcher, which is kept apart from the IO
  // dispatcher that other factories here take.
  private final Provider<CoroutineDispatcher> defaultProvider;

  public ActivitySectorDataParser_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> defaultProvider) {
    this.gsonProvider = gsonProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public ActivitySectorDataParser get() {
    return newInstance(gsonProvider.get(), defaultProvider.get());
  }

  public static ActivitySectorDataParser_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> defaultProvider) {
    return new ActivitySectorDataParser_Factory(gsonProvider, defaultProvider);
  }

  // The parameter is named default_ because default is a reserved word in Java and cannot be used
  // as an identifier.
  public static ActivitySectorDataParser newInstance(Gson gson, CoroutineDispatcher default_) {
    return new ActivitySectorDataParser(gson, default_);
  }
}
