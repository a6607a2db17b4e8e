/*
 * Empty marker interface that AdOptionsUi implements to count as an item.
 */
package ad.options.state;

public interface AdOptionsItem {
}
