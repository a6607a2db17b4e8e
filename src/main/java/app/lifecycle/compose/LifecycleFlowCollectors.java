/*
 * Turns a flow into Compose MutableState whose collection is tied to a Lifecycle. Both owner-based
 * entry points read the LifecycleOwner from a composition local, fix or default the minimum state
 * to STARTED, remap their change flags, and call collectWithLifecycle. That method remembers three
 * slots in a fixed order: a collect block keyed on flow, lifecycle, state and context; the
 * MutableState; and an effect wrapping both. It then launches the effect and returns the state.
 */
package app.lifecycle.compose;

import androidx.compose.runtime.f_2;
import androidx.compose.runtime.g_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.LaunchedEffectRunner;
import androidx.compose.runtime.MutableState;
import composition.ProduceStateBlock;

import coroutines.EmptyOptions;

import app.flow3.Flow2;
import app.flow3.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.Arrays;

public abstract class LifecycleFlowCollectors {
    public static final MutableState collectAsStateWithLifecycle(Flow2 flow, Object initialValue, Lifecycle.State minActiveState, Composer composer, int changedFlags, int defaults) {
        g_2 localOwner = ComposeLocals.lifecycleOwner;
        LifecycleOwner owner = (LifecycleOwner) ((ComposerImpl) composer).consume(localOwner);
        // Bit 4 of defaults marks minActiveState as omitted. For example, defaults 4 selects
        // STARTED whatever value was passed.
        Lifecycle.State state = (defaults & 4) != 0 ? Lifecycle.State.STARTED : minActiveState;
        return collectWithLifecycle(flow, initialValue, owner.getLifecycle(), state, composer,
                changedFlags & 0xe | (changedFlags >> 3 & 8) << 3 | changedFlags & 0x70 | changedFlags & 0x1c00 | changedFlags & 0xe000);
    }

    public static final MutableState collectWithLifecycle(Flow2 flow, Object initialValue, Lifecycle lifecycle, Lifecycle.State minActiveState, Composer composer, int changedFlags) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        keys[2] = minActiveState;
        EmptyOptions context = (EmptyOptions) (keys[3] = EmptyOptions.INSTANCE);
        ComposerImpl impl = (ComposerImpl) composer;
        boolean lifecycleChanged = impl.changed(lifecycle);
        // The non-short-circuit | runs each changed() call on every composition, so the slot
        // sequence stays aligned. For minActiveState, flag bits 0x1c00 equal to 0x800 force
        // invalid, 0 asks changedInt, and 0xc00 skips the check as unchanged.
        boolean invalid = ((changedFlags & 0x1c00 ^ 0xc00) > 2048 && impl.changedInt(minActiveState.ordinal()) || (changedFlags & 0xc00) == 2048) | lifecycleChanged | impl.changed(context)
                | impl.changed(flow);
        Object remembered = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid || remembered == empty) {
            remembered = new LifecycleCollectBlock(lifecycle, minActiveState, flow, null);
            impl.updateRememberedValue(remembered);
        }
        Function2 collectBlock = (Function2) remembered;
        Object stateValue = impl.rememberedValue();
        // Remembered once without keys, so initialValue only seeds the first composition and later
        // values passed in are ignored.
        if (stateValue == empty) {
            stateValue = f_2.j(initialValue);
            impl.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = impl.changed(collectBlock);
        Object effect = impl.rememberedValue();
        // A new collect block, detected by identity, replaces the effect that runs it.
        if (blockChanged || effect == empty) {
            effect = new ProduceStateBlock(collectBlock, state, null, 2);
            impl.updateRememberedValue(effect);
        }
        LaunchedEffectRunner.launch(effectKeys, (Function2) effect, impl);
        return state;
    }

    public static final MutableState collectStateFlowWithLifecycle(MutableStateFlow stateFlow, Composer composer, int changedFlags) {
        g_2 localOwner = ComposeLocals.lifecycleOwner;
        LifecycleOwner owner = (LifecycleOwner) ((ComposerImpl) composer).consume(localOwner);
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        // Seeds the state with the flow's current value, so the returned state starts at that
        // value.
        Object value = stateFlow.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        // Shifts the caller's change bits into the slots the general overload expects.
        int shifted = changedFlags << 3;
        // For example, changedFlags 0x180 shifts to 0xC00, which lands in the 0x1c00 slot; with
        // low bits 0, the result is 0xC00.
        return collectWithLifecycle(stateFlow, value, lifecycle, minActiveState, composer, changedFlags & 0xe | shifted & 0x1c00 | shifted & 0xe000);
    }
}
