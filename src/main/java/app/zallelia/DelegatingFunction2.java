/*
 * A single Function2 that dispatches on kind to one of four composable calls. Each call's
 * arguments sit in shared generic fields whose meaning depends on which constructor filled them.
 * The first constructor fixes kind 0, the third fixes kind 3, and the second takes kind from its
 * last argument. invoke treats its first argument as the Composer, ignores the second, and returns
 * Unit.
 */
package app.zallelia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.buttons.ButtonLayouts;
import app.ui.layout.WidgetFill;
import app.ui.compose15.StarRating;
import fr.ixvator.features.dorranix.ui.CompanyCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingFunction2 implements Function2 {
    /**
     * Picks the branch in invoke. It is 0 or 3 when set by the first or third constructor, and
     * whatever the caller passes when set by the second.
     */
    public final int kind;
    public final float value;
    public final Object first;
    /**
     * For kinds 0 to 2 this holds the changed-bits passed on to the callee; for kind 3 it is
     * passed as an ordinary int, and size carries the changed-bits instead.
     */
    public final int flags;
    public final Object second;
    public final int size;

    public DelegatingFunction2(String articleId, String className, float value, int flags, int size) {
        this.kind = 0;
        this.first = articleId;
        this.second = className;
        this.value = value;
        this.flags = flags;
        this.size = size;
    }

    /**
     * kind comes from the last parameter and should be 1 or 2. For kind 1, invoke casts second to
     * Function3; for kind 2, it casts second to WidgetFill. Any other value sends these fields
     * down a branch whose casts expect different types.
     */
    public DelegatingFunction2(Modifier modifier, float rating, Object onRatingChanged, int editable, int enabled, int first) {
        this.kind = first;
        this.first = modifier;
        this.value = rating;
        this.second = onRatingChanged;
        this.flags = editable;
        this.size = enabled;
    }

    /**
     * The slots are swapped compared with the other constructors: first holds the click callback
     * and second holds the modifier, which is the order the default branch casts them in.
     */
    public DelegatingFunction2(float starSize, int editable, Function0 onClick, Modifier modifier, int enabled) {
        this.kind = 3;
        this.value = starSize;
        this.flags = editable;
        this.first = onClick;
        this.second = modifier;
        this.size = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0, 1 or 2 lands on default, which casts first to Function0 and fails
        // with ClassCastException if first holds something else.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The low bit is forced on in the flags before they are passed to RecomposeScopeImplKt.z.
                AdParamComposables.CriteriaRow((String) this.first, (String) this.second, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.size);
                break;
            }
            case 1:
                ButtonLayouts.TitledSection((Modifier) this.first, this.value, (Function3) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.size);
                break;
            case 2:
                StarRating.StarRatingIcon((Modifier) this.first, this.value, (WidgetFill) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.size);
                break;
            default:
                // Here size, not flags, is ORed with 1 and passed as the changed-bits, because
                // flags goes to RatingRow as a plain argument.
                CompanyCardKt.RatingRow(this.value, this.flags, (Function0) this.first, (Modifier) this.second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.size | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
