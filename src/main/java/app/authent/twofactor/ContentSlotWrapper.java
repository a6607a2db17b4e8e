/*
 * Re-invokes one of three slot composables with the stored slot, click handler and modifier,
 * chosen by id: 0 gives NotificationSlot, 1 gives SlotContent and any other id gives SlotItem.
 */
package app.authent.twofactor;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import designsystem.SlotContentKt;
import designsystem.SlotItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import slots.SlotState;

public final class ContentSlotWrapper implements Function2 {
    public final int id;
    /**
     * The slot, click handler and modifier are passed unchanged to whichever composable id
     * selects.
     */
    public final SlotState slot;
    public final Function0 onClick;
    public final Modifier modifier;

    public ContentSlotWrapper(SlotState slot, Function0 onClick, Modifier modifier, int changed, int id) {
        this.id = id;
        this.slot = slot;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Flags come from fixed values passed through updateChangedFlags: 385 for id 0 and 1 for the
     * other cases.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        Composer composer = (Composer) composerObject;
        switch (id) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                    NotificationSlotKt.NotificationSlot(slot, this.onClick, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SlotContentKt.SlotContent(slot, this.onClick, modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SlotItemKt.SlotItem(slot, this.onClick, modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
