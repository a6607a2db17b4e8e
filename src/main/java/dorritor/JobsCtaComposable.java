/*
 * Supplies the composable content for a jobs call-to-action fragment in two modes of one Function2
 * class. Mode 0 opens ShowContentDialog whose body is a remembered lambda around a mode-1 instance
 * for the same fragment. Any other mode reads ctaVisible from the fragment's JobsCtaViewModel and,
 * when it is true, draws a padded full-width ColoredTextButton labelled from a string resource,
 * with a DallaTraSupplier built from 9 and the fragment as its click callback.
 */
package dorritor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.carousel.Dimens;

import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment;

import account.partcreation.DallaTraSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dispatch10.MessageComposablesKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.lambdas.ButtonsKt;
import com.fenlelia.spark.components.buttons.ButtonIntent;

import app.resources.StringResources;

import kotlin.Unit;

public final class JobsCtaComposable implements Function2 {
    /**
     * 0 selects the dialog wrapper; every other value selects the button content.
     */
    public final int mode;
    public final DaldaVelCtaFragment fragment;

    public JobsCtaComposable(DaldaVelCtaFragment daldaVelCtaFragment, int mode) {
        this.mode = mode;
        this.fragment = daldaVelCtaFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object object;
        DaldaVelCtaFragment daldaVelCtaFragment;
        switch (mode) {
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // condition is false only when the low two bits of changed equal 2, e.g. changed 2
                // gives false and 1 gives true; shouldExecute combines it with bit 0 to run or
                // skip this pass.
                boolean condition = (changed & 0x3) != 2;
                final int flags = changed & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldExecute = composerImpl.shouldExecute(condition, flags);
                if (shouldExecute) {
                    daldaVelCtaFragment = this.fragment;
                    // The visibility value is taken from ctaVisible with currentValue on each
                    // executing pass, not collected as state here.
                    JobsCtaViewModel value = (JobsCtaViewModel) daldaVelCtaFragment.viewModelDelegate.getValue();
                    Boolean showCta = (Boolean) value.ctaVisible.currentValue();
                    // A null value opens no group at all, so nothing is drawn and no
                    // endReplaceGroup is issued; true and false each open exactly one group and
                    // close it below.
                    if (showCta != null) {
                        if (showCta) {
                            composerImpl.startReplaceGroup(-1891532147);
                            Modifier modifier = Modifier.Companion;
                            Modifier mod = SizeKt.fillMaxWidth(modifier, 1.0f);
                            float dp = Dimens.verticalSpacing;
                            float horizontal = Dimens.horizontalSpacing;
                            // Start and end get horizontalSpacing, top gets verticalSpacing, and
                            // the bottom argument is 0.
                            Modifier mod2 = PaddingKt.padding(mod, horizontal, dp, horizontal, 0.0f, 8);
                            ButtonIntent buttonStyle = ButtonIntent.Support;
                            // The label is resolved from a string resource id in the current
                            // composition.
                            String str = StringResources.stringResource(2132083822, composerImpl);
                            // The callback is rebuilt only when the fragment instance changed or
                            // nothing is remembered yet (the Empty sentinel); otherwise the stored
                            // supplier is reused, keeping the button's callback stable.
                            boolean changedFragment = composerImpl.changedInstance(daldaVelCtaFragment);
                            object = composerImpl.rememberedValue();
                            if (changedFragment || object == Composer.Companion.getEmpty()) {
                                object = new DallaTraSupplier(9, daldaVelCtaFragment);
                                composerImpl.updateRememberedValue(object);
                            }
                            ButtonsKt.ColoredTextButton((Function0) object, str, mod2, null, null, buttonStyle, false, null, null, false, null, composerImpl, 196608, 4056);
                        } else {
                            // The hidden branch opens an empty group under its own key so its slot
                            // stays separate from the shown branch's.
                            composerImpl.startReplaceGroup(-1894123313);
                        }
                        composerImpl.endReplaceGroup();
                    }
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
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1603394803, true, new JobsCtaComposable(this.fragment, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
