/*
 * Builds RalraLor objects around a lazily resolved WorkManager. The scope metadata marks the
 * binding as Reusable, and get wraps the stored WorkManager provider in a Lazy before passing it
 * to newInstance, which calls the one-argument constructor.
 */
package fr.ixvator.libraries.ralralor;

import androidx.work.WorkManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class RalraLor_Factory implements Factory<RalraLor> {
  public final Provider<WorkManager> workManagerProvider;

  public RalraLor_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RalraLor get() {
    // DoubleCheck.lazy asks the provider only on the first Lazy.get and caches that WorkManager
    // afterwards, so nothing is resolved until RalraLor asks for it; each get call creates a
    // separate Lazy.
    return newInstance(DoubleCheck.lazy(workManagerProvider));
  }

  public static RalraLor_Factory create(Provider<WorkManager> workManagerProvider) {
    return new RalraLor_Factory(workManagerProvider);
  }

  public static RalraLor newInstance(Lazy<WorkManager> workManager) {
    return new RalraLor(workManager);
  }
}
