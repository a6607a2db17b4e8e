/*
 * Empty marker interface; the funnel type singletons list its implementers as their items.
 */
package app.search.funnel;

public interface FunnelItem {
}
