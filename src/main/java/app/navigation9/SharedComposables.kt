/*
 * Exposes two composable lambdas built on ScreenContent kinds 0 and 1, plus two restartable
 * composables: a snackbar host and a top bar with up and quit actions. Each function opens a
 * restart group with a fixed key, composes or skips by its flags, closes the group, and when a
 * restart scope comes back stores a block that reruns it with the same arguments.
 */
package app.navigation9

import appbar.TopBars

import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas

import quitbutton.QuitButtonContent
import recompose.RecomposeLambda
import restarts.RestartLambda

import runtime.ComposerHandle
import runtime.ComposerImplementation

import snackbar.SnackbarState
import snackbarui.SnackbarHosts

import upbutton.UpButtonContent

val emptyContent = ComposableLambda(ScreenContent(0), false, 1228356212)
val iconContent = ComposableLambda(ScreenContent(1), false, 210919471)

fun SnackbarHost(
    snackbarHostState: SnackbarState,
    composerHandle: ComposerHandle,
    i: Int
) {
    val composer = composerHandle as ComposerImplementation
    composer.startRestartGroup(-1394810960)
    if (composer.shouldCompose(i and 1, i and 3 != 2)) {
        SnackbarHosts.host(snackbarHostState, null, null, composer, 6, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RestartLambda(snackbarHostState, i, 19)
    }
}

fun ScaffoldWithExit(
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    composerHandle: ComposerHandle,
    i: Int
) {
    val composer = composerHandle as ComposerImplementation
    composer.startRestartGroup(-338003024)
    // Flags onUpClicked as changed with 4 or unchanged with 2 and merges in the caller's bits; for
    // i = 16 and an unchanged lambda, dirty is 18, dirty and 0x13 equals 18, and shouldCompose
    // receives false.
    val dirty = (if (composer.changedInstance(onUpClicked)) 4 else 2) or i
    if (composer.shouldCompose(dirty and 1, dirty and 0x13 != 18)) {
        val navigationIcon = ComposableLambdas.remember(-1135485450, UpButtonContent(26, onUpClicked), composer)
        val actions = ComposableLambdas.remember(278155615, QuitButtonContent(18, onQuitClicked), composer)
        TopBars.topBar(emptyContent, null, navigationIcon, actions, null, null, composer, 3462, 50)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RecomposeLambda(i, 24, onUpClicked, onQuitClicked)
    }
}
