/*
 * Supplies the RxJava Scheduler bound by JobVMModules as a Dagger Factory. Both get and the static
 * provideScheduler call provideScheduler on the module instance held in the field, and a null
 * result is rejected.
 */
package fr.ixvator.quadera.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.rxjava3.core.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobVMModules_ProvideSchedulerFactory implements Factory<Scheduler> {
  public final JobVMModules module;

  public JobVMModules_ProvideSchedulerFactory(JobVMModules module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static JobVMModules_ProvideSchedulerFactory create(JobVMModules module) {
    return new JobVMModules_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(JobVMModules instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding never hands out a null Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
