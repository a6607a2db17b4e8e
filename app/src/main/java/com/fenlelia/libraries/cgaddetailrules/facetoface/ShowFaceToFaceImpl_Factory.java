/*
 * Dagger factory for ShowFaceToFaceImpl that combines the UserIsPart flag, the UserId string and
 * the ExperimentsManager. create keeps the three providers. Each get resolves only the experiments
 * manager and passes the two qualified providers through unread, so the flag and the id are not
 * fetched when the instance is built. newInstance does the same construction once the manager is
 * already resolved.
 */
package com.fenlelia.libraries.cgaddetailrules.facetoface;

import com.fenlelia.libraries.experiments.ExperimentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserIsPart", "fr.ixvator.coreinjection.qualifier.UserId"})
@DaggerGenerated
public final class ShowFaceToFaceImpl_Factory implements Factory<ShowFaceToFaceImpl> {
  public final Provider<Boolean> userIsPartProvider;

  public final Provider<String> userIdProvider;

  public final Provider<ExperimentsManager> experimentsProvider;

  public ShowFaceToFaceImpl_Factory(Provider<Boolean> userIsPartProvider,
      Provider<String> userIdProvider, Provider<ExperimentsManager> experimentsProvider) {
    this.userIsPartProvider = userIsPartProvider;
    this.userIdProvider = userIdProvider;
    this.experimentsProvider = experimentsProvider;
  }

  @Override
  public ShowFaceToFaceImpl get() {
    // Argument order must follow the ShowFaceToFaceImpl constructor: part flag, user id, then
    // experiments manager.
    return newInstance(userIsPartProvider, userIdProvider, experimentsProvider.get());
  }

  public static ShowFaceToFaceImpl_Factory create(Provider<Boolean> userIsPartProvider,
      Provider<String> userIdProvider, Provider<ExperimentsManager> experimentsProvider) {
    return new ShowFaceToFaceImpl_Factory(userIsPartProvider, userIdProvider, experimentsProvider);
  }

  public static ShowFaceToFaceImpl newInstance(Provider<Boolean> userIsPart,
      Provider<String> userId, ExperimentsManager experiments) {
    return new ShowFaceToFaceImpl(userIsPart, userId, experiments);
  }
}
