/*
 * Dispatches a single three-argument function object over an integer kind, so one class can serve
 * many different Compose callbacks. These callbacks are a grid span lookup, a custom measure
 * policy, and pieces of UI content such as snackbars, empty-state screens, notification-preference
 * texts and text-field icons. The kind is fixed at construction, and invoke reads its three
 * untyped arguments according to it. For content kinds, the arguments are the lambda's parameter
 * or receiver, the current Composer and the changed bitmask, and they go through render, which
 * calls the lambda in its plain three-parameter runtime shape. Arguments of the wrong type for a
 * kind make a cast fail with an exception.
 */
package app.listing.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.R
import app.blocks.ContentBlock
import app.calendar.detailRow
import app.carousel.Dimens
import app.events3.ContentButton
import app.events3.animatedContentLambda
import app.form.fields.TextFieldScope
import app.fenlelio.IconProvider
import app.fenlelio.gridItemSpanOf
import com.fenlelia.spark.components.buttons.ButtonSize
import app.payment.cards.EmptySavedCardsMessage
import app.draderix.ui.incidentNoticeContent
import app.ui.images.Illustration
import app.ui.loading.LoadingIndicator
import app.ui.support.ContactActions
import app.ui.surface.ShapedSurface
import com.fenlelia.spark.components.text.Text
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui.theme.highlight
import app.ui.theme.mutedColor
import app.ui.theme.subtleColor
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarIntent
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.ralnera.EmptyScreen
import fr.ixvator.features.ralnera.LoadingScreen

/**
 * Each instance stands for one fixed behavior chosen by kind. The Any return type covers a grid
 * span, a MeasureResult, and Unit for every content kind.
 */
class ComposeContentLambda(
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * What p1, p2 and p3 mean depends on kind. The span kind reads only p3, and the measure kind
     * reads scope, measurable and constraints. Content kinds read the parameter or receiver, the
     * Composer and the changed Int. Kinds 0 through 28 are matched explicitly, and every other
     * value, negatives included, falls to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        return when (kind) {
            0 -> {
                // p1 and p2 are ignored here. The span comes from whatever gridItemSpanOf yields
                // for the block's width.
                val block = p3 as ContentBlock
                gridItemSpanOf(block.width)
            }

            1 -> {
                val layout = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child is measured with the incoming constraints before the bounded check, so
                // it is measured in both branches.
                val placeable = measurable.measure(constraints)
                // Int.MAX_VALUE is the value Compose uses for an unbounded maximum. With no width
                // limit, the node reports a 0 by 0 size and places nothing.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    layout.layout(0, 0, emptyMap()) { }
                } else {
                    // Otherwise the node reports a square whose side is the max width, whatever
                    // size the child measured. For example, maxWidth 360 gives a 360 by 360 node
                    // with the child at its top-left corner.
                    layout.layout(constraints.maxWidth, constraints.maxWidth, emptyMap()) {
                        placeable.place(0, 0)
                    }
                }
            }

            2 -> renderScoped<RowScope>({
                Text(
                    text = stringResource(R.string.notification_prefs_all_title),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body
                )
            }, p1, p2, p3)

            3 -> renderScoped<RowScope>({
                // Both children are centered vertically in the row. The weighted text is measured
                // after the icon, so it takes whatever width the trailing icon leaves.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.notification_preferences_chat_rule_latest_version),
                        modifier = Modifier.padding(top = Dimens.spacingMedium).weight(1f),
                        color = mutedColor(LocalAppColors.current.onSurface),
                        style = LocalAppTypography.current.body
                    )
                    B1_2.b(IconProvider.labelIcon(), null, null, subtleColor(LocalAppColors.current.onSurface))
                }
            }, p1, p2, p3)

            4 -> renderScoped<ColumnScope>({
                // weight(1f, fill = false) caps the column at the space left in the parent column
                // but lets it stay as small as its content. verticalScroll lets the content scroll
                // when it is taller than that space.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
                ) {
                    // The illustration is 140 by 26 dp and centered. A null description keeps
                    // screen readers from announcing it.
                    Illustration(
                        R.drawable.ic_menu_notifications,
                        contentDescription = null,
                        modifier = Modifier.size(140.dp, 26.dp).align(Alignment.CenterHorizontally)
                    )
                    Text(
                        text = stringResource(R.string.notification_preferences_disable_notifications_blocked_title),
                        style = highlight(LocalAppTypography.current.body)
                    )
                    Text(
                        text = stringResource(R.string.notification_preferences_disable_notifications_blocked_text),
                        style = LocalAppTypography.current.bodySmall
                    )
                    // This spacer adds to the 16dp arrangement gap, leaving 48dp below the body
                    // text at the end of the scrolled content.
                    VerticalSpacer(32.dp)
                }
            }, p1, p2, p3)

            5 -> renderScoped<ColumnScope>({
            }, p1, p2, p3)

            6 -> renderScoped<ColumnScope>({
                // The content matches kind 4. Only the arrangement differs, since it passes no
                // explicit alignment.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Illustration(
                        R.drawable.ic_menu_notifications,
                        contentDescription = null,
                        modifier = Modifier.size(140.dp, 26.dp).align(Alignment.CenterHorizontally)
                    )
                    Text(
                        text = stringResource(R.string.notification_preferences_disable_notifications_blocked_title),
                        style = highlight(LocalAppTypography.current.body)
                    )
                    Text(
                        text = stringResource(R.string.notification_preferences_disable_notifications_blocked_text),
                        style = LocalAppTypography.current.bodySmall
                    )
                    VerticalSpacer(32.dp)
                }
            }, p1, p2, p3)

            // The intent is always Error, and only the message is shown, so any action label in
            // the data is not displayed.
            7 -> render<SnackbarData>({ it ->
                Snackbar(intent = SnackbarIntent.Error) {
                    Text(text = it.visuals.message)
                }
            }, p1, p2, p3)

            // The parameter is the inner padding handed to this content. It is applied to the
            // column so everything stays inside the space the caller reserves.
            8 -> render<PaddingValues>({ innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding)
                ) {
                    VerticalSpacer(24.dp)
                    // The illustration is described with the same string as the title below it.
                    Illustration(
                        R.drawable.ic_rectangle_of_lock,
                        contentDescription = stringResource(R.string.account_2fa_empty_title),
                        modifier = Modifier.align(Alignment.CenterHorizontally).size(182.dp, 170.dp)
                    )
                    VerticalSpacer(24.dp)
                    Text(
                        text = stringResource(R.string.account_2fa_empty_title),
                        color = LocalAppColors.current.onSurface,
                        style = LocalAppTypography.current.headline
                    )
                    // There is 8dp between title and body, against 24dp on each side of the
                    // illustration.
                    VerticalSpacer(8.dp)
                    Text(
                        text = stringResource(R.string.account_2fa_empty_text),
                        color = LocalAppColors.current.onSurface,
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }, p1, p2, p3)

            9 -> render<SnackbarData>({ data ->
                val visuals = data.visuals as SnackbarSparkVisuals
                Snackbar(intent = visuals.intent) {
                    Text(text = data.visuals.message)
                }
            }, p1, p2, p3)

            10 -> renderScoped<RowScope>({
            }, p1, p2, p3)

            // Padding comes before verticalScroll, so the insets stay fixed around the scrolling
            // area instead of scrolling away. safeContentPadding adds the window's safe-content
            // insets on top of innerPadding.
            11 -> render<PaddingValues>({ innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding).safeContentPadding().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The illustration is decorative, spans the full width and is 176dp tall.
                    Illustration(
                        R.drawable.ic_paperairplane,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().height(176.dp)
                    )
                    Text(
                        text = stringResource(R.string.incident_type_thank_you),
                        modifier = Modifier.fillMaxWidth(),
                        style = LocalAppTypography.current.headline
                    )
                    Text(
                        text = stringResource(R.string.description_has_been_sent),
                        modifier = Modifier.fillMaxWidth(),
                        style = LocalAppTypography.current.bodySmall
                    )
                }
            }, p1, p2, p3)

            12 -> renderScoped<RowScope>({
                Text(
                    text = stringResource(R.string.delete_member),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body
                )
            }, p1, p2, p3)

            13 -> renderScoped<RowScope>({
                // The saved-cards empty message is placed in a row scope whose receiver is not
                // used.
                EmptySavedCardsMessage()
            }, p1, p2, p3)

            14 -> renderScoped<RowScope>({
                // The content button has a fixed width of 195dp and uses the alternative-CTA
                // string as its accessibility description.
                ContentButton(
                    iconId = R.drawable.ic_add_a_photo,
                    modifier = Modifier.Companion.width(195.dp),
                    contentDescription = stringResource(R.string.id_card_cta_alterantive)
                )
            }, p1, p2, p3)

            15 -> renderScoped<AnimatedVisibilityScope>({
                // A small top spacing separates the accent-colored caption from whatever sits
                // above it.
                val modifier = Modifier.padding(top = Dimens.spacingSmall)

                Text(
                    modifier = modifier,
                    text = stringResource(R.string.name_has_been_sent_to_stripe),
                    color = LocalAppColors.current.accent,
                    style = LocalAppTypography.current.caption
                )
            }, p1, p2, p3)

            16 -> renderScoped<AnimatedVisibilityScope>({
                Column {
                    // The surface spans the full width with the medium shape and variant color,
                    // and animatedContentLambda draws its inside.
                    ShapedSurface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = LocalAppShapes.current.medium,
                        color = LocalAppColors.current.surfaceVariant,
                        content = animatedContentLambda
                    )

                    VerticalSpacer(24.dp)

                    // The contact actions sit 24dp below the surface and span the full width.
                    ContactActions(Modifier.fillMaxWidth())
                }
            }, p1, p2, p3)

            17 -> renderScoped<LazyItemScope>({
                // Both screens are emitted one after the other in the same item, each with 16dp of
                // bottom padding only.
                EmptyScreen(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp)
                )

                LoadingScreen(
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp)
                )
            }, p1, p2, p3)

            18 -> renderScoped<ColumnScope>({
                val text = stringResource(R.string.id_card_information)
                // The information text is padded by the large spacing on all four sides.
                Text(
                    text = text,
                    modifier = Modifier.Companion.padding(Dimens.spacingLarge)
                )
            }, p1, p2, p3)

            19 -> renderScoped<RowScope>({
                Text(
                    text = stringResource(R.string.cookie_primary_tracking_accepted_item),
                    modifier = Modifier.Companion.fillMaxWidth()
                )
            }, p1, p2, p3)

            20 -> renderScoped<ColumnScope>({
            }, p1, p2, p3)

            21 -> renderScoped<TextFieldScope>({
                // A loading indicator is shown as text-field slot content.
                LoadingIndicator()
            }, p1, p2, p3)

            22 -> renderScoped<AnimatedVisibilityScope>({
                Column {
                    // Both strings are looked up by integer resource id rather than by R constant.
                    // The row spans the full width, with large spacing after it.
                    detailRow(
                        Modifier.fillMaxWidth(),
                        stringResource(2132086766),
                        stringResource(2132086764)
                    )
                    VerticalSpacer(Dimens.spacingLarge)
                }
            }, p1, p2, p3)

            // Kinds 23 through 27 delegate to private helpers that go through the same render path
            // as the inline kinds.
            23 -> showErrorSnackbar(p1, p2, p3)

            24 -> renderInnerPaddedContent(p1, p2, p3)

            25 -> renderErrorSnackbarWithAction(p1, p2, p3)

            26 -> renderPaddedImageWithButton(p1, p2, p3)

            27 -> renderProgressIndicator(p1, p2, p3)

            28 -> renderScoped<TextFieldScope>({
                // The icon is drawn at the small button size with the onSurfaceVariant color.
                B1_2.b(
                    IconProvider.textFieldIcon(),
                    null,
                    null,
                    LocalAppColors.current.onSurfaceVariant,
                    ButtonSize.Small
                )
            }, p1, p2, p3)

            else -> renderScoped<TextFieldScope>({
                // This is the fallback for every unmatched kind. It makes the same call as kind 28
                // but with the status icon.
                B1_2.b(
                    IconProvider.textFieldStatusIcon(),
                    null,
                    null,
                    LocalAppColors.current.onSurfaceVariant,
                    ButtonSize.Small
                )
            }, p1, p2, p3)
        }
    }

    /**
     * Renders exactly as kind 7 does: an Error snackbar showing only the message.
     */
    private fun showErrorSnackbar(
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) = render<SnackbarData>({ it ->
        Snackbar(intent = SnackbarIntent.Error) {
            Text(text = it.visuals.message)
        }
    }, argument, composer, changed)

    /**
     * The padding sits outside the scroll, so the empty-state content scrolls inside the reserved
     * area.
     */
    private fun renderInnerPaddedContent(
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) = render<PaddingValues>({ innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState())
        ) {
            Column {
                VerticalSpacer(24.dp)
                // The image is centered at 80 percent of the available width and scaled to fill
                // its bounds' height.
                Illustration(
                    R.drawable.ic_empty_diff_request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(0.4f).fillMaxWidth(0.8f).align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillHeight
                )
                // The same 24dp spacer is used above the illustration and between it and the
                // title, with 8dp before the body.
                VerticalSpacer(24.dp)
                Text(
                    text = stringResource(R.string.empty_diff_requests_title),
                    style = LocalAppTypography.current.headline
                )
                VerticalSpacer(8.dp)
                Text(
                    text = stringResource(R.string.empty_diff_requests_text),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }, argument, composer, changed)

    /**
     * The action label comes from the data and may be null. A click calls performAction, which
     * resumes the caller of SnackbarHostState.showSnackbar with ActionPerformed.
     */
    private fun renderErrorSnackbarWithAction(
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) = render<SnackbarData>({ it ->
        Snackbar(
            intent = SnackbarIntent.Error,
            actionLabel = it.visuals.actionLabel,
            onActionClick = it::performAction
        ) {
            Text(text = it.visuals.message)
        }
    }, argument, composer, changed)

    /**
     * Here scroll comes before fillMaxSize and the paddings, so the insets sit inside the scrolled
     * content and move with it.
     */
    private fun renderPaddedImageWithButton(
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) = render<PaddingValues>({ innerPadding ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(innerPadding)
                .safeContentPadding()
        ) {
            VerticalSpacer(32.dp)
            // The illustration is 197 by 170 dp, centered, and decorative.
            Illustration(
                R.drawable.ic_empty_screen_booking_status,
                contentDescription = null,
                modifier = Modifier.size(197.dp, 170.dp).align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(24.dp)
            // Heading semantics lets screen readers jump to this line as a heading.
            Text(
                text = stringResource(R.string.empty_incidents_text_line_1),
                modifier = Modifier.semantics { heading() },
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.empty_incidents_text_line_2),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = LocalAppTypography.current.body
            )
            VerticalSpacer(24.dp)
            // Unlike kind 16, the surface has no width modifier and sizes to
            // incidentNoticeContent.
            ShapedSurface(
                shape = LocalAppShapes.current.medium,
                color = LocalAppColors.current.surfaceVariant,
                content = incidentNoticeContent
            )
        }
    }, argument, composer, changed)

    /**
     * Here the argument is the Modifier applied to the column rather than padding or a scope.
     */
    private fun renderProgressIndicator(
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) = render<Modifier>({ modifier ->
        Column(modifier = modifier) {
            // The indicator is fixed at 10dp tall and centered horizontally within the column.
            LoadingIndicator(Modifier.height(10.dp).align(Alignment.CenterHorizontally))
        }
    }, argument, composer, changed)

    // A composable lambda runs as (argument, composer, changed) at runtime.
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(
        content: @Composable (T) -> Unit,
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) {
        (content as (T, Composer, Int) -> Unit)(argument as T, composer as Composer, changed as Int)
    }

    /**
     * A receiver lambda has the same runtime shape as a one-parameter lambda. The receiver is
     * therefore passed as render's first argument, and the content sees it as this.
     */
    private fun <T> renderScoped(
        content: @Composable T.() -> Unit,
        receiver: Any?,
        composer: Any?,
        changed: Any?
    ) = render<T>(content, receiver, composer, changed)
}
