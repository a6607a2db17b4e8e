/*
 * Builds, in Jetpack Compose, the confirmation screen for a booked cash-purchase appointment.
 * CashPurchaseConfirmationPageContent wraps everything in LighthouseTheme(false) and a Scaffold
 * whose bottom bar holds the filled button. It stacks the Lottie animation, title, date box, two
 * icon rows with a divider, and the step timeline in a scrolling column. The caller supplies the
 * appointment date as display text and the button callback. The only remembered state is the
 * Lottie composition and the scroll position, and step texts travel as string resource ids that
 * each row resolves itself.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.MailOutline
import com.fenlelia.spark.icons.Multimedia
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun CashPurchaseConfirmationPageContent(
    appointmentDate: String,
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The five step ids are wrapped in an ImmutableList because
    // CashPurchaseConfirmationPageStepItem takes that type. The list is rebuilt on each
    // recomposition with the same contents.
    val stepsList = persistentListOf(
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step1,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step2,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step3,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step4,
        R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_step5
    )
    LighthouseTheme(false) {
        // These paddings apply to the whole Scaffold, so the bottom bar is also inset by 16dp on
        // each side and lifted 8dp from the bottom edge.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            bottomBar = {
                CashPurchaseConfirmationPageCta(
                    onCtaClicked = onCtaClicked
                )
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(
                        top = paddingValues.calculateTopPadding() + 16.dp,
                        bottom = paddingValues.calculateBottomPadding() + 24.dp
                    ).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The column adds the Scaffold's inner padding plus 16dp at the top and 24dp
                    // at the bottom, so the last step is not hidden behind the button.
                    // verticalScroll lets the stack scroll when it is taller than the space left.
                    // The spacers between sections are 24, 24, 32 and 24dp.
                    CashPurchaseConfirmationPageAnimatedImage()
                    VerticalSpacer(24.dp)
                    CashPurchaseConfirmationPageTitle()
                    VerticalSpacer(24.dp)
                    // The date string is shown exactly as passed, with no formatting here.
                    CashPurchaseConfirmationPageAppointmentDateBox(
                        appointmentDate = appointmentDate
                    )
                    VerticalSpacer(32.dp)
                    CashPurchaseConfirmationPageItems()
                    VerticalSpacer(24.dp)
                    CashPurchaseConfirmationPageStepItem(
                        textResList = stepsList
                    )
                }
            }
        )
    }
}

/**
 * The title fills the width but sets no text alignment, so it starts at the leading edge, while
 * the date below is centred.
 */
@Composable
fun CashPurchaseConfirmationPageTitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_title),
        style = SparkTheme.typography.headline1
    )
}

/**
 * clip comes before background so the success-container colour is cut to the small theme shape.
 * The Text both fills the width and centres its text, so long dates wrap centred inside the 18dp
 * vertical padding.
 */
@Composable
fun CashPurchaseConfirmationPageAppointmentDateBox(
    appointmentDate: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.successContainer)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = appointmentDate,
                color = SparkTheme.colors.onSuccessContainer,
                style = SparkTheme.typography.body1.highlight,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws two icon-and-text rows, then a full-width divider. The first icon gets its size from
 * IconSize.Small and the second from an explicit 16dp size modifier. The modifier parameter
 * reaches only the divider.
 */
@Composable
fun CashPurchaseConfirmationPageItems(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                sparkIcon = SparkIcons.MailOutline,
                contentDescription = "item1",
                size = IconSize.Small
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_item1),
            )
        }
        VerticalSpacer(16.dp)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                sparkIcon = SparkIcons.Multimedia,
                contentDescription = "item2",
                modifier = Modifier.size(16.dp)
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_item2),
            )
        }
        VerticalSpacer(24.dp)
        // The fully qualified Spark divider is used here because the Material3 Divider imported at
        // the top, which the step timeline uses, has the same simple name.
        com.fenlelia.spark.components.divider.Divider(
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/**
 * rememberLottieComposition loads the raw resource outside the composition, so composition is null
 * at first and the 160dp slot stays empty until loading ends. The animation then plays with
 * LottieAnimation's default settings.
 */
@Composable
fun CashPurchaseConfirmationPageAnimatedImage(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.vehicle_estimation_cash_purchase_animation_confirmation)
    )
    LottieAnimation(
        modifier = modifier.size(160.dp),
        composition = composition
    )
}

/**
 * This subtitle is emitted from inside the step timeline rather than from the page content, so it
 * always appears directly above the steps.
 */
@Composable
fun CashPurchaseConfirmationPageSubTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(
            R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_subtitle
        ),
        modifier = modifier.fillMaxWidth(),
        style = SparkTheme.typography.body1.highlight
    )
}

/**
 * Renders the subtitle, then one ConstraintLayout row per resource id: a dot, the step text beside
 * it, and a vertical connector below it. The modifier parameter is applied to every row, not to
 * the outer column.
 */
@Composable
fun CashPurchaseConfirmationPageStepItem(
    textResList: ImmutableList<Int>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The colour is read here, in composable scope, because Canvas's onDraw lambda runs in
        // DrawScope, where theme values cannot be read.
        val circleColor = SparkTheme.colors.onBackground.dim4
        CashPurchaseConfirmationPageSubTitle()
        VerticalSpacer(24.dp)
        textResList.forEach { textRes ->
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
            ) {
                // Three references are created for every row, but line is only constrained when
                // the connector is drawn.
                val (circle, line, text) = createRefs()
                Canvas(
                    onDraw = { drawCircle(circleColor) },
                    modifier = Modifier
                        .size(8.dp)
                        .constrainAs(circle) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                )
                // Linking the text's top and bottom to the dot's top and bottom centres it
                // vertically on the 8dp dot. The padding after constrainAs leaves an 8dp gap after
                // the dot.
                Text(
                    modifier = Modifier
                        .constrainAs(text) {
                            start.linkTo(circle.end)
                            top.linkTo(circle.top)
                            bottom.linkTo(circle.bottom)
                        }
                        .padding(start = 8.dp),
                    text = stringResource(textRes),
                    style = SparkTheme.typography.body1,
                )
                // Vertical line linking this step to the next one, omitted after the last step
                if (textResList.last() != textRes) {
                    Divider(
                        modifier = Modifier
                            .padding(4.dp)
                            .height(24.dp)
                            .width(1.dp)
                            .constrainAs(line) {
                                top.linkTo(circle.bottom)
                                start.linkTo(circle.start)
                                end.linkTo(circle.end)
                            },
                        color = SparkTheme.colors.onBackground.dim4
                    )
                }
            }
        }
    }
}

/**
 * The button fills the available width and passes clicks straight to onCtaClicked, without any
 * handling of its own.
 */
@Composable
fun CashPurchaseConfirmationPageCta(
    onCtaClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonFilled(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.vehicle_estimation_cash_purchase_take_appointment_confirmation_cta),
        onClick = onCtaClicked
    )
}
