/*
 * Dependency-free factory for ForgotPasswordContractImpl: create() hands back one shared factory
 * held in InstanceHolder, while each get() or newInstance() call constructs a new
 * ForgotPasswordContractImpl.
 */
package fr.ixvator.features.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordContractImpl_Factory implements Factory<ForgotPasswordContractImpl> {
  @Override
  public ForgotPasswordContractImpl get() {
    return newInstance();
  }

  public static ForgotPasswordContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordContractImpl newInstance() {
    return new ForgotPasswordContractImpl();
  }

  // The nested holder defers building INSTANCE until create() first touches it, and class
  // initialization guarantees it is built once.
  public static final class InstanceHolder {
    public static final ForgotPasswordContractImpl_Factory INSTANCE = new ForgotPasswordContractImpl_Factory();
  }
}
