/*
 * Marks a javax.inject Provider as a factory for the injection helpers.
 */
package app.inject;

import javax.inject.Provider;

public interface Factory extends Provider {
}
