package app.chat

import app.widget.RenderWidget

internal fun WidgetLambda(
    enabled: Boolean,
    onSubmit: (Any?) -> Unit,
    modifier: Y0.r_2,
    content: T0.e_2,
    composer: L0.l,
    changed: Int,
    changed1: Int
) {
    // Setting bit 0 of the changed flags forces this call to be treated as changed, then the flags
    // are passed on unchanged otherwise.
    RenderOutgoingContent(enabled, onSubmit, modifier, content, composer, L0.w_2.z(changed or 1), changed1)
}

internal fun WidgetLambdaSpec(
    modifier: Y0.r_2,
    message: Y0.e_2,
    enabled: Boolean,
    theme: T0.e_2,
    composer: L0.l,
    changed: Int,
    changed1: Int
) {
    // Same forced-changed bit as above before delegating to RenderWidget.
    RenderWidget(modifier, message, enabled, theme, composer, L0.w_2.z(changed or 1), changed1)
}
