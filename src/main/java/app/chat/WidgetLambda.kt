/*
 * Forwarders that pass their arguments unchanged to two renderers, except that bit 0 of changed is
 * set before updateChangedFlags is applied.
 */
package app.chat

import app.widget.RenderWidget

internal fun WidgetLambda(
    enabled: Boolean,
    onSubmit: (Any?) -> Unit,
    modifier: androidx.compose.ui.Modifier,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
) {
    // For example, changed 4 becomes 5 before updateChangedFlags, and changed1 passes through as
    // it is.
    RenderOutgoingContent(enabled, onSubmit, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1), changed1)
}

internal fun WidgetLambdaSpec(
    modifier: androidx.compose.ui.Modifier,
    message: Y0.e_2,
    enabled: Boolean,
    theme: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
) {
    // Flags are handled as in WidgetLambda, with message and theme taking the places of onSubmit
    // and content.
    RenderWidget(modifier, message, enabled, theme, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed or 1), changed1)
}
