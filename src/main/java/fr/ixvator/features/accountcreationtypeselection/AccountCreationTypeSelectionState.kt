/*
 * Holds the account-type selection screen state as a Parcelable, so it can be saved and restored:
 * a loading flag, a pending event and the offered account types. Event is sealed: three Success
 * classes carry the chosen account type plus ids, and None, NetworkError and TechnicalError are
 * objects. Each type writes its fields in a fixed order and exposes a CREATOR for reading them
 * back. Account types travel as their name strings.
 */
package fr.ixvator.features.accountcreationtypeselection

import accounttype.AccountType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import persistent.SmallVector

/**
 * As a data class, its equality also compares the event, which works because the Success classes
 * compare by field values.
 */
internal data class AccountCreationTypeSelectionState(
    val isLoading: Boolean,
    val event: Event,
    val supportedTypes: ImmutableList<AccountType>
) : Parcelable {

    /**
     * Events are written with writeParcelable, which records the concrete class so that reading
     * picks the matching CREATOR.
     */
    sealed interface Event : Parcelable {

        sealed interface Success : Event {

            val accountType: AccountType

            /**
             * Equality and hash depend only on accountType.
             */
            class Classic(override val accountType: AccountType) : Success {

                override fun toString(): String {
                    return "Classic(accountType=$accountType)"
                }

                override fun hashCode(): Int {
                    return accountType.hashCode()
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<Classic?> = ClassicCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    if (other !is Classic) {
                        return false
                    }

                    return accountType == other.accountType
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Writes one string only, so the reading creator must read exactly one.
                    dest.writeString(accountType.name)
                }
            }

            class SocialLogin(val credentialId: String, override val accountType: AccountType) : Success {

                override fun toString(): String {
                    return "SocialLogin(credentialId=$credentialId, accountType=$accountType)"
                }

                override fun hashCode(): Int {
                    // Combines field hashes as h1 * 31 + h2 in Int arithmetic, which wraps on
                    // overflow; hashes 2 and 5 give 67.
                    return credentialId.hashCode() * 31 + accountType.hashCode()
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<SocialLogin?> = SocialLoginCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    if (other !is SocialLogin) {
                        return false
                    }

                    if (credentialId != other.credentialId) {
                        return false
                    }

                    return accountType == other.accountType
                }

                /**
                 * The order is credentialId, then the type name; the creator must read them in the
                 * same order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(credentialId)
                    dest.writeString(accountType.name)
                }
            }

            class ExistingEmail(
                val requestId: String,
                val credentialId: String,
                override val accountType: AccountType
            ) : Success {

                override fun toString(): String {
                    return "ExistingEmail(requestId=$requestId, credentialId=$credentialId, accountType=$accountType)"
                }

                override fun hashCode(): Int {
                    // Same scheme over three fields: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3
                    // = 1026.
                    return (requestId.hashCode() * 31 + credentialId.hashCode()) * 31 + accountType.hashCode()
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<ExistingEmail?> = ExistingEmailCreator()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    if (other !is ExistingEmail) {
                        return false
                    }

                    if (requestId != other.requestId) {
                        return false
                    }

                    if (credentialId != other.credentialId) {
                        return false
                    }

                    return accountType == other.accountType
                }

                /**
                 * Writes requestId, credentialId, then the type name, in constructor order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(requestId)
                    dest.writeString(credentialId)
                    dest.writeString(accountType.name)
                }
            }
        }

        /**
         * equals is not overridden, so equality is identity; a restored None equals this one only
         * if its creator returns this same object.
         */
        object None : Event {
            override fun toString(): String {
                return "None"
            }

            override fun hashCode(): Int {
                // A constant hash, consistent with identity equality of the single instance.
                return 390230493
            }

            @JvmField
            val CREATOR: Parcelable.Creator<None?> = NoneCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A single int marker; its reader must consume exactly one int to keep the parcel
                // aligned.
                dest.writeInt(1)
            }
        }

        object NetworkError : Event {
            override fun toString(): String {
                return "NetworkError"
            }

            override fun hashCode(): Int {
                return -1833958881
            }

            @JvmField
            val CREATOR: Parcelable.Creator<NetworkError?> = NetworkErrorCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Same marker as None, so reading stays at one int for each object event.
                dest.writeInt(1)
            }
        }

        object TechnicalError : Event {
            override fun toString(): String {
                return "TechnicalError"
            }

            override fun hashCode(): Int {
                return 141962512
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TechnicalError?> = TechnicalErrorCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    companion object {

        /**
         * Starts idle with no event and offers PrivateAccount, then ProfessionalAccount, in that
         * order.
         */
        val defaultState: AccountCreationTypeSelectionState = AccountCreationTypeSelectionState(
            isLoading = false,
            event = Event.None,
            supportedTypes = SmallVector.EMPTY.addAll(
                listOf(
                    AccountType.PrivateAccount,
                    AccountType.ProfessionalAccount
                )
            )
        )

        /**
         * Reader for the whole state; it must read the flag, event, count and names in the order
         * writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreationTypeSelectionState?> =
            AccountCreationTypeSelectionStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0.
        dest.writeInt(if (isLoading) 1 else 0)
        // Passes flags through, so the event's own writeToParcel receives them.
        dest.writeParcelable(event, flags)
        // Size-prefixed list of account type names
        dest.writeInt(supportedTypes.size)
        // For the default state this writes 2, then the two type names in list order.
        for (type in supportedTypes) {
            dest.writeString(type.name)
        }
    }
}
