/*
 * Encodes consent as JSON text: buildConsentJson puts userId, vendors and purposes under user_id,
 * vendors and purposes in a fresh object builder and stores the encoded string in json. Set those
 * three fields before calling it.
 */
package app.lambdas3;

import app.answers.AnswerJson;
import app.answers.DepositFlow;
import kotlin.collections.EmptyList;
import app.consent7.ConsentPurposeIds;
import app.consent7.ConsentVendorIds;
import app.ui.compose15.AdScreenComposables;

import kotlinx.serialization.json.JsonObject;

public final class ConsentPayloadBuilder {

   public String userId;
   public ConsentVendorIds vendors;
   public ConsentPurposeIds purposes;
   public String json;

   public final void buildConsentJson() {
      ConsentVendorIds consentVendorIds = this.vendors;
      EmptyList emptyList = EmptyList.INSTANCE;
      // A null vendors or purposes field is replaced by an object built from two empty lists, so
      // DispatchingLambda never receives null.
      if (consentVendorIds == null) {
         consentVendorIds = new ConsentVendorIds(emptyList, emptyList);
      }
      ConsentPurposeIds consentPurposeIds = this.purposes;
      if (consentPurposeIds == null) {
         consentPurposeIds = new ConsentPurposeIds(emptyList, emptyList);
      }
      DepositFlow jsonObjectBuilder = new DepositFlow();
      AdScreenComposables.toJsonEntry(jsonObjectBuilder, "user_id", this.userId);
      AdScreenComposables.putJsonObject(jsonObjectBuilder, "vendors", new DispatchingLambda(0, consentVendorIds));
      AdScreenComposables.putJsonObject(jsonObjectBuilder, "purposes", new DispatchingLambda(1, consentPurposeIds));
      // Each call replaces any earlier json string with the newly encoded one.
      this.json = AnswerJson.Default.encode(JsonObject.Companion.serializer(), jsonObjectBuilder.build());
   }
}
