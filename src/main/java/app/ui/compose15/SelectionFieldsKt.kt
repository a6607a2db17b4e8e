/*
 * Provides a read-only dropdown for choosing one value from a chips model and a lookup that finds
 * a NavController by walking up a view's parents. It also has helpers that format the start and
 * end of a date selection as day and month name text in the device locale.
 */
package app.ui.compose15

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.models.ChipsAdParamSelectionModel
import com.fenlelia.spark.components.text.Text
import app.textfield.DropdownTextField
import app.textfield.DropdownTextFieldItem
import fr.ixvator.features.gardalio.entities.DatesSelection
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
internal fun SelectableChipsSection(
    model: ChipsAdParamSelectionModel,
    onResponseChanged: (value: String, text: String) -> Unit,
    startSelectedChipValue: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 4.dp)
    ) {
        var isDisplaySubTitle by remember { mutableStateOf(false) }
        // remember has no key, so startSelectedChipValue is read only on first composition and
        // later changes to it are ignored.
        var currentValue by remember { mutableStateOf(startSelectedChipValue) }
        // The option list is rebuilt from model.items on every recomposition, keeping each item's
        // value string.
        val items = mutableListOf<String>()
        model.items.map { items.add(it.value) }
        Text(text = model.title, modifier = Modifier.fillMaxWidth())
        // Typing is blocked by readOnly and the no-op onValueChange, so the value changes only
        // through item clicks. A null value shows as an empty field.
        DropdownTextField(
            value = currentValue ?: "",
            onValueChange = {},
            expanded = isDisplaySubTitle,
            onExpandedChange = { isDisplaySubTitle = it },
            onDismissRequest = { isDisplaySubTitle = false },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            readOnly = true,
            singleLine = true
        ) {
            items.forEach { option ->
                DropdownTextFieldItem(
                    text = option,
                    onClick = {
                        currentValue = option
                        isDisplaySubTitle = false
                        onResponseChanged(option, option)
                    }
                )
            }
        }
    }
}

internal fun findNavController(view: View): NavController {
    // Starts with the view itself and moves to each parent View lazily, stopping at the first one
    // where a NavController is found.
    return generateSequence(view) {
        it.parent as? View
    }.mapNotNull {
        Navigation.findNavController(it)
    }.firstOrNull() ?: throw IllegalStateException("View $view does not have a NavController set")
}

internal fun DatesSelection.formatStartDate(): String? {
    // A null startDate yields an empty string, while a formatting error yields null.
    return runCatching {
        startDate?.format(
            DateTimeFormatter.ofPattern(
                "d MMMM",
                Locale.getDefault()
            )
        ).orEmpty()
    }.getOrNull()
}

internal fun DatesSelection.formatEndDate(): String? {
    // Any exception while formatting returns null rather than an empty string.
    return runCatching {
        endDate.format(
            DateTimeFormatter.ofPattern(
                "d MMMM",
                Locale.getDefault()
            )
        )
    }.getOrNull()
}
