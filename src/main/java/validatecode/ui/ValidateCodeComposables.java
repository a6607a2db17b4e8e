/*
 * Renders the biometric parts of the code-validation screen from a MethodInfo: retrigger content,
 * icon, fallback text and method content. Each function opens a restart group with its own key and
 * folds changed() checks into the caller's mask. It skips the body when the mask shows nothing
 * changed, then closes the group and attaches a lambda built from the same arguments. A MethodInfo
 * that is not Biometric makes every function except BiometricFallbackText render nothing.
 */
package validatecode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import Qd0.k_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import app.adview.evrolor.ScreenContentLambda;
import app.feedback.ui2.Badge;
import app.notificationpreferences.ui.TextComponent;
import app.ui.compose15.IconResolver;
import app.ui.compose3.ComposeLambda;
import app.ui.messaging.ScreenLambda;
import fr.ixvator.features.dallano.R;
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo;
import kotlin.jvm.functions.Function0;
import helpers.StringFormatter;

public abstract class ValidateCodeComposables {
    public static final void BiometricContent(MethodInfo info, Function0 function0, Modifier modifier2, Composer composer, int i) {
        // composer must be a ComposerImpl; every function here casts it and throws
        // ClassCastException otherwise.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-618761959);
        // Each changed() check adds 4 when its argument differs and 2 when it does not, in slots
        // at bits 1, 4 and 7. With nothing differing, the three checks give 2|16|128 = 146, and
        // masking with 147 then yields 146 exactly when bit 0 of i is clear, so shouldExecute gets
        // false.
        int i2 = i | (startRestartGroup.changed(info) ? 4 : 2) | (startRestartGroup.changedInstance(function0) ? 32 : 16) | (startRestartGroup.changed(modifier2) ? 256 : 128);
        if (startRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            MethodInfo.Biometric biometric;
            // A non-Biometric info becomes null, which sets the visibility argument to false;
            // AnimatedVisibility is still called, unlike in MethodContent.
            if (info instanceof MethodInfo.Biometric) {
                biometric = (MethodInfo.Biometric) info;
            } else {
                biometric = null;
            }
            // (i2 >> 3) & 112 moves the modifier's slot from bits 7-9 to bits 4-6, so a changed
            // modifier's 256 becomes 32, matching modifier2's position in AnimatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(biometric != null ? biometric.isReTriggerVisible : false, modifier2, null, null, null, ComposableLambdaKt.rememberComposableLambda(-539160591, true, new ScreenLambda(8, function0), startRestartGroup, 54), startRestartGroup, ((i2 >> 3) & 112) | 196608, 28);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ValidateCodeLambda with kind 0 re-enters BiometricContent with these arguments.
            endRestartGroup.d = new ValidateCodeLambda(info, function0, modifier2, i, 0);
        }
    }

    public static final void BiometricFallbackText(MethodInfo.Biometric biometric, Composer composer, int i) {
        String str;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(2037410907);
        // An unchanged biometric makes (i2 & 3) equal 2 unless bit 0 of i is set, which allows a
        // skip.
        int i2 = (startRestartGroup.changed(biometric) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            MethodInfo.Biometric.Fallback fallback = biometric.fallback;
            // The label resource is picked by fallback type: SMS, Voice and Email map to the sms,
            // call and email method strings, each read under its own group key; any other type
            // throws what StringFormatter.unmatchedBranch returns.
            if (fallback instanceof MethodInfo.Biometric.Fallback.SMS) {
                str = StringFormatter.stringInGroup(startRestartGroup, -553196088, R.string.lbc_code_method_sms, startRestartGroup, false);
            } else if (fallback instanceof MethodInfo.Biometric.Fallback.Voice) {
                str = StringFormatter.stringInGroup(startRestartGroup, -553193558, R.string.lbc_code_method_call, startRestartGroup, false);
            } else if (fallback instanceof MethodInfo.Biometric.Fallback.Email) {
                str = StringFormatter.stringInGroup(startRestartGroup, -553190966, R.string.lbc_code_method_email, startRestartGroup, false);
            } else {
                throw StringFormatter.unmatchedBranch(startRestartGroup, -553197776, false);
            }
            // The chosen label fills the "fallback" argument of the biometric-failure string, and
            // the result goes to TextComponent.render.
            TextComponent.render(IconResolver.resolveText(R.string.lbc_code_biometric_failure, Hf0.Function0.q(new k_2("fallback", str)), startRestartGroup), null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null, startRestartGroup, 0, 0, 262142);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda(biometric, i, 2);
        }
    }

    public static final void BiometricIcon(MethodInfo methodInfo, Modifier modifier2, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1013942448);
        // The constant 48 marks modifier2 as unchanged, since it is always replaced with Y0.ComposerImpl.b
        // below.
        int i2 = (startRestartGroup.changed(methodInfo) ? 4 : 2) | i | 48;
        // With 48 ORed in, bit 4 is always set, so (i2 & 19) equals 18 when methodInfo is
        // unchanged (adding 2) and bit 0 of i is clear.
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean z = methodInfo instanceof MethodInfo.Biometric;
            if (!z) {
                // A non-Biometric info opens and closes an empty group under its own key, so
                // nothing is drawn and the two branches keep distinct groups.
                startRestartGroup.startReplaceGroup(558889044);
                startRestartGroup.endReplaceGroup();
            } else if (z) {
                startRestartGroup.startReplaceGroup(558890464);
                // AnimatedContent takes isReTriggerVisible as its target, so its content animates
                // whenever that flag flips.
                AnimatedContentKt.AnimatedContent(((MethodInfo.Biometric) methodInfo).isReTriggerVisible, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1530091468, true, new app.ui.dynamicform.ComposeLambda(9), startRestartGroup, 54), startRestartGroup, 1572864, 62);
                startRestartGroup.endReplaceGroup();
            } else {
                throw StringFormatter.unmatchedBranch(startRestartGroup, 558888172, false);
            }
            // modifier2 is replaced only when the body runs; after a skip, the restart Badge
            // receives the caller's original modifier.
            modifier2 = Y0.ComposerImpl.b;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new Badge(methodInfo, modifier2, i, 1);
        }
    }

    public static final void MethodContent(MethodInfo methodInfo, Function0 function0, Modifier modifier2, Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(2100121930);
        int i4 = i | (startRestartGroup.changed(methodInfo) ? 4 : 2) | (startRestartGroup.changedInstance(function0) ? 32 : 16) | (startRestartGroup.changed(modifier2) ? 256 : 128);
        if (startRestartGroup.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // Each branch sits in a replace group with its own key, so switching methodInfo
            // between Biometric and other types swaps the groups rather than reusing one.
            if (!(methodInfo instanceof MethodInfo.Biometric)) {
                startRestartGroup.startReplaceGroup(-417448498);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-55976097);
                AnimatedVisibilityKt.AnimatedVisibility(((MethodInfo.Biometric) methodInfo).isReTriggerVisible, modifier2, null, null, null, ComposableLambdaKt.rememberComposableLambda(671927075, true, new ComposeLambda(22, function0, methodInfo), startRestartGroup, 54), startRestartGroup, ((i4 >> 3) & 112) | 196608, 28);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ValidateCodeLambda(methodInfo, function0, modifier2, i, 1);
        }
    }
}
