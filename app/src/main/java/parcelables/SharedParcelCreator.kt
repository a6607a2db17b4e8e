package parcelables

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.entities.AccountUnblockedResult

/**
 * Creator shared by parcelable models, [index] selects the model read (11: AccountUnblockedResult, the value its
 * CREATOR passes); each case reads the fields in the order the model's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class SharedParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        11 -> AccountUnblockedResult(
            requestId = parcel.readString()!!,
            challenge = parcel.readString()!!,
        )
        else -> throw IllegalArgumentException("Unknown parcelable index $index")
    } as T

    override fun newArray(size: Int): Array<T?> = when (index) {
        11 -> arrayOfNulls<AccountUnblockedResult>(size)
        else -> throw IllegalArgumentException("Unknown parcelable index $index")
    } as Array<T?>
}
