/*
 * Builds an AdViewShippingViewModel for a scope from three helpers, each given a value from the
 * component's getUserUseCaseProvider. get() is called once per helper, three times in all, so
 * whether the helpers share one instance depends on that provider.
 */
package app.di2;

import app.ads.CtaVisibilityChecker;
import app.ads3.TaggedHandler;
import app.autofill.RemoteDataSource;
import app.contract.CallbackMarker;
import delivery.option.AdViewShippingViewModel;

public final class SessionFactory {
    public final SwitchingProvider owner;

    public SessionFactory(
            SwitchingProvider provider
    ) {
        owner = provider;
    }

    public final AdViewShippingViewModel createSession(
            CallbackMarker scope
    ) {
        AppComponent component = owner.component;
        RemoteDataSource remote = new RemoteDataSource(
                component.getUserUseCaseProvider.get()
        );
        CtaVisibilityChecker ctaVisibilityChecker = new CtaVisibilityChecker(
                component.getUserUseCaseProvider.get(),
                1
        );
        TaggedHandler taggedHandler =
                new TaggedHandler(
                        component.getUserUseCaseProvider.get()
                );
        // After the scope, the helpers go in the order data source, visibility checker, handler.
        return new AdViewShippingViewModel(
                scope,
                remote,
                ctaVisibilityChecker,
                taggedHandler
        );
    }
}
