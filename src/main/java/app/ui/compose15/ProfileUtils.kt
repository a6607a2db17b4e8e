/*
 * Shows the location snackbar and the snackbar host, and derives keys and item lists from app
 * models. showLocationSnackbar checks which ViewMarker state it received. For
 * ShownLocationSnackbar it loads two strings and remembers an ErrorSnackbarCoroutine built from
 * them, the host state and both callbacks, then hands it to Updater.launchEffect. For
 * NoLocationSnackbar it emits only an empty group. showSnackbarHost forwards its host state to
 * SnackbarHosts.snackbarHost, while the list getters and toKey hold no composition state.
 */
package app.ui.compose15

import app.offers.AdKind
import errors.ComposeErrors
import fr.ixvator.features.jobapplication.models.Profile
import locationsnackbar.NoLocationSnackbar
import locationsnackbar.ShownLocationSnackbar
import app.search.filters2.ViewMarker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.snackbar.SnackbarHostState
import adreport.ui.ErrorSnackbarCoroutine
import snackbarhost.SnackbarHosts
import snackbarhostscope.PieceLambda
import snackbarscope.SnackbarRestartLambda
import strings.StringResources

fun showLocationSnackbar(
    snackbarHostState: SnackbarHostState,
    locationSnackbarState: ViewMarker,
    onDismiss: () -> Unit,
    onActionPerformed: () -> Unit,
    composer: Composer,
    changed: Int
) {
    var dirty: Int
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-351422596)
    // The four parameters occupy 3-bit slots at masks 0xe, 0x70, 0x380 and 0x1c00. Within each
    // slot the low bit marks the value as unchanged and the middle bit marks it as changed.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(snackbarHostState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bit 0x40 in changed selects identity comparison via changedInstance instead of equality via
    // changed for the state argument.
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) {
            composerImpl.changed(locationSnackbarState)
        } else {
            composerImpl.changedInstance(locationSnackbarState)
        }
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onActionPerformed)) 2048 else 1024)
    }
    // 0x493 picks bit 0 plus the low bit of each slot. 1170 is 2 + 16 + 128 + 1024, which means
    // every parameter is known unchanged; that is the only case where the body may be skipped.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (locationSnackbarState == NoLocationSnackbar.instance) {
            composerImpl.startReplaceGroup(1585310592)
            composerImpl.end(false)
        } else {
            // Any marker other than the two singletons ends in the exception returned by
            // ComposeErrors.noBranchMatched.
            if (locationSnackbarState != ShownLocationSnackbar.instance) {
                throw ComposeErrors.noBranchMatched(composerImpl, 1585309395, false)
            }
            composerImpl.startReplaceGroup(1900058437)
            val message = StringResources.stringResource(2132090581, composerImpl)
            val actionLabel = StringResources.stringResource(2132090580, composerImpl)
            // Every check runs so that the composer records each compared value
            val invalid = ((dirty and 0xe) == 4) or composerImpl.changed(message) or composerImpl.changed(actionLabel) or
                ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
            // The effect block is rebuilt on first composition, or when the host state, either
            // string or either callback has changed. Otherwise the remembered instance is reused.
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                val snackbarEffect = ErrorSnackbarCoroutine(
                    snackbarHostState,
                    message,
                    actionLabel,
                    onDismiss,
                    onActionPerformed,
                    null,
                    1
                )
                composerImpl.updateRememberedValue(snackbarEffect)
                effect = snackbarEffect
            }
            // The remembered block is passed with the constant key Unit.
            Updater.launchEffect(composerImpl, effect as (Any?, Any?) -> Any?, Unit)
            composerImpl.end(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures all four arguments plus the original changed bits.
        scope.updateBlock = SnackbarRestartLambda(changed, 22, onDismiss, snackbarHostState, locationSnackbarState, onActionPerformed)
    }
}

fun showSnackbarHost(snackbarHostState: SnackbarHostState, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1769394811)
    val dirty = changed or (if (composerImpl.changed(snackbarHostState)) 4 else 2)
    // Here the single slot uses mask 3 and value 2, so the body skips only when the host state is
    // known unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Only the host state's slot (0xe) is forwarded as flags.
        SnackbarHosts.snackbarHost(snackbarHostState, null, null, composerImpl, dirty and 0xe, 6)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PieceLambda(snackbarHostState, changed, 10)
    }
}

/**
 * A null list and an empty list both yield emptyList(); only a non-empty list is returned as it
 * is.
 */
fun getPrimaryItems(profile: Profile): List<*> {
    val items = profile.primaryItems
    if (items != null) {
        if (!items.isEmpty()) {
            return profile.primaryItems
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
    return emptyList<Any?>()
}

/**
 * This follows the same rule as getPrimaryItems, applied to secondaryItems.
 */
fun getSecondaryItems(profile: Profile): List<*> {
    val items = profile.secondaryItems
    if (items != null) {
        if (!items.isEmpty()) {
            return profile.secondaryItems
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }
    return emptyList<Any?>()
}

/**
 * The when covers every AdKind with no else branch, so a new constant fails compilation until it
 * is mapped here. LDV maps to vacation_rentals rather than to its own name.
 */
fun toKey(adKind: AdKind): String {
    return when (adKind) {
        AdKind.P2P -> "p2p"
        AdKind.AD_OPTION -> "ad_option"
        AdKind.LDV -> "vacation_rentals"
        AdKind.AUTO -> "auto"
        AdKind.REAL_ESTATE -> "real_estate"
        AdKind.UNKNOWN -> "unknown"
    }
}
