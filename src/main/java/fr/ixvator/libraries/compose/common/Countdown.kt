package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@Preview
@Composable
private fun PreviewStaticCountdown() {
    PreviewTheme {
        val date = Date()
        // Calendar.add keeps the local time of day, so toDate is one calendar day after date;
        // across a daylight-saving change that span is 23 or 25 hours.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }
        StaticCountdown(
            fromDate = date,
            toDate = calendar.time,
            modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun PreviewCountdownTimeUnitValue() {
    PreviewTheme {
        CountdownTimeUnitValue(
            value = 13L,
            timeUnit = TimeUnit.SECONDS
        )
    }
}

@Preview
@Composable
private fun PreviewCountdownNumber() {
    PreviewTheme {
        CountdownNumber('3')
    }
}
