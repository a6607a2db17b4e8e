/*
 * Builds the payment confirmation screens in Compose, along with helpers for displaying account
 * numbers. The top-level screen hosts a navigation graph. Every destination in it receives the
 * same form view model and quit callback, so state held by that view model is shared across them.
 * A summary row draws only loading placeholders, and a card shows an account number exactly as
 * given. The masking extension and the offset mapper are plain functions on strings and integers.
 */
package paymentconfirmation.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import loading.placeholder
import loading.textPlaceholder
import theme.LocalShapes
import theme.LocalTypography
import theme.bold

@Composable
fun PaymentConfirmationScreen(
    onQuit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: FormViewModel = hiltViewModel(),
) {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives them.
    val navController = rememberNavController()
    // All four transitions are None, so moving between destinations or popping back swaps content
    // without animation.
    NavHost(
        navController = navController,
        startDestination = EstimationRoute.Details.route,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The single view model obtained here is handed to every destination that
        // estimationDestinations registers.
        estimationDestinations(viewModel = viewModel, onQuit = onQuit, navController = navController)
    }
}

@Composable
fun PaymentSummaryRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Image-sized placeholder whose bottom-start corner is square, while the other corners
        // keep the theme's medium shape.
        Box(
            modifier = Modifier
                .size(64.dp)
                .placeholder(true, LocalShapes.current.medium.copy(bottomStart = ZeroCornerSize)),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The three empty Text lines keep their typography heights, and the placeholder covers
            // 80%, 100% and 50% of the width, mimicking a title and two body lines.
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(0.8f).textPlaceholder(true),
                style = LocalTypography.current.title.bold(),
            )
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth().textPlaceholder(true),
                style = LocalTypography.current.body,
            )
            Text(
                text = "",
                modifier = Modifier.fillMaxWidth(0.5f).textPlaceholder(true),
                style = LocalTypography.current.body,
            )
        }
    }
}

@Composable
fun IbanCard(
    iban: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = LocalShapes.current.medium,
        tonalElevation = 4.dp,
    ) {
        Text(text = iban)
    }
}

/**
 * Produces a string with the visible extremities of an account number and asterisks on the central
 * numbers.
 */
fun String.maskDigits(): String {
    // The output has the same length as the input, since each character is appended exactly once,
    // either as itself or as '*'.
    val sb = StringBuilder(length)
    // The range 1 until lastIndex - 1 covers indices 1 to lastIndex - 2, so the first character
    // and the last two stay visible: "12345678" gives "1*****78". Non-digits such as spaces are
    // kept, and strings of three or fewer characters come back unchanged.
    forEachIndexed { i, c ->
        if (i in 1 until lastIndex - 1 && c.isDigit()) sb.append('*') else sb.append(c)
    }
    return sb.toString()
}

// Shifts the offset by the given lengths; when reversed, the position is measured from the end.
fun mapOffset(
    offset: Int,
    originalLength: Int,
    formattedLength: Int,
    isReversed: Boolean,
): Int {
    // When the formatted text is no longer than the original, offset is ignored: reversed mode
    // returns 0, and forward mode returns the zero-or-negative difference formattedLength -
    // originalLength.
    if (originalLength >= formattedLength) {
        return if (isReversed) 0 else formattedLength - originalLength
    }
    return if (!isReversed) {
        // Forward, with original 4 and formatted 6: offset 5 gives 1, offset 3 gives 0 because the
        // difference 2 is at most 3, and offset 1 stays 1.
        when {
            originalLength <= offset -> offset - originalLength
            formattedLength - originalLength <= offset -> 0
            else -> offset
        }
    } else {
        // Reversed, with the same lengths: offsets below 2 are returned as is, offsets 2 and 3
        // give 2, and offset 5 gives 1.
        when {
            formattedLength - originalLength > offset -> offset
            originalLength > offset -> formattedLength - originalLength
            else -> offset - originalLength
        }
    }
}
