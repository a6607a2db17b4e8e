/*
 * Holds a person's gender together with first and last name.
 */
package app.holidays.validation

import fr.ixvator.repositories.appsdata.entity.Gender
public data class LightIdentityInformationData(
  public val gender: Gender,
  public val firstName: String,
  public val lastName: String,
)
