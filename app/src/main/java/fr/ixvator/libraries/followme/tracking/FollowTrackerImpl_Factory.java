/*
 * Builds FollowTrackerImpl objects from a DomainTracker supplied on demand. get() pulls a
 * DomainTracker from the stored provider and hands it to newInstance, the single place the
 * constructor is called. No scope or qualifier is recorded, so nothing is cached here and each
 * call yields a new tracker.
 */
package fr.ixvator.libraries.followme.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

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
public final class FollowTrackerImpl_Factory implements Factory<FollowTrackerImpl> {
    // Asked once per get(), so whether trackers share a DomainTracker depends on what this
    // provider returns.
    public final Provider<DomainTracker> domainTrackerProvider;

    public FollowTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider) {
        this.domainTrackerProvider = domainTrackerProvider;
    }

    @Override
    public FollowTrackerImpl get() {
        return newInstance(domainTrackerProvider.get());
    }

    public static FollowTrackerImpl_Factory create(Provider<DomainTracker> domainTrackerProvider) {
        return new FollowTrackerImpl_Factory(domainTrackerProvider);
    }

    public static FollowTrackerImpl newInstance(DomainTracker domainTracker) {
        return new FollowTrackerImpl(domainTracker);
    }
}
