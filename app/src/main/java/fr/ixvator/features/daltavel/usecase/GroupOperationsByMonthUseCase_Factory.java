/*
 * Supplies GroupOperationsByMonthUseCase, which takes no constructor arguments. No providers are
 * needed, and one lazily created factory instance is shared by all callers.
 */
package fr.ixvator.features.daltavel.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupOperationsByMonthUseCase_Factory implements Factory<GroupOperationsByMonthUseCase> {
  @Override
  public GroupOperationsByMonthUseCase get() {
    // Returns a new use case each time, even though the factory itself is shared.
    return newInstance();
  }

  public static GroupOperationsByMonthUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupOperationsByMonthUseCase newInstance() {
    return new GroupOperationsByMonthUseCase();
  }

  public static final class InstanceHolder {
    public static final GroupOperationsByMonthUseCase_Factory INSTANCE = new GroupOperationsByMonthUseCase_Factory();
  }
}
