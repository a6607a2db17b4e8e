/*
 * Callback contract keyed by Kotlin classes. Success and transfer pass a serializer, while error,
 * cancel and retry each take a one-argument function.
 */
package app.checkout.callback;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface ResultListener {
    void onSuccess(KClass key, KSerializer value);

    void onError(KClass key, Function1 action);

    void onCancel(KClass key, Function1 action);

    void onRetry(KClass key, Function1 action);

    void onTransfer(KClass from, KClass to, KSerializer value);
}
