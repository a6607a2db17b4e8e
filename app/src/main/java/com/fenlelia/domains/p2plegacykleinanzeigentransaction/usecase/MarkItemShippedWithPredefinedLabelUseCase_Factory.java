/*
 * Supplies MarkItemShippedWithPredefinedLabelUseCase instances to Dagger by pairing a stored
 * repository provider with the use case constructor. get() and the static newInstance share one
 * construction path.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class MarkItemShippedWithPredefinedLabelUseCase_Factory implements Factory<MarkItemShippedWithPredefinedLabelUseCase> {
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public MarkItemShippedWithPredefinedLabelUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkItemShippedWithPredefinedLabelUseCase get() {
    // Resolves the provider first and then delegates to newInstance, so every call returns a new
    // use case around whatever repository the provider gives back.
    return newInstance(repositoryProvider.get());
  }

  public static MarkItemShippedWithPredefinedLabelUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new MarkItemShippedWithPredefinedLabelUseCase_Factory(repositoryProvider);
  }

  // Static entry point that takes a repository already in hand, so a caller that holds one can
  // skip the provider.
  public static MarkItemShippedWithPredefinedLabelUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new MarkItemShippedWithPredefinedLabelUseCase(repository);
  }
}
