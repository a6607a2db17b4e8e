package fr.ixvator.core

import android.os.Parcelable
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalData
import fr.ixvator.core.account.PersonalDataPrivate
import fr.ixvator.core.account.PersonalDataPro
import fr.ixvator.core.account.PhoneNumber
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The current user: its account, and what the app reads from it. A user without an account id is
 * not logged in.
 */
@Parcelize
@Serializable
data class User(var account: Account = Account()) : Parcelable {

    val id: String?
        get() = account.userId

    val accountType: AccountType?
        get() = account.accountType

    val isLogged: Boolean
        get() = id != null

    val isPart: Boolean
        get() = account.accountType == AccountType.PART

    val isPro: Boolean
        get() = account.accountType == AccountType.PRO

    private val personalData: PersonalData?
        get() = account.personalData

    /**
     * Empty when the account has no email; setting it replaces the email of the personal data.
     */
    var email: String
        get() = personalData?.email.orEmpty()
        set(value) {
            account = when (val data = personalData) {
                is PersonalDataPrivate -> account.copy(personalData = data.copy(email = value))
                is PersonalDataPro -> account.copy(personalData = data.copy(email = value))
                else -> account
            }
        }

    val firstName: String
        get() = personalData?.firstName.orEmpty()

    val lastName: String
        get() = personalData?.lastName.orEmpty()

    val pseudo: String
        get() = (personalData as? PersonalDataPrivate)?.pseudo.orEmpty()

    val companyName: String
        get() = (personalData as? PersonalDataPro)?.companyName.orEmpty()

    val siret: String
        get() = (personalData as? PersonalDataPro)?.siret.orEmpty()

    /**
     * The professional's activity sector id, -1 when there is none.
     */
    val activitySector: Int
        get() = (personalData as? PersonalDataPro)?.activitySector ?: -1

    /**
     * The name shown to others: the pseudo of a private user, the company name of a professional.
     */
    val displayName: String
        get() = if (isPart) pseudo else companyName

    val mainPhone: String?
        get() = personalData?.mainPhoneNumber?.number

    val mainInternationalPhone: PhoneNumber?
        get() = personalData?.mainInternationalPhoneNumber

    val verifiedPhone: PhoneNumber?
        get() = personalData?.verifiedPhoneNumber

    @JvmName("isLoggedUser")
    fun isLogged(): Boolean = isLogged

    @JvmName("isPartUser")
    fun isPart(): Boolean = isPart

    @JvmName("isProUser")
    fun isPro(): Boolean = isPro

    fun isFirstNameEmpty(): Boolean = firstName.isEmpty()

    /**
     * Forgets the account, so the user is logged out.
     */
    fun clear() {
        account = Account()
    }
}
