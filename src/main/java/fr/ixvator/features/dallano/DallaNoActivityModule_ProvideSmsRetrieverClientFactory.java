/*
 * Supplies an SmsRetrieverClient to Dagger. get pulls a FragmentActivity from activityProvider and
 * passes it, with the module, to provideSmsRetrieverClient, which delegates to the module and
 * rejects a null result. The ScopeMetadata marks the binding as activity-scoped, but this class
 * keeps no cached instance, so each get call asks the module again.
 */
package fr.ixvator.features.dallano;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class DallaNoActivityModule_ProvideSmsRetrieverClientFactory implements Factory<SmsRetrieverClient> {
  public final DallaNoActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public DallaNoActivityModule_ProvideSmsRetrieverClientFactory(DallaNoActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsRetrieverClient get() {
    // activityProvider is resolved on every call, so the client is built for whatever activity the
    // provider yields at that moment.
    return provideSmsRetrieverClient(module, activityProvider.get());
  }

  public static DallaNoActivityModule_ProvideSmsRetrieverClientFactory create(
      DallaNoActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new DallaNoActivityModule_ProvideSmsRetrieverClientFactory(module, activityProvider);
  }

  public static SmsRetrieverClient provideSmsRetrieverClient(DallaNoActivityModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsRetrieverClient(activity));
  }
}
