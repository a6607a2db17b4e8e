/*
 * Fills the two injected fields of a DallaNoActivity after the activity already exists. The
 * constructor and create only store one provider per dependency. injectMembers then calls get on
 * each provider and hands the result to a static setter that writes the matching field. The static
 * setters can also be called on their own to set one field without going through a provider.
 */
package fr.ixvator.features.dallano;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaNoActivity_MembersInjector implements MembersInjector<DallaNoActivity> {
  // This provider is queried once per injectMembers call. Whether repeated calls return a new
  // client or a shared one depends on the provider passed in, not on this class.
  public final Provider<SmsRetrieverClient> smsRetrieverClientProvider;

  public final Provider<ValidateCodeViewModel.Factory> validateCodeViewModelFactoryProvider;

  public DallaNoActivity_MembersInjector(Provider<SmsRetrieverClient> smsRetrieverClientProvider,
      Provider<ValidateCodeViewModel.Factory> validateCodeViewModelFactoryProvider) {
    this.smsRetrieverClientProvider = smsRetrieverClientProvider;
    this.validateCodeViewModelFactoryProvider = validateCodeViewModelFactoryProvider;
  }

  public static MembersInjector<DallaNoActivity> create(
      Provider<SmsRetrieverClient> smsRetrieverClientProvider,
      Provider<ValidateCodeViewModel.Factory> validateCodeViewModelFactoryProvider) {
    return new DallaNoActivity_MembersInjector(smsRetrieverClientProvider, validateCodeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DallaNoActivity instance) {
    // Both fields are assigned directly, so they must not be private on DallaNoActivity.
    injectSmsRetrieverClient(instance, smsRetrieverClientProvider.get());
    injectValidateCodeViewModelFactory(instance, validateCodeViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dallano.DallaNoActivity.smsRetrieverClient")
  public static void injectSmsRetrieverClient(DallaNoActivity instance,
      SmsRetrieverClient smsRetrieverClient) {
    instance.smsRetrieverClient = smsRetrieverClient;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallano.DallaNoActivity.validateCodeViewModelFactory")
  public static void injectValidateCodeViewModelFactory(DallaNoActivity instance,
      ValidateCodeViewModel.Factory validateCodeViewModelFactory) {
    instance.validateCodeViewModelFactory = validateCodeViewModelFactory;
  }
}
