/*
 * Supplies JobHeadersUseCase objects with no dependencies through one shared factory that builds a
 * new use case on every get.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobHeadersUseCase_Factory implements Factory<JobHeadersUseCase> {
  @Override
  public JobHeadersUseCase get() {
    return newInstance();
  }

  public static JobHeadersUseCase_Factory create() {
    // This always returns the same factory object, which InstanceHolder creates when its class is
    // first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static JobHeadersUseCase newInstance() {
    return new JobHeadersUseCase();
  }

  public static final class InstanceHolder {
    public static final JobHeadersUseCase_Factory INSTANCE = new JobHeadersUseCase_Factory();
  }
}
