/*
 * Adapts a raw BiConsumer call to one of three handler types picked by kind. accept casts target
 * by that number, using LambdaDispatcher for 0 and 1, ReferenceDispatcher for 2 to 4, and
 * SellerActionHandler for anything else, then forwards both arguments unchanged. Kind and target
 * are fixed together at construction.
 */
package app.dispatch2;

import java.util.function.BiConsumer;

import app.dispatch10.SellerActionHandler;
import app.obsadex.ReferenceDispatcher;
import app.search.location2.ValroRixViewModel;

public final class CallbackAdapter implements BiConsumer {

    /**
     * Must agree with target's runtime type, or accept throws ClassCastException; for example,
     * kind 2 with a LambdaDispatcher target fails on the first call.
     */
    public final int kind;

    public final Object target;

    public CallbackAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object first, final Object second) {
        int i = this.kind;
        Object receiver = this.target;
        // Each case only casts and forwards, so two kinds that share a type behave the same; kind
        // 3 and kind 4 both end in ReferenceDispatcher.invoke.
        switch (i) {
            case 0:
                ((LambdaDispatcher) receiver).invoke(first, second);
                break;
            case 1:
                ((LambdaDispatcher) receiver).invoke(first, second);
                break;
            case 2:
                ((ReferenceDispatcher) receiver).invoke(first, second);
                break;
            case 3:
                ((ReferenceDispatcher) receiver).invoke(first, second);
                break;
            case 4:
                ((ReferenceDispatcher) receiver).invoke(first, second);
                break;
            // Reached for 5 and for every other value, negatives included; kind 9, for example,
            // casts target to SellerActionHandler.
            default:
                SellerActionHandler handler = (SellerActionHandler) receiver;
                oe0.x_2[] properties = ValroRixViewModel.delegatedProperties;
                handler.invoke(first, second);
                break;
        }
    }
}
