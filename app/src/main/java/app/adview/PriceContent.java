/*
 * Memberless type that VeldeDexIncluded implements, so that class can stand as price content.
 */
package app.adview;

public interface PriceContent {
}
