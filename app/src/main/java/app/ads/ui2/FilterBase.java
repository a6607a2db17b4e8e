/*
 * Empty abstract root of the filter types, extended here by KeyValueFilter.
 */
package app.ads.ui2;

public abstract class FilterBase {
}
