/*
 * Turns one EWalletHistory.EWalletOperation into the parts an operation row shows: a title, an
 * amount text, a date text and a pair of colour resources, plus the date formatter the date text
 * uses. Each extension picks its result by nesting when on the action kind, the Credit or Debit
 * direction and the status. For pairs it does not accept, it calls error, so the row build throws
 * IllegalStateException instead of showing a wrong label. The accepted pairs differ between
 * functions, so a new status or action must be checked in each of them and in getOperationUiType.
 */
package fr.ixvator.features.daltavel.ui.utils

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.daltavel.R
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import fr.ixvator.design.R as DesignR

/**
 * Pattern used by toFormattedDate: two-digit day, full month name, four-digit year, so the fifth
 * day of a month prints as 05 followed by the month spelled out in the default locale.
 */
const val EWALLET_OPERATION_DATE_FORMAT = "dd MMMM yyyy"

/**
 * Returns the payment title according to the operation status [EWalletHistory].
 * Can not happen:
 * - A commercial gesture reward can not be canceled or refunded
 * - A withdraw can not be canceled or refunded
 * - A transfer can not be credit and canceled
 */
fun EWalletHistory.EWalletOperation.getOperationTitle(): TextResource {
    // Referral gets the referral title for any status, whereas getAmountTextViewColors and
    // getOperationUiType accept only Success for it.
    return when (actionType) {
        OperationAction.Referral -> {
            TextResource.fromStringId(R.string.account_ewallet_operation_title_referral)
        }
        is OperationAction.CommercialGesture -> {
            // Only a successful commercial gesture has a title; any other status throws, matching
            // the rule listed above.
            when (status) {
                OperationStatus.Success -> {
                    TextResource.fromStringId(R.string.account_ewallet_transfer_income)
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Transfer -> {
            // This inner when has no else because Credit and Debit cover it, so a new direction
            // would fail to compile here rather than at runtime.
            when (actionType.operationType) {
                OperationAction.OperationType.Credit -> {
                    when (status) {
                        // A credit transfer is labelled as income whether it succeeded, is pending
                        // or failed; a refunded credit throws.
                        OperationStatus.Success, OperationStatus.InProgress, OperationStatus.Failed -> {
                            TextResource.fromStringId(R.string.account_ewallet_transfer_income)
                        }
                        else -> error("Should not happen")
                    }
                }
                OperationAction.OperationType.Debit -> {
                    when (status) {
                        OperationStatus.Success, OperationStatus.InProgress, OperationStatus.Failed -> {
                            TextResource.fromStringId(R.string.account_ewallet_transfer_spending)
                        }
                        // A refunded debit is money coming back, so it takes the income title; the
                        // amount, colour and UI type functions treat this same pair as credited or
                        // earning.
                        OperationStatus.Refund -> {
                            TextResource.fromStringId(R.string.account_ewallet_transfer_income)
                        }
                        else -> error("Should not happen")
                    }
                }
            }
        }
        is OperationAction.Withdraw -> {
            when (status) {
                OperationStatus.Success, OperationStatus.InProgress -> {
                    // The iban is the format argument of the title; orEmpty replaces a null iban
                    // so the call always receives a String.
                    TextResource.fromStringId(R.string.account_ewallet_withdraw_success, iban.orEmpty())
                }
                OperationStatus.Failed -> {
                    TextResource.fromStringId(R.string.account_ewallet_withdraw_fail)
                }
                else -> error("Should not happen")
            }
        }
    }
}

/**
 * Return the text to be displayed according to the operation status [EWalletHistory]
 */
fun EWalletHistory.EWalletOperation.getOperationAmountText(): TextResource {
    // A refunded transfer debit is displayed as credited
    val stringRes = if (actionType is OperationAction.Transfer &&
        actionType.operationType == OperationAction.OperationType.Debit &&
        status == OperationStatus.Refund
    ) {
        // Example: a Transfer with direction Debit and status Refund takes this branch and is
        // shown as credited despite its Debit direction.
        R.string.account_ewallet_credited_amount_value
    } else {
        // Every other case follows the direction alone, with no status check, so this function has
        // no error branch.
        when (actionType.operationType) {
            OperationAction.OperationType.Credit -> {
                R.string.account_ewallet_credited_amount_value
            }
            OperationAction.OperationType.Debit -> {
                R.string.account_ewallet_debited_amount_value
            }
        }
    }
    // The amount string is the only format argument of either resource.
    return TextResource.fromStringId(stringRes, amount.toString(true, true))
}

/**
 * Return the date text to be displayed according to the operation status [EWalletHistory]
 */
fun EWalletHistory.EWalletOperation.getOperationDateText(): TextResource {
    // Each branch yields only a string resource id; the formatted creation date is applied once at
    // the end.
    val stringRes = when (actionType) {
        is OperationAction.CommercialGesture -> {
            when (status) {
                OperationStatus.Success -> {
                    R.string.account_ewallet_date_income_geste_co
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Transfer -> {
            when (actionType.operationType) {
                OperationAction.OperationType.Credit -> {
                    when (status) {
                        OperationStatus.Success -> {
                            R.string.account_ewallet_date_text
                        }
                        // A credit that failed or is still pending uses the income-in-progress
                        // wording, not the plain date text.
                        OperationStatus.Failed, OperationStatus.InProgress -> {
                            R.string.account_ewallet_date_income_progress
                        }
                        else -> error("Should not happen")
                    }
                }
                OperationAction.OperationType.Debit -> {
                    when (status) {
                        OperationStatus.Success -> {
                            R.string.account_ewallet_date_text
                        }
                        OperationStatus.Refund -> {
                            R.string.account_ewallet_date_refund
                        }
                        // Unlike a credit, a failed or pending debit uses the generic in-progress
                        // wording.
                        OperationStatus.Failed, OperationStatus.InProgress -> {
                            R.string.account_ewallet_date_operation_in_progress
                        }
                        else -> error("Should not happen")
                    }
                }
            }
        }
        // A failed withdrawal shows the plain date like a successful one; only a pending one uses
        // the in-progress wording.
        OperationAction.Withdraw -> {
            when (status) {
                OperationStatus.Success, OperationStatus.Failed -> {
                    R.string.account_ewallet_date_text
                }
                OperationStatus.InProgress -> {
                    R.string.account_ewallet_date_operation_in_progress
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Referral -> {
            R.string.account_ewallet_date_text
        }
    }
    // createdAt goes through toFormattedDate, so the date follows the default locale at call time.
    return TextResource.fromStringId(stringRes, createdAt.toFormattedDate())
}

/**
 * Returns the text color and background color int to be displayed according to the operation status [EWalletHistory]
 */
fun EWalletHistory.EWalletOperation.getAmountTextViewColors(): Pair<Int, Int> {
    // The first value of each Pair is the text colour and the second the background colour, both
    // design colour resource ids, not resolved colour values.
    return when (actionType) {
        is OperationAction.Referral -> {
            when (status) {
                OperationStatus.Success -> {
                    Pair(
                        DesignR.color.design_typography_orange,
                        DesignR.color.design_typography_orange_light
                    )
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.CommercialGesture -> {
            when (status) {
                OperationStatus.Success -> {
                    Pair(
                        DesignR.color.design_typography_orange,
                        DesignR.color.design_typography_orange_light
                    )
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Transfer -> {
            // Here status is checked before direction, the reverse of getOperationTitle, but the
            // results agree: incoming money is orange on light orange, outgoing is black on light
            // grey.
            when (status) {
                OperationStatus.Success, OperationStatus.InProgress, OperationStatus.Failed -> {
                    when (actionType.operationType) {
                        OperationAction.OperationType.Credit -> {
                            Pair(
                                DesignR.color.design_typography_orange,
                                DesignR.color.design_typography_orange_light
                            )
                        }
                        OperationAction.OperationType.Debit -> {
                            Pair(
                                DesignR.color.design_typography_black,
                                DesignR.color.design_typography_grey_light
                            )
                        }
                    }
                }
                // A refunded debit gets the same orange pair as a credit; a refunded credit
                // throws.
                OperationStatus.Refund -> {
                    when (actionType.operationType) {
                        OperationAction.OperationType.Debit -> {
                            Pair(
                                DesignR.color.design_typography_orange,
                                DesignR.color.design_typography_orange_light
                            )
                        }
                        OperationAction.OperationType.Credit -> {
                            error("Should not happen")
                        }
                    }
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Withdraw -> {
            // Withdrawals always use white text; the background tells pending or successful (dark
            // grey) from failed (dark red).
            when (status) {
                OperationStatus.Success, OperationStatus.InProgress -> {
                    Pair(
                        DesignR.color.design_typography_white,
                        DesignR.color.design_typography_grey_dark
                    )
                }
                OperationStatus.Failed -> {
                    Pair(
                        DesignR.color.design_typography_white,
                        DesignR.color.design_typography_red_dark
                    )
                }
                else -> error("Should not happen")
            }
        }
    }
}

/**
 * Convert a ZonedDateTime to a readable String date.
 *
 * Format: 20 mars 2023 -> EWALLET_OPERATION_DATE_FORMAT
 */
fun ZonedDateTime.toFormattedDate(): String {
    // A new formatter is built on each call from the pattern and Locale.getDefault(), so a changed
    // default locale is picked up by the next call.
    return format(
        DateTimeFormatter.ofPattern(
            EWALLET_OPERATION_DATE_FORMAT,
            Locale.getDefault()
        )
    )
}
