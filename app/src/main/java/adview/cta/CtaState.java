/*
 * An empty abstract base class that CtaAd and CtaHidden extend.
 */
package adview.cta;

public abstract class CtaState {
}
