/*
 * Groups the fields of one deposit page; DepositStaticPage extends it.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
@Parcelize
open class DepositPage(
    val fields: List<DepositField>
) : Parcelable
