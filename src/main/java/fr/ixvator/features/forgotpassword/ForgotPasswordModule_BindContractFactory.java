/*
 * Supplies ForgotPasswordContract by delegating to the module's bindContract method: get() obtains
 * a ForgotPasswordContractImpl from implProvider and passes it, with the stored module instance,
 * to the static bindContract. The result is null-checked before it is returned.
 */
package fr.ixvator.features.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class ForgotPasswordModule_BindContractFactory implements Factory<ForgotPasswordContract> {
  public final ForgotPasswordModule module;

  public final Provider<ForgotPasswordContractImpl> implProvider;

  public ForgotPasswordModule_BindContractFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordContractImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ForgotPasswordContract get() {
    // implProvider is read on every call and nothing is cached here.
    return bindContract(module, implProvider.get());
  }

  public static ForgotPasswordModule_BindContractFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordContractImpl> implProvider) {
    return new ForgotPasswordModule_BindContractFactory(module, implProvider);
  }

  public static ForgotPasswordContract bindContract(ForgotPasswordModule instance,
      ForgotPasswordContractImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindContract(impl));
  }
}
