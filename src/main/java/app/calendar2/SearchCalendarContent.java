/*
 * Compose content for SearchCalendarActivity, with one class serving two lambdas chosen by
 * classId. Id 0 shows ShowContentDialog, whose body is a remembered lambda that wraps a new
 * instance with id 1. That instance renders SplitPaymentRoute at full size and gives it a callback
 * that runs closeWithEvent on the activity. Both branches skip their work when shouldExecute
 * returns false.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.reflect.ComposeFunction0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.datepicker.SoldaLiaScreenKt;
import app.dispatch10.MessageComposablesKt;
import app.booking.refusal.NavigationReference;
import androidx.compose.foundation.layout.SizeModifiers;
import fr.ixvator.features.searchcalendar.SearchCalendarActivity;

public final class SearchCalendarContent implements Function2 {
    /**
     * Chooses the branch taken in invoke and is set once in the constructor.
     */
    public final /* synthetic */ int $r8$classId;
    public final SearchCalendarActivity this$0;

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Class id 0 wraps the screen, any other id renders the calendar route.
        switch (i) {
            case 0:
                int flags = SearchCalendarActivity.defaultFlags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // intValue is the changed mask: a value of 2 passes (false, 0) and a value of 3
                // passes (true, 1); when shouldExecute returns false, the group is skipped through
                // skipToGroupEnd.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(-1071165642, true, new SearchCalendarContent(this.this$0, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                int flags2 = SearchCalendarActivity.defaultFlags;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SearchCalendarActivity searchCalendarActivity = this.this$0;
                    boolean changed = composerImpl2.changedInstance(searchCalendarActivity);
                    Object remembered = composerImpl2.rememberedValue();
                    // The callback is rebuilt only when the activity instance changed or nothing
                    // is stored yet, so recompositions reuse the same callback object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        NavigationReference reference = new NavigationReference(1, searchCalendarActivity, SearchCalendarActivity.class, "closeWithEvent", "closeWithEvent(Lfr/ixvator/features/searchcalendar/CloseEvent;)V", 0, 7);
                        composerImpl2.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // The stored reference is cast to Function1, the one-argument form the route
                    // receives, and the route fills the available size.
                    SoldaLiaScreenKt.SplitPaymentRoute((Function1) ((ComposeFunction0) remembered), SizeModifiers.fillMaxSize, null, composerImpl2, 48);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * classId 0 builds the outer dialog layer, and any other value builds the route layer.
     */
    public SearchCalendarContent(SearchCalendarActivity searchCalendarActivity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = searchCalendarActivity;
    }
}
