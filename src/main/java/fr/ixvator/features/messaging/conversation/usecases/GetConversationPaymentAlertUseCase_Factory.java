/*
 * Dagger factory for GetConversationPaymentAlertUseCase, which takes no dependencies, so no
 * providers are stored.
 */
package fr.ixvator.features.messaging.conversation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetConversationPaymentAlertUseCase_Factory implements Factory<GetConversationPaymentAlertUseCase> {
  @Override
  public GetConversationPaymentAlertUseCase get() {
    return newInstance();
  }

  // Always returns the one shared factory from InstanceHolder, but get() still builds a new use
  // case each time.
  public static GetConversationPaymentAlertUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetConversationPaymentAlertUseCase newInstance() {
    return new GetConversationPaymentAlertUseCase();
  }

  // The holder defers creating INSTANCE until create() first touches it, through lazy class
  // initialization in the JVM.
  private static final class InstanceHolder {
    private static final GetConversationPaymentAlertUseCase_Factory INSTANCE = new GetConversationPaymentAlertUseCase_Factory();
  }
}
