/*
 * Turns chart values into text, and the constructor's kind picks one of four renderings. Two
 * renderings use the value, cut to an int, as an index into lists kept in the draw scope's style
 * extraStore. The price rendering converts the value to euros through Price, shortens large
 * amounts with a K, M, G, T, P or E suffix and ends with the euro sign.
 */
package fr.ixvator.features.dashboardproads.ui.details

import app.canvas.DrawScope
import chartdata.ChartKeys
import formatter.ValueFormatter
import fr.ixvator.core.Price

import java.text.DateFormatSymbols
import java.util.Locale
import kotlin.math.pow

/**
 * Formatteur de valeur du graphique : libellé, simple chiffre,
 * nom de mois abrégé ou montant en euros.
 */
internal class ChartValueFormatter(
    /**
     * 0 = labels from the extra store, 1 = count, 2 = short month names, other = price
     */
    private val kind: Int,
) : ValueFormatter {
    /**
     * The list-based kinds cut the value with toInt, so 2.7 reads entry 2, and an index outside
     * the list throws.
     */
    override fun format(context: DrawScope, value: Double): CharSequence = when (kind) {
        0 -> {
            val names = context.getStyle().extraStore[DetailsComposables.labelsKey] as List<CharSequence>
            names[value.toInt()]
        }

        1 -> {
            value.toInt().toString()
        }

        2 -> {
            val numbers = context.getStyle().extraStore[ChartKeys.monthsKey] as List<Number>
            // The months list holds one-based month numbers, while getShortMonths is zero-based:
            // an entry of 3 gives index 2, which is March's short name in the default locale.
            val monthIndex = numbers[value.toInt()].toInt() - 1
            DateFormatSymbols.getInstance(Locale.getDefault()).getShortMonths()[monthIndex]
        }

        else -> {
            // The value is cut to Long before Price turns it into a euro amount.
            val c = value.toLong()
            val amount = Price(c).euros()
            val locale = Locale.getDefault()
            // Negative amounts print as 0 and amounts under 1000 print whole. Otherwise
            // digitGroups is the floor of log base 1000, which picks the suffix and the divisor.
            // For example, 1500 gives 1.5 with K and prints with one decimal in the default
            // locale, while 3000 gives a whole 3.0 and prints as 3K through %d.
            val result = "${
                when {
                    amount < 0L -> "0"
                    amount < 1000L -> amount.toString()
                    else -> {
                        val d = amount.toDouble()
                        val digitGroups = (Math.log(d) / Math.log(1000.0)).toInt()
                        if (digitGroups <= 0 || digitGroups > 6) {
                            amount.toString()
                        } else {
                            val normalized = d / 1000.0.pow(digitGroups.toDouble())
                            val char = "KMGTPE"[digitGroups - 1]
                            if (normalized % 1.0 == 0.0) {
                                String.format(
                                    locale, "%d%s", *arrayOf<Any>(
                                        Integer.valueOf(
                                            normalized.toInt()
                                        ), char
                                    )
                                )
                            } else {
                                String.format(
                                    locale, "%.1f%s", *arrayOf<Any>(
                                        java.lang.Double.valueOf(
                                            normalized
                                        ), char
                                    )
                                )
                            }
                        }
                    }
                }
            }\u20ac"
            result
        }
    }
}
