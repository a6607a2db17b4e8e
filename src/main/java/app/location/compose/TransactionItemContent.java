/*
 * Replays one of five composable calls, chosen by the constructor that built the instance:
 * LabelledText (0), StatisticsCard (1), LabeledPriceRow (2), TransactionListContent (3) or
 * TransactionItem (4). All variants share four slots, a long amount, an int and untyped objects,
 * so $label, $value and $modifier hold different types per variant and invoke casts them back. The
 * int is ORed into the adjusted mask for variants 0, 3 and 4. For variant 1 it is instead a
 * leading argument, and for variant 2 a trailing one.
 */
package app.location.compose;

import ads5.RentControlComposablesKt;
import app.callbacks6.StatisticsComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.transactions.listing.TransactionListingScreens;
import kotlin.Unit;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi;
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import text.TextStyle2;

public final class TransactionItemContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Meaning depends on the variant. It is the changed mask for 0, 3 and 4, the first argument of
     * StatisticsCard for 1, and the last argument of LabeledPriceRow for 2, taken from that
     * constructor's flags parameter.
     */
    public final int $$changed;
    /**
     * A String for variants 0, 1 and 2, a TransactionListingState for 3 and a TransactionItemUi
     * for 4.
     */
    public final Object $label;
    public final long $amount;
    /**
     * A String for variants 0 and 2, a Function0 for 1, and a Function1 for 3 and 4.
     */
    public final Object $value;
    /**
     * A TextStyle2 for variant 0, a Function1 for 3 and a Modifier otherwise.
     */
    public final Object $modifier;

    /**
     * Builds variant 1 (StatisticsCard); the click callback is kept in $value.
     */
    public TransactionItemContent(int changed, String label, long amount, Function0 onClick, Modifier modifier, int flags) {
        this.variant = 1;
        this.$$changed = changed;
        this.$label = label;
        this.$amount = amount;
        this.$value = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch casts to exactly the types its constructor stored, so a new variant needs
        // both a matching constructor and a branch.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    SearchLocationScreensKt.LabelledText((String) this.$label, (String) this.$value, (TextStyle2) this.$modifier, this.$amount, composer, changed);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    // Variant 1 uses the fixed constant 55 as its mask instead of a captured
                    // value, and passes $$changed as the card's first argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                    StatisticsComposables.StatisticsCard(this.$$changed, (String) this.$label, this.$amount, (Function0) this.$value, (Modifier) this.$modifier, composer, changed);
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    // Variant 2 takes its first mask from the constant 1 and forwards the stored
                    // flags as the trailing argument.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    RentControlComposablesKt.LabeledPriceRow((String) this.$label, (String) this.$value, (Modifier) this.$modifier, this.$amount, composer, changed, this.$$changed);
                    break;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    TransactionListingScreens.TransactionListContent((TransactionListingState) this.$label, (Function1) this.$value, (Function1) this.$modifier, this.$amount, composer, changed);
                    break;
                }
            default:
                {
                    // Default serves variant 4, the only value left, since the constructors set
                    // only 0 to 4.
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    TransactionListingScreens.TransactionItem((TransactionItemUi) this.$label, (Function1) this.$value, this.$amount, (Modifier) this.$modifier, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 4 (TransactionItem); the item goes in $label and the callback in $value.
     */
    public TransactionItemContent(TransactionItemUi transactionItemUi, Function1 onClick, long amount, Modifier modifier, int changed) {
        this.variant = 4;
        this.$label = transactionItemUi;
        this.$value = onClick;
        this.$amount = amount;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    /**
     * Builds variant 3; the second callback is kept in $modifier.
     */
    public TransactionItemContent(TransactionListingState transactionListingState, Function1 onItemClick, Function1 onAction, long amount, int changed) {
        this.variant = 3;
        this.$label = transactionListingState;
        this.$value = onItemClick;
        this.$modifier = onAction;
        this.$amount = amount;
        this.$$changed = changed;
    }

    /**
     * Builds variant 0; the text style is kept in $modifier.
     */
    public TransactionItemContent(String label, String value, TextStyle2 labelStyle, long amount, int changed) {
        this.variant = 0;
        this.$label = label;
        this.$value = value;
        this.$modifier = labelStyle;
        this.$amount = amount;
        this.$$changed = changed;
    }

    /**
     * Builds variant 2; $$changed receives flags, not changed.
     */
    public TransactionItemContent(String label, String value, Modifier modifier, long amount, int changed, int flags) {
        this.variant = 2;
        this.$label = label;
        this.$value = value;
        this.$modifier = modifier;
        this.$amount = amount;
        this.$$changed = flags;
    }
}
