/*
 * Abstract base for ad options UI values, each of which is an AdOptionsItem.
 */
package ad.options.state;

public abstract class AdOptionsUi implements AdOptionsItem {
}
