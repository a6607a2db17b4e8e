/*
 * Renders a list of company typologies under a bold label, marks the entry equal to
 * typologySelected and reports a press on any entry through onTypologySelected; TypologySelection
 * only forwards its arguments to TypologyList. CountBadge shows a capped count in parentheses.
 * expandType walks a type recursively through the branches below and records each constructor in a
 * shared visited set, so a repeat ends the walk with null.
 */
package app.ui4

import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import java.util.HashSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TypologySelection(
    typologySelected: CompanyTypologyModel,
    onTypologySelected: (CompanyTypologyModel) -> Unit,
    typologies: ImmutableList<CompanyTypologyModel>,
    modifier: Modifier
) {
        TypologyList(
            typologySelected = typologySelected,
            onTypologySelected = onTypologySelected,
            typologies = typologies,
            modifier = modifier,
        )
}

@Composable
fun TypologyList(
    typologySelected: CompanyTypologyModel,
    onTypologySelected: (CompanyTypologyModel) -> Unit,
    typologies: ImmutableList<CompanyTypologyModel>,
    modifier: Modifier
) {
        Column(modifier = modifier) {
            OrletText(
                text = stringResource(R.string.typology_selection_label),
                style = Theme.typography.body.copy(fontWeight = FontWeight.Bold)
            )
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Selection is tested with ==, so no entry is marked if none equals
                // typologySelected, and every equal entry is marked if there are duplicates.
                typologies.forEach { item ->
                    StyledText(
                        isSelected = typologySelected == item,
                        onClick = { onTypologySelected(item) }
                    ) {
                        OrletText(text = stringResource(item.titleTextRes))
                    }
                }
            }
        }

}

@Composable
fun CountBadge(count: Int, modifier: Modifier = Modifier) {

        // Counts below 1, zero and negatives included, draw nothing.
        if (count < 1) return

        // For example, 42 shows "(42)" and 1000 shows "(999+)".
        val value = if (count > 999) {
            "(999+)"
        } else {
            "($count)"
        }

        OrletText(
            text = value,
            modifier = modifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.body
        )
}

/**
 * Each call starts a fresh visited set, so separate expansions never share visits.
 */
fun expandInlineClassType(inlineClassType: rf0.x_2): uf0.d_2? =
    expandType(inlineClassType, HashSet())

/**
 * Expands [type] through type parameter upper bounds and inline class underlying types,
 * keeping nullability; returns null when a type constructor is visited twice.
 */
fun expandType(type: uf0.d_2, visited: HashSet<rf0.N_2>): uf0.d_2? {
    val context = sf0.o_2.a
    val constructor = context.t(type)
    // add returns false for a constructor already seen, which ends a cycle with null; entries are
    // never removed, so any second visit within one expansion also returns null.
    if (visited.add(constructor)) {
        val typeParameter = sf0.g_2.p(constructor)
        if (typeParameter == null) {
            if (sf0.g_2.z(constructor)) {
                require(type is rf0.x_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
                // A missing underlying type, or one that fails to expand, makes the whole result
                // null.
                val underlyingType = df0.j_2.i(type) ?: return null
                val expandedUnderlying = expandType(underlyingType, visited) ?: return null
                // When E fails on the type, the expanded underlying type is returned as is;
                // otherwise it is passed through context.h only when E fails on it and it is not
                // an f_2 for which F holds.
                if (!sf0.g_2.E(type)) {
                    return expandedUnderlying
                }
                if (!sf0.g_2.E(expandedUnderlying) &&
                    (expandedUnderlying !is uf0.f_2 || !sf0.g_2.F(expandedUnderlying))
                ) {
                    return context.h(expandedUnderlying)
                }
            }
            // Reached when no rule above applies, returning the input type unchanged.
            return type
        }
        // The bound is expanded with the same visited set, so a bound that leads back to this
        // constructor yields null.
        val upperBound = representativeUpperBound(typeParameter)
        val expandedUpperBound = expandType(upperBound, visited)
        if (expandedUpperBound != null) {
            val upperBoundIsSpecial = sf0.g_2.z(context.t(upperBound)) ||
                (upperBound is uf0.f_2 && sf0.g_2.F(upperBound))
            // Returns context.h of the unexpanded bound when the expanded bound is an F-holding
            // f_2, E holds on the type and the bound itself is special.
            if (expandedUpperBound is uf0.f_2 && sf0.g_2.F(expandedUpperBound) &&
                sf0.g_2.E(type) && upperBoundIsSpecial
            ) {
                return context.h(upperBound)
            }
            // Otherwise, when C holds on the type but E fails on the expanded bound, the expanded
            // bound is passed through context.h.
            if (!sf0.g_2.E(expandedUpperBound) && sf0.g_2.C(type)) {
                return context.h(expandedUpperBound)
            }
            return expandedUpperBound
        }
    }
    // Reached on a repeated constructor or when the upper bound could not be expanded.
    return null
}
