/*
 * Assembles LorbeNixDepositUseCase from QuestionsUseCase, a shipping-pro delivery options
 * formatter, two repositories and a vehicle lookup use case. create stores the providers, and
 * get() resolves them in declaration order and passes the results to newInstance, the plain
 * constructor call. The QuestionsUseCase can come from QuestionsUseCase_Factory, which itself
 * takes a DepositAnswersRepository, so this use case may reach that repository both directly and
 * through QuestionsUseCase; whether those are one object depends on the repository's binding.
 */
package fr.ixvator.domains.obvenex.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.domains.obvenex.repositories.DynamicLorbeNixRepository;
import fr.ixvator.domains.obvenex.usecases.shippingpro.FormatProShippingDeliveryOptionsUseCase;
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCase;

import javax.inject.Provider;

/**
 * Builds LorbeNixDepositUseCase from five providers; each get() call resolves them fresh, so any
 * scoping comes from the bindings, not this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LorbeNixDepositUseCase_Factory implements Factory<LorbeNixDepositUseCase> {
  /**
   * Resolved first in get(); if this provider throws, none of the other four is called.
   */
  public final Provider<QuestionsUseCase> questionsUseCaseProvider;

  /**
   * Only its type is fixed here; the factory neither inspects nor validates the object it
   * receives.
   */
  public final Provider<FormatProShippingDeliveryOptionsUseCase> formatProShippingDeliveryOptionsUseCaseProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<DynamicLorbeNixRepository> dynamicLorbeNixRepositoryProvider;

  public final Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider;

  /**
   * Only stores references; no provider is called until get(), so the factory can exist before any
   * of its dependencies has been built.
   */
  public LorbeNixDepositUseCase_Factory(Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<FormatProShippingDeliveryOptionsUseCase> formatProShippingDeliveryOptionsUseCaseProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicLorbeNixRepository> dynamicLorbeNixRepositoryProvider,
      Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
    this.formatProShippingDeliveryOptionsUseCaseProvider = formatProShippingDeliveryOptionsUseCaseProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.dynamicLorbeNixRepositoryProvider = dynamicLorbeNixRepositoryProvider;
    this.getVehicleAoidUseCaseProvider = getVehicleAoidUseCaseProvider;
  }

  @Override
  public LorbeNixDepositUseCase get() {
    // Argument order must match the LorbeNixDepositUseCase constructor; two swapped providers of
    // the same type would compile yet inject the wrong object.
    return newInstance(questionsUseCaseProvider.get(), formatProShippingDeliveryOptionsUseCaseProvider.get(), depositAnswersRepositoryProvider.get(), dynamicLorbeNixRepositoryProvider.get(), getVehicleAoidUseCaseProvider.get());
  }

  public static LorbeNixDepositUseCase_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider,
      Provider<FormatProShippingDeliveryOptionsUseCase> formatProShippingDeliveryOptionsUseCaseProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<DynamicLorbeNixRepository> dynamicLorbeNixRepositoryProvider,
      Provider<GetVehicleAoidUseCase> getVehicleAoidUseCaseProvider) {
    return new LorbeNixDepositUseCase_Factory(questionsUseCaseProvider, formatProShippingDeliveryOptionsUseCaseProvider, depositAnswersRepositoryProvider, dynamicLorbeNixRepositoryProvider, getVehicleAoidUseCaseProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch with the LorbeNixDepositUseCase constructor
   * shows up as a compile error here rather than at runtime.
   */
  public static LorbeNixDepositUseCase newInstance(QuestionsUseCase questionsUseCase,
      FormatProShippingDeliveryOptionsUseCase formatProShippingDeliveryOptionsUseCase,
      DepositAnswersRepository depositAnswersRepository,
      DynamicLorbeNixRepository dynamicLorbeNixRepository,
      GetVehicleAoidUseCase getVehicleAoidUseCase) {
    return new LorbeNixDepositUseCase(questionsUseCase, formatProShippingDeliveryOptionsUseCase, depositAnswersRepository, dynamicLorbeNixRepository, getVehicleAoidUseCase);
  }
}
