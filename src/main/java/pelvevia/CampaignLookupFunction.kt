package pelvevia

import androidx.lifecycle.viewModelScope
import app.zalvavo.ui2.SuspendTaskLambda
import app.content.blocks.SponsoredContent
import app.content.blocks.Spinner
import kotlinx.coroutines.launch

// Variant 0 resolves the cached value of a content (the matching option's label for a spinner),
// any other variant launches a task for the given text
internal class CampaignLookupFunction(
    private val vm: PelveViaViewModel,
    private val variant: Int
): (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            val content = arg as SponsoredContent
            // The cache is keyed by content label, so contents sharing a label share a value.
            val selected = vm.cache[content.label]
            if (content is Spinner) {
                // Returns null when no spinner option matches the cached value.
                content.options.firstOrNull { option -> option.value == selected }?.label
            } else {
                selected
            }
        }
        else -> {
            val text = arg as String
            // Launches in viewModelScope, so the task ends when the view model is cleared.
            vm.viewModelScope.launch(block = SuspendTaskLambda(0L, text, vm, null))
            Unit
        }
    }
}
