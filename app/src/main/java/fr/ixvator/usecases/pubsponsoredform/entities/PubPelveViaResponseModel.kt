/*
 * A Parcelable result with two outcomes. Success holds no data and Error carries a
 * CampaignErrorCode. @Parcelize generates the parceling code for each subtype.
 */
package fr.ixvator.usecases.pubsponsoredform.entities

import android.os.Parcelable
import app.content.blocks.CampaignErrorCode
import kotlinx.parcelize.Parcelize

@Parcelize
public sealed class PubPelveViaResponseModel : Parcelable {
  @Parcelize public data object Success : PubPelveViaResponseModel()

  @Parcelize
  public data class Error(
      public val errorMessage: CampaignErrorCode,
  ) : PubPelveViaResponseModel()
}
