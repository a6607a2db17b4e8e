/*
 * Dagger factory for NorlalioResultPasswordInformationMapper.Impl, which needs one
 * CoroutineDispatcher. The QualifierMetadata entry records that the dispatcher binding is
 * qualified with the Dispatcher annotation, so it comes from that qualified binding rather than
 * from any unqualified dispatcher. get resolves the dispatcher and then constructs a new Impl on
 * each call.
 */
package fr.ixvator.features.braladex.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NorlalioResultPasswordInformationMapper_Impl_Factory implements Factory<NorlalioResultPasswordInformationMapper.Impl> {
    public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public NorlalioResultPasswordInformationMapper_Impl_Factory(
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public NorlalioResultPasswordInformationMapper.Impl get() {
        // The dispatcher is fetched on each call, so whatever the bound provider returns at that
        // moment is passed in.
        return newInstance(defaultDispatcherProvider.get());
    }

    public static NorlalioResultPasswordInformationMapper_Impl_Factory create(
            Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        return new NorlalioResultPasswordInformationMapper_Impl_Factory(defaultDispatcherProvider);
    }

    public static NorlalioResultPasswordInformationMapper.Impl newInstance(
            CoroutineDispatcher defaultDispatcher) {
        return new NorlalioResultPasswordInformationMapper.Impl(defaultDispatcher);
    }
}
