/*
 * Maps a badge string to a UserBadge. Exact matches return fixed badges, Responsiveness1 to
 * Responsiveness3 map to Low, Medium and High, and any other string returns Unknown.
 */
package badges;

import fr.ixvator.usecases.getuserbadges.models.UserBadge;
import priority2.PriorityLevel;

public abstract class UserBadgeParser {
   public static final UserBadge parse(String value) {
      // Matching is exact and case-sensitive, so "verifiedid" gives Unknown. A null value throws
      // NullPointerException from the String switch.
      switch (value) {
         case "VerifiedPhoneNumberAndVerifiedID":
            break;
         case "VerifiedPhoneNumber":
            return UserBadge.VerifiedPhoneNumber.INSTANCE;
         case "VerifiedLandlordID":
            return UserBadge.VerifiedLandLordId.INSTANCE;
         case "ProTopSeller":
            return UserBadge.ProTopSeller.INSTANCE;
         case "RecommendedSeller":
            return UserBadge.RecommendedSeller.INSTANCE;
         case "VerifiedID":
            break;
         case "Responsiveness1":
            return new UserBadge.Responsiveness(PriorityLevel.Low);
         case "Responsiveness2":
            return new UserBadge.Responsiveness(PriorityLevel.Medium);
         case "Responsiveness3":
            return new UserBadge.Responsiveness(PriorityLevel.High);
         default:
            return UserBadge.Unknown.INSTANCE;
      }

      // Only VerifiedPhoneNumberAndVerifiedID and VerifiedID break out of the switch, so both end
      // up here as VerifiedUser.
      return UserBadge.VerifiedUser.INSTANCE;
   }
}
