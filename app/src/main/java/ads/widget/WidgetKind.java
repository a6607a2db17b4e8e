/*
 * Declares the empty type returned by AdsWidget.getKind; callers tell kinds apart by instanceof
 * checks on its implementations.
 */
package ads.widget;

public interface WidgetKind {
}
