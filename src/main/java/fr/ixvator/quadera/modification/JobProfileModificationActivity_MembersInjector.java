/*
 * Fills two fields of a JobProfileModificationActivity through Dagger's MembersInjector contract:
 * a DispatchingAndroidInjector<Object> and a view-model factory. injectMembers reads each of the
 * two stored providers and hands each value to its own static setter. The setters assign the
 * activity's fields directly and can also be called on their own with values obtained elsewhere.
 */
package fr.ixvator.quadera.modification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JobProfileModificationActivity_MembersInjector implements MembersInjector<JobProfileModificationActivity> {
  /**
   * Supplies the dispatching injector that the activity receives in its injector field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<JobProfileModificationViewModel.Factory> viewModelFactoryProvider;

  public JobProfileModificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<JobProfileModificationViewModel.Factory> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobProfileModificationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<JobProfileModificationViewModel.Factory> viewModelFactoryProvider) {
    return new JobProfileModificationActivity_MembersInjector(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobProfileModificationActivity instance) {
    // The injector is set before the view-model factory; if the second provider throws, the
    // activity keeps the new injector but not the new factory.
    injectInjector(instance, injectorProvider.get());
    // A null activity only fails here, or on the line above, with a NullPointerException after the
    // matching provider's get() has already run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.quadera.modification.JobProfileModificationActivity.injector")
  public static void injectInjector(JobProfileModificationActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // The field must stay non-private and in this package, because this assignment comes from
    // another class.
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.quadera.modification.JobProfileModificationActivity.viewModelFactory")
  public static void injectViewModelFactory(JobProfileModificationActivity instance,
      JobProfileModificationViewModel.Factory viewModelFactory) {
    // The view-model factory is assigned last, and any previous value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
