/*
 * Pairs a StringResources reference with a lazily produced String. The constructor's variant picks
 * which DefaultValueProvider backs the lazy value.
 */
package app.auth.account;

import app.models2.DefaultValueProvider;
import kotlin.Lazy;
import app.dispatch3.StringResources;
import app.jalnodor.EnumEntriesFactory;

public final class AccountErrorMessage {
    public final StringResources resources;
    public final Lazy lazyText$delegate;

    public AccountErrorMessage(StringResources resources, int variant) {
        // The variant selects which provider backs the lazily computed text.
        switch (variant) {
            case 1:
                this.resources = resources;
                this.lazyText$delegate = EnumEntriesFactory.lazyOf(new DefaultValueProvider(18));
                return;
            // Every variant other than 1, including 0 and negatives, takes this branch.
            default:
                this.resources = resources;
                this.lazyText$delegate = EnumEntriesFactory.lazyOf(new DefaultValueProvider(14));
                return;
        }
    }

    public String getLazyText() {
        // Reads through the Lazy; the cast assumes the provider yields a String.
        return (String) this.lazyText$delegate.getValue();
    }
}
