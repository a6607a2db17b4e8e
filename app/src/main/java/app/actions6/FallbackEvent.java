package app.actions6;

/**
 * The event of {@link FallbackResult}: the biometric method was tried before, so the fallback method is used.
 */
public final class FallbackEvent implements ValidateCodeEvent {
    public static final FallbackEvent INSTANCE = new FallbackEvent();

    private FallbackEvent() {
    }
}
