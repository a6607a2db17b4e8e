/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package adview.promotercta;

public interface PromoterCtaEvents {
}
