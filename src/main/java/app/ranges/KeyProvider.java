/*
 * Interface whose only member is a constant bound to the ContentKeys singleton.
 */
package app.ranges;

public interface KeyProvider {
    ContentKeys keys = ContentKeys.INSTANCE;
}
