/*
 * A stateless CtaUiState variant, reached through its shared INSTANCE constant.
 */
package adview.cta;

public final class CtaLoading extends CtaUiState {
    public static final CtaLoading INSTANCE = new CtaLoading();
}
