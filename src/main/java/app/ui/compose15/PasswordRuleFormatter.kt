package app.ui.compose15

import android.content.res.Resources
import fr.ixvator.libraries.verifypassword.PasswordRule
import app.collections.ListFactory
import java.util.Locale

// Joins the labels of the unmet rules as "a, b et c", with only the first letter capitalised
fun formatRulesMessage(list: List<PasswordRule>, resources: Resources): String? {
    val pending = list.filterNot { it.verified }
    val buffer = StringBuffer()
    for (rule in pending) {
        buffer.append(resources.getString(rule.type.resId()))
        // For a, b, c: index 0 gets ", ", index 1 gets " et ", the last gets nothing. indexOf
        // finds only the first of equal rules.
        if (pending.indexOf(rule) < ListFactory.lastIndex(pending) - 1) buffer.append(", ")
        else if (pending.indexOf(rule) == ListFactory.lastIndex(pending) - 1) buffer.append(" et ")
    }
    // Everything is lowercased first, so capitals inside labels are lost.
    val text = buffer.toString().lowercase(Locale.ROOT)
    val result = if (text.length > 0) text[0].toString().uppercase(Locale.ROOT) + text.substring(1) else text
    // Null when the list is empty or every rule is verified.
    return if (result.isEmpty()) null
    else result
}
