/*
 * Declares top-level composable lambdas that draw nothing, to fill slots of three shapes: no
 * arguments, a Modifier argument, or a RowScope receiver. They cover plain, Collapsed, Expanded
 * and Scrollable versions of the leading icon, label, helper and leading content, plus one
 * subtitle.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val compose_modal_NonDialogModalScaffold_EmptyLeadingIcon: @Composable () -> Unit = { }

/**
 * Ignores its Modifier argument, so any size or padding the caller passes to this slot has no
 * effect.
 */
internal val compose_modal_NonDialogModalScaffold_EmptyLabel: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptySubtitle: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyHelper: @Composable () -> Unit = { }

/**
 * The RowScope receiver lets this fill content placed inside a Row, though it uses no RowScope
 * members.
 */
internal val compose_modal_NonDialogModalScaffold_EmptyLeadingContent: @Composable RowScope.() -> Unit = { }

/**
 * The plain leading icon takes no arguments, but the Collapsed, Expanded and Scrollable leading
 * icons take a Modifier, so they cannot stand in for it.
 */
internal val compose_modal_NonDialogModalScaffold_EmptyCollapsedLeadingIcon: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyCollapsedLabel: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyCollapsedHelper: @Composable () -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyCollapsedLeadingContent: @Composable RowScope.() -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyExpandedHelper: @Composable () -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyExpandedLeadingContent: @Composable RowScope.() -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyExpandedLeadingIcon: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyExpandedLabel: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyScrollableLeadingIcon: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyScrollableLabel: @Composable (Modifier) -> Unit = { }

internal val compose_modal_NonDialogModalScaffold_EmptyScrollableHelper: @Composable () -> Unit = { }

/**
 * Leading content uses the RowScope receiver in every version, so these four lambdas share one
 * type.
 */
internal val compose_modal_NonDialogModalScaffold_EmptyScrollableLeadingContent: @Composable RowScope.() -> Unit = { }
