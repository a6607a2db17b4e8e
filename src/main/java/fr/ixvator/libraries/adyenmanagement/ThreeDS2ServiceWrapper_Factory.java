/*
 * Builds ThreeDS2ServiceWrapper objects for Dagger from three providers: an application Context, a
 * ThreeDS2Service and a CoroutineDispatcher marked with the Dispatcher qualifier. Each get call
 * reads all three providers and passes the values to the wrapper's constructor through
 * newInstance. The Singleton scope metadata lets the component keep a single wrapper, while this
 * factory itself keeps none.
 */
package fr.ixvator.libraries.adyenmanagement;

import android.content.Context;

import com.adyen.threeds2.ThreeDS2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class ThreeDS2ServiceWrapper_Factory implements Factory<ThreeDS2ServiceWrapper> {
  public final Provider<Context> contextProvider;

  public final Provider<ThreeDS2Service> threeDS2ServiceProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ThreeDS2ServiceWrapper_Factory(Provider<Context> contextProvider,
      Provider<ThreeDS2Service> threeDS2ServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.threeDS2ServiceProvider = threeDS2ServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ThreeDS2ServiceWrapper get() {
    // All three providers are read on every call, in constructor-parameter order, so any work done
    // to obtain their values repeats each time get runs.
    return newInstance(contextProvider.get(), threeDS2ServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static ThreeDS2ServiceWrapper_Factory create(Provider<Context> contextProvider,
      Provider<ThreeDS2Service> threeDS2ServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ThreeDS2ServiceWrapper_Factory(contextProvider, threeDS2ServiceProvider, defaultDispatcherProvider);
  }

  // Lets callers that already hold the three values build a wrapper directly, without going
  // through providers.
  public static ThreeDS2ServiceWrapper newInstance(Context context, ThreeDS2Service threeDS2Service,
      CoroutineDispatcher defaultDispatcher) {
    return new ThreeDS2ServiceWrapper(context, threeDS2Service, defaultDispatcher);
  }
}
