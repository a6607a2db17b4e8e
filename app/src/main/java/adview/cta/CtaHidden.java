/*
 * A stateless CtaState variant, used through its single shared INSTANCE.
 */
package adview.cta;

public final class CtaHidden extends CtaState {
    public static final CtaHidden INSTANCE = new CtaHidden();
}
