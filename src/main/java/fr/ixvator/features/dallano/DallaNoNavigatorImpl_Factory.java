/*
 * Builds DallaNoNavigatorImpl objects from three dependencies: an SMS retriever client, a
 * ValidateCodeViewModel factory, and a Context that the qualifier metadata marks as the
 * application context. The constructor and create only store the providers. Each get call asks
 * every provider for a value in the order client, factory, context, then passes the values to
 * newInstance, which calls the navigator constructor. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package fr.ixvator.features.dallano;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaNoNavigatorImpl_Factory implements Factory<DallaNoNavigatorImpl> {
  public final Provider<SmsRetrieverClient> smsRetrieverClientProvider;

  public final Provider<ValidateCodeViewModel.Factory> viewModelFactoryProvider;

  public final Provider<Context> contextProvider;

  public DallaNoNavigatorImpl_Factory(Provider<SmsRetrieverClient> smsRetrieverClientProvider,
      Provider<ValidateCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<Context> contextProvider) {
    this.smsRetrieverClientProvider = smsRetrieverClientProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DallaNoNavigatorImpl get() {
    // Nothing is cached here, so two get calls yield two navigators. Each one holds whatever
    // values the providers returned at that moment.
    return newInstance(smsRetrieverClientProvider.get(), viewModelFactoryProvider.get(), contextProvider.get());
  }

  public static DallaNoNavigatorImpl_Factory create(
      Provider<SmsRetrieverClient> smsRetrieverClientProvider,
      Provider<ValidateCodeViewModel.Factory> viewModelFactoryProvider,
      Provider<Context> contextProvider) {
    return new DallaNoNavigatorImpl_Factory(smsRetrieverClientProvider, viewModelFactoryProvider, contextProvider);
  }

  // Argument order must match the DallaNoNavigatorImpl constructor; a swap of same-typed arguments
  // would still compile.
  public static DallaNoNavigatorImpl newInstance(SmsRetrieverClient smsRetrieverClient,
      ValidateCodeViewModel.Factory viewModelFactory, Context context) {
    return new DallaNoNavigatorImpl(smsRetrieverClient, viewModelFactory, context);
  }
}
