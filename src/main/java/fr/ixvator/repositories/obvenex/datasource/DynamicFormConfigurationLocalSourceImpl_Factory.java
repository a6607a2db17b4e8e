/*
 * Dagger factory for DynamicFormConfigurationLocalSourceImpl that holds providers for the
 * extra-field string provider and the escrow question provider. On each get() it resolves both and
 * passes them to the constructor. Nothing is cached here, and the empty scope metadata marks the
 * binding unscoped, so every call yields a new object.
 */
package fr.ixvator.repositories.obvenex.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormConfigurationLocalSourceImpl_Factory implements Factory<DynamicFormConfigurationLocalSourceImpl> {
  /**
   * Supplies the first constructor argument; it is resolved again on every get(), not captured
   * once at construction.
   */
  public final Provider<ExtraFieldStringProvider> extraFieldStringProvider;

  /**
   * Supplies the second constructor argument and, like the field above, is resolved lazily per
   * get().
   */
  public final Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider;

  public DynamicFormConfigurationLocalSourceImpl_Factory(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider,
      Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider) {
    this.extraFieldStringProvider = extraFieldStringProvider;
    this.escrowQuestionProvider = escrowQuestionProvider;
  }

  @Override
  public DynamicFormConfigurationLocalSourceImpl get() {
    // Because both providers are consulted anew on each call, two sources share a collaborator
    // only if that provider itself returns a shared instance.
    return newInstance(extraFieldStringProvider.get(), escrowQuestionProvider.get());
  }

  public static DynamicFormConfigurationLocalSourceImpl_Factory create(
      Provider<ExtraFieldStringProvider> extraFieldStringProvider,
      Provider<DynamicFormEscrowQuestionProvider> escrowQuestionProvider) {
    return new DynamicFormConfigurationLocalSourceImpl_Factory(extraFieldStringProvider, escrowQuestionProvider);
  }

  public static DynamicFormConfigurationLocalSourceImpl newInstance(
      ExtraFieldStringProvider extraFieldStringProvider,
      DynamicFormEscrowQuestionProvider escrowQuestionProvider) {
    return new DynamicFormConfigurationLocalSourceImpl(extraFieldStringProvider, escrowQuestionProvider);
  }
}
