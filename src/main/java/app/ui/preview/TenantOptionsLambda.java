/*
 * Composable body that renders one outlined option button per enum entry: variant 0 walks the
 * MovingInDate entries and any other variant walks the LeaseTerm entries. A button is Main when
 * its entry equals the matching field of state.project and Basic otherwise, so at most one button
 * is highlighted. Each button's click handler is a remembered SelectionClickLambda holding the
 * entry, the state and onSelected, rebuilt only when one of those inputs changes. Its label is a
 * remembered composable lambda built from the same entry.
 */
package app.ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.banner2.ButtonComposables;
import app.banner2.ButtonStyle;
import app.banner2.ButtonType;

import clicks.SelectionClickLambda;

import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState;
import fr.ixvator.libraries.dralatra.model.LeaseTerm;
import fr.ixvator.libraries.dralatra.model.MovingInDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labels.OptionLabelLambda;

public final class TenantOptionsLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 lists moving-in dates, and every other value lists lease
     * terms.
     */
    public final int variant;
    public final TenantProfileProjectState state;
    /**
     * Passed unchanged into every click handler, and also part of the key that decides when those
     * handlers are rebuilt.
     */
    public final Function1 onSelected;

    public TenantOptionsLambda(TenantProfileProjectState state, Function1 onSelected, int variant) {
        this.variant = variant;
        this.state = state;
        this.onSelected = onSelected;
    }

    /**
     * obj is the Composer and obj2 is the boxed changed-flags integer from the Compose runtime;
     * both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // One button per moving-in date, the selected one highlighted
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits equal 2, the caller reports no parameter change and
                // shouldExecute may let the whole group be skipped; the low bit is passed through
                // as well. Otherwise every button is emitted again.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    for (MovingInDate date : (Iterable<MovingInDate>) MovingInDate.getEntries()) {
                        ButtonStyle style = ButtonStyle.Outlined;
                        TenantProfileProjectState state = this.state;
                        // Example: with three entries and state.project.movingInDate equal to the
                        // second, the loop yields Basic, Main, Basic; if the field matches no
                        // entry, every button is Basic.
                        ButtonType type = date == state.project.movingInDate ? ButtonType.Main : ButtonType.Basic;
                        // Each rememberedValue call reads the next slot in sequence, so each entry
                        // uses one slot. The loop runs over fixed enum entries and calls remember
                        // unconditionally, so that sequence is the same on every composition;
                        // putting a remember call inside a condition would shift the slots read
                        // after it.
                        boolean inputsChanged = composerImpl.changed(date.ordinal()) | composerImpl.changedInstance(state);
                        Function1 onSelected = this.onSelected;
                        boolean changed = inputsChanged | composerImpl.changed(onSelected);
                        Object onClick = composerImpl.rememberedValue();
                        // A new handler is built when the entry's ordinal, the state instance or
                        // onSelected has changed, or when the slot is still empty on first
                        // composition. Otherwise the stored handler is reused, which keeps the
                        // button's onClick identity stable.
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new SelectionClickLambda(date, state, onSelected, 17);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The label lambda is kept under its own fixed key and receives the same
                        // loop entry, so each button's content stays tied to its entry.
                        ButtonComposables.OptionButton((Function0) onClick, null, null, null, type, style, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-128011917, true, new OptionLabelLambda(19, date), composerImpl, 54), composerImpl, 196608, 6, 974);
                    }
                } else {
                    // With no change reported, the buttons composed last time are kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // One button per lease term, the selected one highlighted
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same skip test, slot pattern and highlighting as variant 0, but over LeaseTerm
                // entries compared with state.project.leaseTerm.
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    for (LeaseTerm term : (Iterable<LeaseTerm>) LeaseTerm.getEntries()) {
                        ButtonStyle style = ButtonStyle.Outlined;
                        TenantProfileProjectState state = this.state;
                        ButtonType type = term == state.project.leaseTerm ? ButtonType.Main : ButtonType.Basic;
                        boolean inputsChanged = composerImpl2.changed(term.ordinal()) | composerImpl2.changedInstance(state);
                        Function1 onSelected = this.onSelected;
                        boolean changed = inputsChanged | composerImpl2.changed(onSelected);
                        Object onClick = composerImpl2.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new SelectionClickLambda(term, state, onSelected, 18);
                            composerImpl2.updateRememberedValue(onClick);
                        }
                        ButtonComposables.OptionButton((Function0) onClick, null, null, null, type, style, false, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1157036709, true, new OptionLabelLambda(20, term), composerImpl2, 54), composerImpl2, 196608, 6, 974);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
