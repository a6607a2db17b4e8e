package app.checkout.callback;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import reflect.KClassRef;

/**
 * Callbacks keyed by a class reference, one per outcome of a checkout result.
 */
public interface ResultListener {
    void onSuccess(KClassRef key, KSerializer value);

    void onError(KClassRef key, Function1 action);

    void onCancel(KClassRef key, Function1 action);

    void onRetry(KClassRef key, Function1 action);

    /**
     * Carries a value from one key to another in a single call.
     */
    void onTransfer(KClassRef from, KClassRef to, KSerializer value);
}
