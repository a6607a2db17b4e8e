/*
 * Names one deposit input through NamedInput; open for subclassing and Parcelable.
 */
package fr.ixvator.dalrotix.entities

import android.os.Parcelable

import fr.ixvator.common.entities.NamedInput

import kotlinx.parcelize.Parcelize
@Parcelize
open class DepositField(override val name: String) : NamedInput, Parcelable
