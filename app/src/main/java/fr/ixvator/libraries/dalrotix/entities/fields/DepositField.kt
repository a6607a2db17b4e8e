package fr.ixvator.libraries.dalrotix.entities.fields

import android.os.Parcelable

/**
 * Root class for Deposit Fields.
 */
abstract class DepositField: Parcelable {

    /**
     * Each subclass supplies the key that identifies its field.
     */
    abstract val name: String
}
