/*
 * Builds VelvaLioPreferenceViewModel for Dagger from two providers, one for each use case the view
 * model takes. get resolves both providers at call time and passes the results to newInstance,
 * which calls the constructor. create only stores the providers.
 */
package fr.ixvator.features.velvalio.ui.consentpreference;

import com.fenlelia.velvalio.getmessagingconsent.GetVelvaLioUseCase;
import com.fenlelia.velvalio.sendmessagingconsent.SendVelvaLioUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioPreferenceViewModel_Factory implements Factory<VelvaLioPreferenceViewModel> {
  /**
   * Read on every get call rather than cached, so the use case instance depends on its own
   * binding's scope.
   */
  public final Provider<GetVelvaLioUseCase> getVelvaLioProvider;

  public final Provider<SendVelvaLioUseCase> sendVelvaLioProvider;

  public VelvaLioPreferenceViewModel_Factory(
      Provider<GetVelvaLioUseCase> getVelvaLioProvider,
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider) {
    this.getVelvaLioProvider = getVelvaLioProvider;
    this.sendVelvaLioProvider = sendVelvaLioProvider;
  }

  @Override
  public VelvaLioPreferenceViewModel get() {
    // Each call returns a new view model; the use cases come from whatever scope their own
    // bindings declare.
    return newInstance(getVelvaLioProvider.get(), sendVelvaLioProvider.get());
  }

  public static VelvaLioPreferenceViewModel_Factory create(
      Provider<GetVelvaLioUseCase> getVelvaLioProvider,
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider) {
    return new VelvaLioPreferenceViewModel_Factory(getVelvaLioProvider, sendVelvaLioProvider);
  }

  public static VelvaLioPreferenceViewModel newInstance(
      GetVelvaLioUseCase getVelvaLio,
      SendVelvaLioUseCase sendVelvaLio) {
    // Argument order must match the constructor: GetVelvaLioUseCase first, then
    // SendVelvaLioUseCase.
    return new VelvaLioPreferenceViewModel(getVelvaLio, sendVelvaLio);
  }
}
