/*
 * Builds styled price text for the ad view from an AdPrice, combining bold StyleSpans with
 * absolute-size spans taken from dimension resources. Donation prices render two string resources,
 * both in large text, with only the first part bold. Bed-and-breakfast prices format a separate
 * price, then make only the embedded amount bold and large. Every other price uses the selling
 * price's own string form, all bold and large. Each styled builder is frozen into an immutable
 * SpannedString.
 */
package fr.ixvator.libraries.adviewshared.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import fr.ixvator.common.android.toString
import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.models.AdPrice

@Deprecated("Migrating to AdPriceUiMapper")
fun AdPrice.toString(context: Context, showCurrencySymbol: Boolean = true): CharSequence? {
    // Returns null whenever sellingPrice is null, even for Donation and BedAndBreakfast, which
    // never read sellingPrice.
    return sellingPrice?.let {
        when (this) {
            is AdPrice.Donation -> SpannedString(
                SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The builder is fresh, so boldStart is 0 here. The bold span is set after the
                    // append so that it covers exactly the text inserted in between.
                    val boldStart = length
                    inSpans(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(R.dimen.adview_price_text_large)
                        )
                    ) {
                        append(context.getString(R.string.adview_donation1))
                    }
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's end is not
                    // bolded, so the second donation part appended below stays regular weight.
                    setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    inSpans(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(R.dimen.adview_price_text_large)
                        )
                    ) {
                        // A non-breaking space joins the two parts so a line wrap cannot separate
                        // them.
                        append("\u00a0${ context.getString(R.string.adview_donation2) }")
                    }
                }
            )

            is AdPrice.BedAndBreakfast -> SpannedString(
                SpannableStringBuilder().apply {
                    // When fenneZoPrice or its format result is null, the builder stays empty
                    // and an empty SpannedString is returned, not null.
                    fenneZoPrice?.format()?.let { formatted ->
                        val wholePriceText = formatted.fullTextResource.toString(context.resources).orEmpty()
                        val boldPriceText = formatted.ofWhichFormattedPrice

                        // indexOf finds the first occurrence only. The -1 "not found" result
                        // becomes null so that the else branch renders the whole text unbolded. An
                        // empty boldPriceText gives index 0, producing an empty bold span.
                        val boldStartIndex = wholePriceText.indexOf(boldPriceText)
                            .takeIf { it != -1 }

                        if (boldStartIndex != null) {
                            val textBeforeBoldPrice = wholePriceText.substring(0, boldStartIndex)
                            // Example: with whole text "A 50 B" and bold text "50", the index is
                            // 2, so the text before is "A " and the text after (from index 4) is "
                            // B".
                            val textAfterBoldedPrice = wholePriceText.substring(boldStartIndex + boldPriceText.length)

                            inSpans(
                                AbsoluteSizeSpan(
                                    context.resources.getDimensionPixelSize(R.dimen.adview_price_text_normal)
                                )
                            ) {
                                append(textBeforeBoldPrice)
                            }

                            val boldSpan = StyleSpan(Typeface.BOLD)
                            // Marks where the bold amount begins in the builder, after the
                            // normal-size prefix.
                            val boldStart = length

                            inSpans(
                                AbsoluteSizeSpan(
                                    context.resources.getDimensionPixelSize(R.dimen.adview_price_text_large)
                                )
                            ) {
                                append(boldPriceText)
                            }

                            // Covers only the amount just appended; the suffix added next is not
                            // bolded because the span is end-exclusive.
                            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                            inSpans(
                                AbsoluteSizeSpan(
                                    context.resources.getDimensionPixelSize(R.dimen.adview_price_text_normal)
                                )
                            ) {
                                append(textAfterBoldedPrice)
                            }
                        } else {
                            // The amount was not found inside the full text, so everything is
                            // shown at normal size with no bold.
                            inSpans(
                                AbsoluteSizeSpan(
                                    context.resources.getDimensionPixelSize(R.dimen.adview_price_text_normal)
                                )
                            ) {
                                append(wholePriceText)
                            }
                        }
                    }
                }
            )

            else -> SpannedString(
                SpannableStringBuilder().apply {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldStart = length
                    inSpans(
                        AbsoluteSizeSpan(
                            context.resources.getDimensionPixelSize(R.dimen.adview_price_text_large)
                        )
                    ) {
                        // `it` is the non-null sellingPrice from the let block, formatted with or
                        // without the currency symbol.
                        append(
                            it.toString(
                                showCurrencySymbol = showCurrencySymbol
                            )
                        )
                    }
                    // Spans from 0 to the end, so the whole price string is bold as well as large.
                    setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )
        }
    }
}
