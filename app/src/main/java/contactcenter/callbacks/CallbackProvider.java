/*
 * Supplies a Kotlin function with no arguments through getCallback.
 */
package contactcenter.callbacks;

public interface CallbackProvider {
    kotlin.jvm.functions.Function0 getCallback();
}
