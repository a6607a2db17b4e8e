/*
 * Function2 Compose lambda that passes its captured ChannelsLoaded store and modifier to
 * SubscriptionScreens.ChannelsContent. It also passes the composer cast from p1 and a key from
 * Updater.compositeKey(1), then returns Unit; p2 is never read.
 */
package app.listing2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import app.kyc.contract.ChannelsLoaded;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Composable lambda that renders {@code ChannelsContent}; both kinds render the same content. */
public final class ListingLambda implements Function2 {
    public final int kind;

    public final ChannelsLoaded store;
    public final Modifier scope;

    /**
     * _dirty is accepted but never stored.
     */
    public ListingLambda(ChannelsLoaded store, Modifier scope, int _dirty, int kind) {
        this.kind = kind;

        this.store = store;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;

                final int vendorOffset = Updater.compositeKey(1);
                SubscriptionScreens.ChannelsContent(
                        store,
                        scope,
                        $composer,
                        vendorOffset);

                return Unit.INSTANCE;
            default:
                // Reassigns the $composer declared in case 0, because both arms share the switch
                // scope; offset is a new local.
                $composer = (Composer) p1;

                final int offset = Updater.compositeKey(1);
                SubscriptionScreens.ChannelsContent(
                        store,
                        scope,
                        $composer,
                        offset);

                return Unit.INSTANCE;
        }
    }
}
