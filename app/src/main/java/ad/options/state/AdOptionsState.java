/*
 * Abstract base for ad options states, declaring no members of its own.
 */
package ad.options.state;

public abstract class AdOptionsState {
}
