/*
 * Supplies the reception confirmation API service to the injector, built from a Retrofit instance.
 * get takes a Retrofit from the provider and hands it to the static provide method, which
 * delegates to the module companion.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RenleRenReceptionConfirmationModule_Companion_ProvideRenleRenReceptionConfirmationApiServiceFactory implements Factory<RenleRenReceptionConfirmationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RenleRenReceptionConfirmationModule_Companion_ProvideRenleRenReceptionConfirmationApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenleRenReceptionConfirmationApiService get() {
    // The Retrofit is fetched on every get, so the provider's scope decides whether each service
    // shares one instance.
    return provideRenleRenReceptionConfirmationApiService(retrofitProvider.get());
  }

  public static RenleRenReceptionConfirmationModule_Companion_ProvideRenleRenReceptionConfirmationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RenleRenReceptionConfirmationModule_Companion_ProvideRenleRenReceptionConfirmationApiServiceFactory(retrofitProvider);
  }

  public static RenleRenReceptionConfirmationApiService provideRenleRenReceptionConfirmationApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so a
    // null service never reaches a caller.
    return Preconditions.checkNotNullFromProvides(RenleRenReceptionConfirmationModule.Companion.provideRenleRenReceptionConfirmationApiService(retrofit));
  }
}
