/*
 * Creates EnqueueSendMessageImpl objects from an injected WorkManager. get() resolves the
 * WorkManager through the stored provider and passes it to newInstance, which calls the
 * constructor. No scope is recorded, so each get() returns a fresh instance, and create() and
 * newInstance() let callers build the factory or the object directly.
 */
package fr.ixvator.repositories.messaging.workers;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnqueueSendMessageImpl_Factory implements Factory<EnqueueSendMessageImpl> {
  public final Provider<WorkManager> workManagerProvider;

  public EnqueueSendMessageImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueSendMessageImpl get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueSendMessageImpl_Factory create(Provider<WorkManager> workManagerProvider) {
    return new EnqueueSendMessageImpl_Factory(workManagerProvider);
  }

  public static EnqueueSendMessageImpl newInstance(WorkManager workManager) {
    return new EnqueueSendMessageImpl(workManager);
  }
}
