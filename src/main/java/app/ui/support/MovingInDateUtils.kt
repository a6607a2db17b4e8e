package app.ui.support

import android.content.Context
import auth.scope.Scope2
import fr.ixvator.libraries.dralatra.model.MovingInDate

/**
 * The when needs no else branch, so every MovingInDate value must map to a label here. A new
 * constant must get a branch before this compiles.
 */
fun MovingInDate.getMovingInDateLabel(context: Context) = when (this) {
    MovingInDate.ASAP -> context.getString(R.string.as_soon_as_possible)
    MovingInDate.IN_ABOUT_A_MONTH -> context.getString(R.string.in_a_month)
    MovingInDate.MORE_THAN_A_MONTH -> context.getString(R.string.in_more_than_one_month)
}

/**
 * This method checks whether the package name matches a wildcard list of packages,
 * this gives the ability to match all package names and subpackages.
 * Per example, using the `*` symbol in custom namespaces like "paris.*" would match:
 * "paris.one", "paris.two", "paris.one.two". Or analogously,
 * using "fr.paris.*" would match subpackages such as "fr.paris.one", "fr.paris.one.two", and so on
 */
internal fun String.matchesWildcardPackage(list: List<Scope2>): Boolean = list.isNotEmpty() && list.any {
    val pack = this.split(".")
    val patterns = it.value.split(".")

    if (patterns.size <= pack.size) {
        var match = true
        var isLast = true
        var isWildCard = true
        patterns.forEachIndexed { i, str ->
            isLast = i == patterns.size - 1 && pack.size != i + 1
            // A "*" matches any single non-empty segment, so "paris.*" rejects "paris." with its
            // empty last part.
            isWildCard = str == "*" && pack[i].isNotEmpty()
            // For "paris.*" and "paris.one.two", segment 0 matches exactly and segment 1 is "*"
            // over "one", so it matches. "paris.one" against the same package fails, because its
            // last segment is not "*". An equal-length exact pattern such as "paris.one" matches
            // "paris.one".
            match = match && (!isLast || str == "*") && (str == pack[i] || isWildCard)
        }
        match
    } else false
}
