/*
 * When invoked as a Kotlin Function0, this lazily produces one of three values from a stored
 * rating, with the stored kind choosing which.
 */
package app.zallelia;

import kotlin.jvm.functions.Function0;
import java.text.DecimalFormat;

public final class ImageResSupplier implements Function0 {
    public final int kind;
    public final Float rating;

    public ImageResSupplier(int kind, Float rating) {
        this.kind = kind;
        this.rating = rating;
    }

    // case 0: rating formatted with at most one decimal
    // case 1: drawable resource for the rating band
    // otherwise: the rating itself
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The pattern drops a zero fraction and keeps at most one digit, so 4.0f gives "4"
                // and 3.5f gives "3.5".
                return new DecimalFormat("0.#").format(this.rating);
            case 1:
                // The bounds are tested in ascending order and the first one the rating does not
                // exceed wins. For example, 3.0f fails <= 1.99 and passes <= 3.99, so it selects
                // the second id, and anything above 7.99 gets the last id. A null rating throws
                // NullPointerException when it is unboxed.
                return this.rating.floatValue() <= 1.99f ? 2131231863 :
                        this.rating.floatValue() <= 3.99f ? 2131231864 :
                                this.rating.floatValue() <= 5.99f ? 2131231865 :
                                        this.rating.floatValue() <= 7.99f ? 2131231866 :
                                                2131231867;
            default:
                this.rating.floatValue();
                return this.rating;
        }
    }
}
