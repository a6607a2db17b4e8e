/*
 * Implements ScreenProvider by reading two untyped references according to switchId. For switchId
 * 0 and 1 the provider must be an AdCardRenderer, otherwise an AnalyticsContainer, and getListener
 * hands it back cast to that type. getTracker returns the source as an AuthentNotificationHandler
 * for 1, or as an AnalyticsEventTracker for other non-zero ids. For 0 it builds a fresh
 * AdOptionsLoginRepository from the AppComponent reached through a HolderForXAlt source.
 */
package app.provider.factory;

import Nf0.B_2;

import app.adoptions.login.AdOptionsLoginRepository;
import app.analytics.AnalyticsEventTracker;
import app.config4.AdCardRenderer;
import app.di2.AppComponent;
import app.di2.HolderForXAlt;
import app.lifecycle3.LifecycleListener;
import app.notification2.AuthentNotificationHandler;
import app.notifications4.NotificationActionBuilder;
import app.provider.ScreenProvider;
import app.splash.AppHelper;
import app.steps.StepResult;
import app.tracking6.EventTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import coroutine.continuation.AnalyticsContainer;

public final class ScreenProviderFactory implements ScreenProvider {
    public final int switchId;
    public final Object source;
    public final LifecycleListener provider;

    public ScreenProviderFactory(Object source, LifecycleListener provider, int switchId) {
        this.switchId = switchId;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public LifecycleListener getListener(StepResult newState) {
        switch (this.switchId) {
            // A provider of the wrong type for the chosen id fails here with ClassCastException
            // rather than at construction.
            case 0:
                return (AdCardRenderer) this.provider;
            case 1:
                return (AdCardRenderer) this.provider;
            default:
                return (AnalyticsContainer) this.provider;
        }
    }

    @Override
    public EventTracker getTracker() {
        switch (this.switchId) {
            case 0:
                HolderForXAlt holderForXAlt = (HolderForXAlt) this.source;
                AdCardRenderer renderer = (AdCardRenderer) this.provider;
                AppComponent component = holderForXAlt.provider.component;
                // Each call pulls its dependencies from the component's providers and constructs a
                // new repository, so callers get a new instance on every call.
                return new AdOptionsLoginRepository((GetUserUseCase) component.getUserUseCaseProvider.get(), new AppHelper(10), (NotificationActionBuilder) component.notificationActionBuilderProvider.get(), component.appModule.context, renderer, (B_2) component.scopeProvider.get());
            case 1:
                return (AuthentNotificationHandler) this.source;
            default:
                return (AnalyticsEventTracker) this.source;
        }
    }
}
