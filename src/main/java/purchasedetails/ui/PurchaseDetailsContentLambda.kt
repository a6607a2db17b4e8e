/*
 * Renders parts of a transaction's purchase-details screen from a TransactionPurchaseDetails
 * state, with the index fixed at construction choosing the part. Index 0 shows the item title
 * alone, 1 builds the full header and body, and any other index shows the transaction date. Branch
 * 1 opens five nested nodes (box, column, row, picture box, details column) with the same
 * i0/l-or-s0/w sequence and later matches each with a q(true) in reverse order. It passes a new
 * instance of this class with index 2 to Logger2.withContent, so the date branch runs from inside
 * branch 1.
 */
package purchasedetails.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.support.ContactActions
import app.welletra.Logger2
import app.format.PriceFormat
import app.featureflags.FeatureSetting
import app.featureflags.ShowVariationInTransactionDetailsFlag
import fr.ixvator.features.pelrotix.R
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function2
import app.ui.compose15.LotPriceSummary
import purchasedetails.components.PurchaseDetailsContentKt
import app.ui.compose.SemanticsHandler
import app.ui2.ComposeUtils
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeColorsLocal
import theme.TypographyLocal
import app.delivery6.TransactionPurchaseDetails

class PurchaseDetailsContentLambda(val uiState: TransactionPurchaseDetails, val index: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (index) {
            0 -> {
                // Takes the low two bits of changed: for changed = 2 (or 6) this is false, and for
                // 0, 1 or 3 it is true. Together with the low bit, it decides whether the title is
                // emitted or X is called instead.
                val isChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, isChanged)) {
                    // Only uiState.item.title varies here; every other argument is a constant.
                    cE.w_2.i(
                        uiState.item.title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 2, 0, null, null,
                        composerImpl, 0, 3120, 120830
                    )
                } else {
                    composerImpl.X()
                }
                return
            }

            1 -> {
                val isChanged = (changed and 3) != 2
                val dirtyBit = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(dirtyBit, isChanged)) {
                    // modifier, taken from Y0.o_2.b, is the starting point for every other
                    // modifier built in this branch, including those for the price, status and
                    // title texts.
                    val modifier = Y0.o_2.b

                    // Outer box filling the width
                    val boxModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val topStart = Y0.c_2.a
                    val boxPolicy = l0.u_2.d(topStart, false)
                    // Each node repeats this order. First, read P and m() and compute the modifier
                    // with Oy.k_2.q before i0(). Then call l(nodeFactory) or s0() depending on O.
                    // Then set the policy and the locals, then the key hash when O is set or P()
                    // differs, and finally the modifier.
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = Oy.k_2.q(composerImpl, boxModifier)
                    // The same nodeFactory and setter values are reused for all five nodes opened
                    // in this branch.
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composerImpl, setMeasurePolicy, boxPolicy)
                    val setLocals = x1.k_2.e
                    L0.w_2.w(composerImpl, setLocals, boxLocals)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                        Bg.A_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composerImpl, setModifier, boxMaterialized)

                    // Main column
                    val columnModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // top and start are kept so that the details column further down gets the same
                    // arguments as this column.
                    val top = l0.o_2.c
                    val start = Y0.c_2.m
                    val columnPolicy = l0.z_2.a(top, start, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = Oy.k_2.q(composerImpl, columnModifier)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, columnPolicy)
                    L0.w_2.w(composerImpl, setLocals, columnLocals)
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, columnMaterialized)

                    // Row with the picture and the item details
                    val rowPolicy = l0.C0_2.a(l0.o_2.a, Y0.c_2.j, composerImpl, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = Oy.k_2.q(composerImpl, modifier)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, rowPolicy)
                    L0.w_2.w(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        Bg.A_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, rowMaterialized)

                    // Picture box
                    val pictureBoxModifier = androidx.compose.foundation.layout.e_2.o(modifier, 112f)
                    val pictureBoxPolicy = l0.u_2.d(topStart, false)
                    val pictureBoxKeyHash = composerImpl.P
                    val pictureBoxLocals = composerImpl.m()
                    val pictureBoxMaterialized = Oy.k_2.q(composerImpl, pictureBoxModifier)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, pictureBoxPolicy)
                    L0.w_2.w(composerImpl, setLocals, pictureBoxLocals)
                    if (composerImpl.O || composerImpl.P() != pictureBoxKeyHash) {
                        Bg.A_2.z(pictureBoxKeyHash, composerImpl, pictureBoxKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, pictureBoxMaterialized)
                    val item = uiState.item
                    // A missing group title becomes an empty string. The thumbnail URL stays
                    // nullable and is passed as null when there is no thumbnail.
                    val groupTitle = (item.groupTitle ?: "")
                    val thumbnail = item.thumbnail
                    val displayAttributes = item.displayAttributes

                    PurchaseDetailsContentKt.AdIdentification(
                        groupTitle,
                        thumbnail?.url,
                        item.title,
                        composerImpl,
                        0
                    )
                    // This is the first of the five q(true) calls, paired with the picture-box
                    // i0() block. The later ones pair with the details column, row, main column
                    // and outer box, in that order.
                    composerImpl.q(true)

                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill set, the standard Compose weight modifier, gives the
                    // details column the row space left beside the picture. The 16f value is
                    // reused later for the vertical gaps.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val horizontalSpacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.d_2.k(
                        weightElement, horizontalSpacing, 0.0f, 0.0f, 0.0f, 14
                    )
                    val detailsModifier = androidx.camera.core.impl.c_2.h(Y0.c_2.k, paddedModifier)

                    // Details column beside the picture
                    val detailsPolicy = l0.z_2.a(top, start, composerImpl, 0)
                    val detailsKeyHash = composerImpl.P
                    val detailsLocals = composerImpl.m()
                    val detailsMaterialized = Oy.k_2.q(composerImpl, detailsModifier)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, detailsPolicy)
                    L0.w_2.w(composerImpl, setLocals, detailsLocals)
                    if (composerImpl.O || composerImpl.P() != detailsKeyHash) {
                        Bg.A_2.z(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, detailsMaterialized)

                    // The total price is formatted from item.prices.total with PriceFormat.CENTS.
                    // It is shown in titleStyle from the typography read through
                    // TypographyLocal.key.
                    val price = LotPriceSummary.format(item.prices.total, PriceFormat.CENTS, false, 6)
                    // bottomSpacing (4f) goes into the same padding slot, with mask 7, for the
                    // price, status and title lines.
                    val bottomSpacing = 4f
                    val priceModifier = androidx.compose.foundation.layout.d_2.k(
                        modifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7
                    )
                    val typographyKey = TypographyLocal.key
                    cE.w_2.i(
                        price, priceModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                        (composerImpl.k(typographyKey) as AppTypography).titleStyle,
                        composerImpl, 48, 3072, 57340
                    )

                    val isSeller = uiState.isSeller
                    val partnerName = uiState.uiStateName.name
                    val status: String
                    // Sellers see the seller status string and buyers the buyer one, both
                    // formatted with the partner name. Each branch is wrapped in e0 with its own
                    // constant and closed with q(false).
                    if (isSeller) {
                        composerImpl.e0(2083633510)
                        status = Fg0.g_2.s(
                            R.string.transaction_details_seller_status,
                            arrayOf<Any?>(partnerName),
                            composerImpl
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(2083637962)
                        status = Fg0.g_2.s(
                            R.string.transaction_details_buyer_status,
                            arrayOf<Any?>(partnerName),
                            composerImpl
                        )
                        composerImpl.q(false)
                    }
                    cE.w_2.i(
                        status,
                        androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                        (composerImpl.k(typographyKey) as AppTypography).bodyStyle,
                        composerImpl, 48, 3072, 57340
                    )
                    // The item title is shown again here, with a style built from captionStyle and
                    // ThemeColors.subtle().
                    cE.w_2.i(
                        item.title,
                        androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                        H1.S_2.a(
                            (composerImpl.k(typographyKey) as AppTypography).captionStyle,
                            (composerImpl.k(ThemeColorsLocal.key) as ThemeColors).subtle(),
                            0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ),
                        composerImpl, 48, 3072, 57340
                    )

                    // Remembered feature flag deciding whether the attributes line is shown
                    var showVariation = composerImpl.P()
                    // When P() returns Compose's Composer.Empty sentinel, the flag is read from
                    // FeatureSetting and handed to p0. Otherwise the value P() returned is used as
                    // is, and a non-Boolean value there would fail the cast below.
                    if (showVariation === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        showVariation =
                            FeatureSetting.flags.value(ShowVariationInTransactionDetailsFlag) as Boolean
                        composerImpl.p0(showVariation)
                    }
                    // The attributes line appears only when the flag is true and displayAttributes
                    // is non-empty. Each entry goes through SemanticsHandler(15), and two entries
                    // yield their transformed forms separated by " • ".
                    if (showVariation as Boolean && !displayAttributes.isEmpty()) {
                        composerImpl.e0(-324704288)
                        cE.w_2.i(
                            displayAttributes.joinToString(" • ", transform = SemanticsHandler(15)),
                            null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null,
                            (composerImpl.k(typographyKey) as AppTypography).captionStyle,
                            composerImpl, 0, 3072, 57342
                        )
                    } else {
                        composerImpl.e0(-329598444)
                    }
                    // q(false) closes the e0 group from either branch above. The two q(true) calls
                    // then pair with the details column and the row.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)

                    // ContactActions.show, the first spacer, the status and the date block all
                    // come after the row's blocks are closed, still inside the main column.
                    ContactActions.show(null, null, null, composerImpl, 0, 15)
                    val columnScope = l0.C.a
                    // Uses the same 16f gap here and after the date block. columnScope is l0.C.a,
                    // which is also used to build the status modifier below with Y0.c_2.n.
                    ComposeUtils.verticalSpace(columnScope, horizontalSpacing, composerImpl, 54)
                    val statusModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0.0f, 0.0f, 0.0f, 8f, 7)
                    PurchaseDetailsContentKt.TransactionStatus(
                        uiState,
                        columnScope.c(Y0.c_2.n, statusModifier),
                        composerImpl,
                        0
                    )
                    // Passes a remembered composable lambda wrapping this class with index 2, so
                    // the date branch is composed inside Logger2.withContent. The lambda key
                    // 2070251720 is a fixed constant.
                    Logger2.withContent(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2070251720, true, PurchaseDetailsContentLambda(uiState, 2), composerImpl, 54),
                        composerImpl,
                        6
                    )
                    ComposeUtils.verticalSpace(columnScope, horizontalSpacing, composerImpl, 54)
                    // These last two q(true) calls pair with the main column and outer box blocks.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return
            }

            else -> {
                // Uses the same changed test as the other branches: for changed = 2 the date is
                // not emitted and X is called.
                val isChanged = (changed and 3) != 2
                val dirtyBit = 1 and changed
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(dirtyBit, isChanged)) {
                    // The pattern gives a zero-padded two-digit day and month and a four-digit
                    // year, separated by slashes.
                    val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    val formattedDate = uiState.transactionDate.format(dateFormat)!!
                    val centerHorizontally = Y0.c_2.n
                    // The date is wrapped in HorizontalAlignElement with the same Y0.c_2.n value
                    // used for the status, in captionStyle.
                    cE.w_2.i(
                        formattedDate, HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, 0L, null, 0, 0L,
                        0, false, 1, 0, null,
                        (composerImpl.k(TypographyLocal.key) as AppTypography).captionStyle,
                        composerImpl, 0, 3072, 57340
                    )
                } else {
                    composerImpl.X()
                }
                return
            }
        }
    }
}
