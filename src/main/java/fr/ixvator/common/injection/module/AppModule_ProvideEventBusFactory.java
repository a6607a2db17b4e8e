/*
 * Hands out the EventBus returned by AppModule.provideEventBus, which takes no arguments, so the
 * only state kept is the module itself.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * @see AppModule
 */
public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {

    private final AppModule module;

    public AppModule_ProvideEventBusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EventBus get() {
        // No instance is cached here; every get() calls the module method again.
        return proxyProvideEventBus(module);
    }

    public static AppModule_ProvideEventBusFactory create(AppModule module) {
        return new AppModule_ProvideEventBusFactory(module);
    }

    public static EventBus proxyProvideEventBus(AppModule instance) {
        // A null EventBus from the module becomes a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                instance.provideEventBus(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
