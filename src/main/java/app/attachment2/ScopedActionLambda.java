/*
 * A no-argument action that launches a coroutine in the captured scope with the default start and
 * an empty extra context, then attaches a completion handler to the returned job. $r8$classId 0
 * runs ConfirmDeleteClick over the sheet state, and on completion CompletionLambda calls
 * onError(null) unless the sheet is dismissed; any other value runs AdOptionsAwarenessEffectOne
 * and hands onError to a CallbackMapper.
 */
package app.attachment2;

import cyrenex.ui.CallbackMapper;
import app.booking.compose.ConfirmDeleteClick;
import com.fenlelia.spark.components.bottomsheet.SheetState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens4.AdOptionsAwarenessEffectOne;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedActionLambda implements Function0 {
    public final SheetState $dialogState;
    public final Function1 $onError;
    public final CoroutineScope $scope;
    public final int $r8$classId;

    public ScopedActionLambda(CoroutineScope coroutineScope, SheetState sheetState, Function1 onError, int classId) {
        this.$r8$classId = classId;
        this.$scope = coroutineScope;
        this.$dialogState = sheetState;
        this.$onError = onError;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmDeleteClick(this.$dialogState, null, 21)).onComplete(new CompletionLambda(this.$dialogState, this.$onError, 1));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdOptionsAwarenessEffectOne(this.$dialogState, null)).onComplete(new CallbackMapper(this.$onError, 9));
                return Unit.INSTANCE;
        }
    }
}
