/*
 * Supplies the composable content for a fragment in two modes of one Function2 class. Mode 0 shows
 * ShowContentDialog whose body is a remembered lambda around a mode-1 instance for the same
 * fragment. Any other mode reads the fragment's BrandProtectionViewModel and, while
 * isPickupEligible collected as state is true, draws a full-width SupportButton whose click
 * callback is a DallaTraSupplier built from 8 and the fragment.
 */
package app.evrolor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.support.SupportComponents;

import adview.brandprotection.BrandProtectionViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;

import fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import account.partcreation.DallaTraSupplier;

public final class EvroLorComposable implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value selects the button content.
     */
    public final int mode;
    public final AdViewEvroLorFragment fragment;

    public EvroLorComposable(AdViewEvroLorFragment adViewEvroLorFragment, int mode) {
        this.mode = mode;
        this.fragment = adViewEvroLorFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object object;
        AdViewEvroLorFragment adViewEvroLorFragment;
        switch (mode) {
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // condition is false only when the low two bits of changed equal 2: changed 2
                // gives false, while 0, 1 or 3 give true; with bit 0 it lets shouldExecute decide
                // between running this pass and skipping.
                boolean condition = (changed & 0x3) != 2;
                final int flags = changed & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(condition, flags);
                if (shouldExecute) {
                    adViewEvroLorFragment = this.fragment;
                    BrandProtectionViewModel value = (BrandProtectionViewModel) adViewEvroLorFragment.viewModelDelegate.getValue();
                    // collectAsState ties this scope to isPickupEligible, so a new flow value
                    // recomposes and shows or hides the button.
                    if (((Boolean) SnapshotStateKt.collectAsState(value.isPickupEligible, composerImpl, 0).getValue()).booleanValue()) {
                        // The shown and hidden branches use different replace-group keys so their
                        // slots stay apart; the one endReplaceGroup after the if closes whichever
                        // was opened.
                        composerImpl.startReplaceGroup(-1096725642);
                        Modifier modifier = Modifier.Companion;
                        Modifier mod = SizeKt.fillMaxWidth(modifier, 1.0f);
                        // The callback is rebuilt only when the fragment instance changed or
                        // nothing is remembered yet (the Empty sentinel); otherwise the stored
                        // supplier is reused across recompositions.
                        boolean changedFragment = composerImpl.changedInstance(adViewEvroLorFragment);
                        object = composerImpl.rememberedValue();
                        if (changedFragment || (object == Composer.Companion.getEmpty())) {
                            object = new DallaTraSupplier(8, adViewEvroLorFragment);
                            composerImpl.updateRememberedValue(object);
                        }
                        SupportComponents.SupportButton(48, composerImpl, mod, (Function0) object);
                    } else {
                        composerImpl.startReplaceGroup(-1098476119);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // When skipping, the group's previous output stands and the view model is not
                    // read.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                boolean condition = (changed & 0x3) != 2;
                final int flags = changed & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(condition, flags);
                if (shouldExecute) {
                    // The dialog body is a mode-1 instance wrapped by rememberComposableLambda
                    // under a fixed key, so the same lambda is kept across recompositions of this
                    // scope.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(650890553, true, new EvroLorComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
