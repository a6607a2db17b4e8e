/*
 * Provides one TextResolver instance through INSTANCE, so callers share it rather than
 * constructing their own.
 */
package app.providers2;

import app.ui.text.TextResolver;

// Shared stateless instance
public final class SharedInstanceProvider implements TextResolver {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();
}
