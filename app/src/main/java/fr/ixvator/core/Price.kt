package fr.ixvator.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong
import kotlin.random.Random

/**
 * An amount of money in euro cents. Written from its callers: built from cents (`Price(1999)` is
 * 19.99 €), compared, added and divided; `units` drops the cents.
 */
@Parcelize
data class Price(val cents: Long = 0L) : Parcelable, Comparable<Price> {

    constructor(cents: Int) : this(cents.toLong())

    /** From an amount in euros, rounded to the cent (12.3 -> 1230 cents). */
    constructor(floating: Double) : this((floating * 100).roundToLong())

    /** The whole euros, cents dropped. */
    val units: Long get() = cents / 100

    /** The amount in euros, cents as the fraction. */
    val floating: Double get() = cents / 100.0

    /** The amount in euros, as [floating]. */
    fun decimalValue(): Double = floating

    /** Whether some cents remain beyond the whole euros. */
    fun hasDecimalPart(): Boolean = cents % 100 != 0L

    override fun compareTo(other: Price): Int = cents.compareTo(other.cents)

    operator fun plus(other: Price): Price = Price(cents + other.cents)

    operator fun minus(other: Price): Price = Price(cents - other.cents)

    operator fun times(factor: Int): Price = Price(cents * factor)

    operator fun div(divisor: Int): Price = Price(cents / divisor)

    operator fun div(divisor: Float): Price = Price((cents / divisor).roundToLong())

    operator fun div(divisor: Double): Price = Price((cents / divisor).roundToLong())

    operator fun div(other: Price): Double = cents.toDouble() / other.cents

    /** French display: "19,99 €", or "20 €" when there are no cents. */
    fun format(): String {
        val nf = NumberFormat.getNumberInstance(Locale.FRANCE)
        nf.minimumFractionDigits = if (cents % 100 == 0L) 0 else 2
        nf.maximumFractionDigits = nf.minimumFractionDigits
        return nf.format(floating) + " €"
    }

    /** The [format] display: callers show a Price through its plain text ("10 €", not "Price(cents=1000)"). */
    override fun toString(): String = format()

    /** The [format] display, with its " €" only when [withSymbol] (without it, the bare amount of an input field). */
    fun toString(withSymbol: Boolean): String = if (withSymbol) format() else format().removeSuffix(" €")

    /** As [toString] with [withSymbol]; [useThousandSeparator] groups the euros by thousands ("1 200 €") or not ("1200 €"). */
    fun toString(withSymbol: Boolean, useThousandSeparator: Boolean): String {
        val nf = NumberFormat.getNumberInstance(Locale.FRANCE)
        nf.isGroupingUsed = useThousandSeparator
        nf.minimumFractionDigits = if (cents % 100 == 0L) 0 else 2
        nf.maximumFractionDigits = nf.minimumFractionDigits
        val text = nf.format(floating)
        return if (withSymbol) "$text €" else text
    }

    companion object {
        @JvmField
        val ZERO: Price = Price(0L)

        @JvmStatic
        fun zero(): Price = ZERO

        /** From an amount in euros (12.3 -> 1230 cents); null stays null. */
        @JvmStatic
        fun fromFloatingOrNull(euros: Double?): Price? = euros?.let { Price((it * 100).roundToLong()) }
    }
}

fun Price?.orZero(): Price = this ?: Price.ZERO

fun Price?.isZero(): Boolean = orZero().cents == 0L

fun Price.isGreaterThanZero(): Boolean = cents > 0L

fun Iterable<Price>.sum(): Price = Price(sumOf { it.cents })

fun Random.nextPrice(minimum: Long = 0L, maximum: Long = 1_000_000L): Price = Price(nextLong(minimum, maximum))
