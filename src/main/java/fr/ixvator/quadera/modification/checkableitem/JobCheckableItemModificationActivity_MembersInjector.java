/*
 * Lets Dagger fill the activity's factory field: injectMembers asks the held provider for a
 * view-model factory and hands it to the static injectFactory, which writes the field directly.
 * Dagger reaches this class through create, passing in the provider its graph builds.
 */
package fr.ixvator.quadera.modification.checkableitem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobCheckableItemModificationActivity_MembersInjector implements MembersInjector<JobCheckableItemModificationActivity> {
  // Queried once per injectMembers call; whether that yields a fresh or shared factory depends on
  // how the graph binds it.
  private final Provider<JobCheckableItemModificationViewModel.Factory> factoryProvider;

  public JobCheckableItemModificationActivity_MembersInjector(
      Provider<JobCheckableItemModificationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<JobCheckableItemModificationActivity> create(
      Provider<JobCheckableItemModificationViewModel.Factory> factoryProvider) {
    return new JobCheckableItemModificationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(JobCheckableItemModificationActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity.factory")
  public static void injectFactory(JobCheckableItemModificationActivity instance,
      JobCheckableItemModificationViewModel.Factory factory) {
    // A plain field write with no null check, so the field cannot be private.
    instance.factory = factory;
  }
}
