/*
 * Renders password rules as Compose content and resolves Android resources inside composition.
 * showRulesAnimated handles a whole rule list: it passes b.e whether the list is non-empty,
 * together with a content lambda built over the list. showPasswordRule draws one rule as a row
 * made of a status icon, a horizontal spacer of 8 and a plural text, with colours chosen by the
 * rule's verified flag. Each composable opens a restart group, folds parameter comparisons into a
 * dirty bit mask, then either runs its body or skips to the group end. It then stores a restart
 * lambda so the composer can re-invoke it alone. getLocalResources supplies the Resources used for
 * the text, and toLocalizedString builds on it.
 */
package app.ui.compose15

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import errors.ComposeErrors
import fr.ixvator.libraries.verifypassword.PasswordRule
import hashing.HashCombiner
import icons.IconImage
import immutable.ReadOnlyList
import lambdas.ComposableLambdas
import layout.Arrangement2
import layout.ColumnScope3
import layout.RowMeasurePolicy
import obvenex.history.ModifierUtils
import node.ComposeNodeSetters
import passwordrule.RuleRestartLambda
import passwordsemantics.RuleSemanticsLambda
import app.ui.compose10.ContentLambda
import ruleicons.PasswordRuleIcons
import adview.profile.ui.ScreenLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import semantics.ClickableHelper
import spacing.ComposeUtils
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.common.android.TextResource
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.NoWhenBranchMatchedException

fun showRulesAnimated(rules: ReadOnlyList<PasswordRule>, modifier: Modifier, composer: Composer, changed: Int) {
    var dirty: Int
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(644091133)
    // Bits 1–2 of changed hold what the caller already knows about rules. Only when both bits are
    // clear is the list compared here, and the result is stored as 4 (changed) or 2 (unchanged).
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(rules)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier works the same way in bits 4–5, where it is stored as 32 (changed) or 16
    // (unchanged).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // The body may be skipped only when dirty and 0x13 equals 18, meaning both parameters are
    // known unchanged (2 + 16) and bit 0 is clear. A changed list gives 4 + 16 = 20, so the body
    // runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Only the modifier's slot (0x70) is forwarded, together with the fixed flags 0x30000. The
        // visibility argument is !rules.isEmpty(), so an empty list passes false.
        androidx.compose.animation.b.e(!rules.isEmpty(), modifier, null, null, null, ComposableLambdas.composableLambda(-564164139, ContentLambda(4, rules), composerImpl), composerImpl, dirty and 0x70 or 0x30000, 28)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When a scope is returned, the stored lambda re-invokes this function with the same rules,
    // modifier and original changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenLambda(rules, modifier, changed, 4)
    }
}

fun showPasswordRule(rule: PasswordRule, modifier: Modifier?, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1480786641)
    // Unlike showRulesAnimated, both parameters are compared on every call whatever the caller's
    // bits say. So dirty always contains 2 or 4 for rule, and 16 or 32 for modifier.
    val dirty = changed or (if (composerImpl.changed(rule)) 4 else 2) or (if (composerImpl.changed(modifier)) 32 else 16)
    // Same skip rule as above: 18 means rule and modifier are both unchanged.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val rowAlignment = Alignment.rowAlignment
        val measurePolicy = RowMeasurePolicy.rowPolicy(Arrangement2.rowArrangement, rowAlignment, composerImpl, 48)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierUtils.materialize(composerImpl, modifier)
        val factory = ComposeNodeSetters.factory
        // Emits the layout node of the row
        composerImpl.startReusableNode()
        // On first insertion a node is created from the factory. On later passes the existing node
        // is reused, and only the setters below update it.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy)
        Updater.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        // The key hash is written only on insertion or when the remembered value differs, so an
        // unchanged hash causes no write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            HashCombiner.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
        }
        Updater.set(composerImpl, ComposeNodeSetters.setModifier, materialized)
        val sizeModifier = androidx.compose.foundation.layout.e_2.o(Modifier.Companion.instance, 16)
        // Both semantics blocks are remembered. Each is built once, while its slot still holds
        // Composer.Empty, and the same instance is reused afterwards.
        var mergedSemanticsBlock = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (mergedSemanticsBlock === empty) {
            mergedSemanticsBlock = RuleSemanticsLambda(14)
            composerImpl.updateRememberedValue(mergedSemanticsBlock)
        }
        val mergedModifier = ClickableHelper.mergedSemantics(sizeModifier, true, mergedSemanticsBlock as (Any?) -> Unit)
        var semanticsBlock = composerImpl.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = RuleSemanticsLambda(15)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val iconModifier = ClickableHelper.semantics(mergedModifier, semanticsBlock as (Any?) -> Unit)
        val verified = rule.verified
        val icon: IconImage
        // A verified rule gets the satisfied icon, and an unverified rule gets the unsatisfied
        // one.
        icon = if (verified) {
            PasswordRuleIcons.satisfiedIcon()
        } else {
            if (verified) {
                throw NoWhenBranchMatchedException()
            }
            PasswordRuleIcons.unsatisfiedIcon()
        }
        val iconColor: Long
        // The two colour branches use distinct replace-group keys, so toggling verified swaps one
        // group for the other. Unverified uses inactiveColor and verified uses activeColor.
        if (!verified) {
            composerImpl.startReplaceGroup(-787660806)
            iconColor = (composerImpl.consume(ThemeColorsLocal.colorsLocal) as ThemeColors).inactiveColor()
            composerImpl.end(false)
        } else {
            if (!verified) {
                throw ComposeErrors.noBranchMatched(composerImpl, -787662734, false)
            }
            composerImpl.startReplaceGroup(-787659396)
            iconColor = (composerImpl.consume(ThemeColorsLocal.colorsLocal) as ThemeColors).activeColor()
            composerImpl.end(false)
        }
        com.google.android.gms.internal.measurement.B1_2.b(icon, null, iconModifier, iconColor, null, false, composerImpl, 48, 48)
        ComposeUtils.horizontalSpacer(ColumnScope3.instance, 8, composerImpl, 54)
        val resources = getLocalResources(composerImpl)
        // rule.value both selects the plural form and fills the first format argument. For
        // example, with an English plurals resource, 1 picks its one form and 8 picks its other
        // form, each formatted with that number.
        val pluralsRes = rule.ruleText.pluralsRes()
        val formatArgs = arrayOfNulls<Any>(1)
        val ruleValue = rule.value
        formatArgs[0] = ruleValue
        val quantityString = resources.getQuantityString(pluralsRes, ruleValue, *formatArgs)
        val textColor: Long
        // The text follows the same colour rule as the icon, again in separately keyed groups.
        if (!verified) {
            composerImpl.startReplaceGroup(-787648294)
            textColor = (composerImpl.consume(ThemeColorsLocal.colorsLocal) as ThemeColors).inactiveColor()
            composerImpl.end(false)
        } else {
            if (!verified) {
                throw ComposeErrors.noBranchMatched(composerImpl, -787650222, false)
            }
            composerImpl.startReplaceGroup(-787646884)
            textColor = (composerImpl.consume(ThemeColorsLocal.colorsLocal) as ThemeColors).activeColor()
            composerImpl.end(false)
        }
        TextComponent.text(
            quantityString,
            null,
            textColor,
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            0,
            0,
            131066
        )
        // end(true) closes the row node opened by startReusableNode.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RuleRestartLambda(rule, modifier, changed, 2)
    }
}

/**
 * The first local is consumed and its value discarded; the read still ties the calling scope to
 * that local. The second local is cast to Context, and its Resources are returned.
 */
fun getLocalResources(composer: Composer): Resources {
    val trackedLocal = AndroidCompositionLocals_androidKt.a
    val composerImpl = composer as ComposerImpl
    composerImpl.consume(trackedLocal)
    val resources = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
    return resources
}

/**
 * A null result from TextResolver.resolve becomes an empty string, so callers never receive null.
 */
fun toLocalizedString(textResource: TextResource, composer: Composer): String {
    val resolved = TextResolver.resolve(textResource, getLocalResources(composer))
    return resolved ?: ""
}
