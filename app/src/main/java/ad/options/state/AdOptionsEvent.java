/*
 * Empty marker interface grouping event types for ad options.
 */
package ad.options.state;

public interface AdOptionsEvent {
}
