/*
 * Compose content function that passes the captured date, price, Modifier and change flags to
 * ConsumptionMonthsKt.showMonthPrice. The composer arrives as the first argument; the second must
 * be an Integer but is otherwise ignored. Every $r8$classId value takes the same path, so the
 * selector has no effect on what gets rendered.
 */
package app.ad.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.core.Price;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePriceContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LocalDate date;
    public final /* synthetic */ Price price;
    public final /* synthetic */ Modifier state;
    public final /* synthetic */ int changed;

    public DatePriceContent(LocalDate date, Price price, Modifier state, int changed, int classId) {
        this.$r8$classId = classId;
        this.date = date;
        this.price = price;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The cast on the next line throws if the second argument is not an Integer, and
                // the getClass call throws on null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This sets the lowest bit of the stored flags before updating them; for example,
                // a changed value of 6 becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsumptionMonthsKt.showMonthPrice(this.date, this.price, this.state, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsumptionMonthsKt.showMonthPrice(this.date, this.price, this.state, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
