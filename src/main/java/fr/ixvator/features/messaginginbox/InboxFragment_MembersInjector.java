/*
 * Fills seven fields of an InboxFragment: a PerformanceTraceReporter and six navigators. The
 * constructor and create only store the Providers. injectMembers resolves each Provider and writes
 * the result through its own static setter, in a fixed order that starts with traceReporter and
 * ends with obveNexNavigator. Nothing is resolved before injectMembers, so any failure in a
 * Provider shows up during that call rather than at construction.
 */
package fr.ixvator.features.messaginginbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.addeposit.AdDepositNavigator;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.messagingactivation.MessagingActivationNavigator;
import fr.ixvator.features.solbenia.SolbeNiaNavigator;
import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.notification.navigation.NotificationSettingsNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  public final Provider<PerformanceTraceReporter> traceReporterProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider;

  public final Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider;

  public final Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider;

  public final Provider<AdDepositNavigator> adDepositNavigatorProvider;

  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  // Parameter order follows the field order. All seven Providers wrap different types, so passing
  // them in the wrong order fails to compile instead of silently crossing fields.
  public InboxFragment_MembersInjector(
      Provider<PerformanceTraceReporter> traceReporterProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider,
      Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.traceReporterProvider = traceReporterProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.notificationSettingsNavigatorProvider = notificationSettingsNavigatorProvider;
    this.solbeNiaNavigatorProvider = solbeNiaNavigatorProvider;
    this.messagingActivationNavigatorProvider = messagingActivationNavigatorProvider;
    this.adDepositNavigatorProvider = adDepositNavigatorProvider;
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  // Returns the MembersInjector interface rather than this class, so callers see only
  // injectMembers and the public setters.
  public static MembersInjector<InboxFragment> create(
      Provider<PerformanceTraceReporter> traceReporterProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<SolbeNiaNavigator> solbeNiaNavigatorProvider,
      Provider<MessagingActivationNavigator> messagingActivationNavigatorProvider,
      Provider<AdDepositNavigator> adDepositNavigatorProvider,
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new InboxFragment_MembersInjector(traceReporterProvider, conversationNavigatorProvider, notificationSettingsNavigatorProvider, solbeNiaNavigatorProvider, messagingActivationNavigatorProvider, adDepositNavigatorProvider, obveNexNavigatorProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The seven resolve-and-assign steps run one after another. If a Provider throws, for example
    // the fourth one, the first three fields stay set and the remaining four stay as they were.
    injectTraceReporter(instance, traceReporterProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectNotificationSettingsNavigator(instance, notificationSettingsNavigatorProvider.get());
    injectSolbeNiaNavigator(instance, solbeNiaNavigatorProvider.get());
    injectMessagingActivationNavigator(instance, messagingActivationNavigatorProvider.get());
    injectAdDepositNavigator(instance, adDepositNavigatorProvider.get());
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
  }

  // Each setter writes its field with no check. Calling one with null clears that field, and
  // calling it again replaces the earlier value.
  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.traceReporter")
  public static void injectTraceReporter(InboxFragment instance,
      PerformanceTraceReporter traceReporter) {
    instance.traceReporter = traceReporter;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.conversationNavigator")
  public static void injectConversationNavigator(InboxFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  // Can be called on its own, for example to give a fragment only a notification settings
  // navigator, without resolving or touching the other six Providers.
  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.notificationSettingsNavigator")
  public static void injectNotificationSettingsNavigator(InboxFragment instance,
      NotificationSettingsNavigator notificationSettingsNavigator) {
    instance.notificationSettingsNavigator = notificationSettingsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.solbeNiaNavigator")
  public static void injectSolbeNiaNavigator(InboxFragment instance,
      SolbeNiaNavigator solbeNiaNavigator) {
    instance.solbeNiaNavigator = solbeNiaNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.messagingActivationNavigator")
  public static void injectMessagingActivationNavigator(InboxFragment instance,
      MessagingActivationNavigator messagingActivationNavigator) {
    instance.messagingActivationNavigator = messagingActivationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.adDepositNavigator")
  public static void injectAdDepositNavigator(InboxFragment instance,
      AdDepositNavigator adDepositNavigator) {
    instance.adDepositNavigator = adDepositNavigator;
  }

  // Final step of injectMembers. Once it returns, all seven fields hold what their Providers gave
  // during this call.
  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxFragment.obveNexNavigator")
  public static void injectObveNexNavigator(InboxFragment instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }
}
