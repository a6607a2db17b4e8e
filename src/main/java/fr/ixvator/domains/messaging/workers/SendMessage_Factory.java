/*
 * Supplies SendMessage instances, each built around the WorkManager the provider returns at the
 * time of get(); create wires the single provider and newInstance builds from a ready WorkManager.
 */
package fr.ixvator.domains.messaging.workers;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessage_Factory implements Factory<SendMessage> {
  public final Provider<WorkManager> workManagerProvider;

  public SendMessage_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SendMessage get() {
    return newInstance(workManagerProvider.get());
  }

  public static SendMessage_Factory create(Provider<WorkManager> workManagerProvider) {
    return new SendMessage_Factory(workManagerProvider);
  }

  public static SendMessage newInstance(WorkManager workManager) {
    return new SendMessage(workManager);
  }
}
