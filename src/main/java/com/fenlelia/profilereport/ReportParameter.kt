/*
 * Parcelable report arguments: reported user, reference id, whether blocking is allowed, and
 * account source.
 */
package com.fenlelia.profilereport

import account.AccountType
import app.account.ReportParameterNavType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ReportParameter(
    val reportedUserId: String,
    val referenceId: String,
    val canBlock: Boolean,
    val source: AccountType,
) : Parcelable {
    public companion object {
        /**
         * A single shared nav-type instance, constructed with false.
         */
        public val DEFAULT: ReportParameterNavType = ReportParameterNavType(false)
    }
}
