/*
 * Provides four shared instances of a final HttpErrorState subclass; they add no fields of their
 * own, so code can tell them apart by reference.
 */
package app.order3;

public final class SellerActionKind extends HttpErrorState {

    public static final SellerActionKind PRIMARY = new SellerActionKind();

    public static final SellerActionKind SECONDARY = new SellerActionKind();

    public static final SellerActionKind TERTIARY = new SellerActionKind();

    public static final SellerActionKind QUATERNARY = new SellerActionKind();

}
