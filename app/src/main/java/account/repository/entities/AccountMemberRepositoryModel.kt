/*
 * Plain data holder for an account member's profile. Data class equality compares all fifteen
 * fields. Every field except biography and focuses is nullable, and focuses is a mutable ArrayList
 * rather than a read-only List.
 */
package account.repository.entities

import account.serializers3.SocioProfessionalCategory
import fr.ixvator.core.account.Biography
import java.util.Date

public data class AccountMemberRepositoryModel(
  public val memberId: String?,
  public val accountId: String?,
  public val isAdmin: Boolean?,
  public val pseudo: String?,
  public val title: String?,
  public val gender: String?,
  public val firstName: String?,
  public val lastName: String?,
  public val dateOfBirth: Date?,
  public val email: String?,
  public val tin: String?,
  public val accountPhoneNumber: AccountPhoneNumber?,
  public val biography: Biography,
  public val occupationalCategory: SocioProfessionalCategory?,
  public val focuses: ArrayList<String>,
)
