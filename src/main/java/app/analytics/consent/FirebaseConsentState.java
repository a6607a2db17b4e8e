/*
 * Immutable value holding four consent flags: ad storage, ad user data, analytics storage and ad
 * personalization. It offers getters, equality over all four flags, a hash built from the same
 * flags, and a labelled toString.
 */
package app.analytics.consent;

import Bg.HashCombiner;

import app.parcel5.ObjectUtils;

import w3.FragmentFactoryProvider;

public final class FirebaseConsentState {
   public final boolean adStorage;
   public final boolean adUserData;
   public final boolean analyticsStorage;
   public final boolean adPersonalization;

   public FirebaseConsentState(boolean adStorage, boolean adUserData, boolean analyticsStorage, boolean adPersonalization) {
      this.adStorage = adStorage;
      this.adUserData = adUserData;
      this.analyticsStorage = analyticsStorage;
      this.adPersonalization = adPersonalization;
   }

   public final boolean getAdPersonalization() {
      return this.adPersonalization;
   }

   public final boolean getAdStorage() {
      return this.adStorage;
   }

   public final boolean getAdUserData() {
      return this.adUserData;
   }

   public final boolean getAnalyticsStorage() {
      return this.analyticsStorage;
   }

   @Override
   public final boolean equals(Object other) {
      // A reference to itself is equal at once. Any other type, including null, fails the
      // instanceof check and gives false. Another instance is equal only when all four flags
      // match, compared in declaration order.
      if (this == other) {
         return true;
      } else if (!(other instanceof FirebaseConsentState)) {
         return false;
      } else {
         FirebaseConsentState state = (FirebaseConsentState)other;
         if (this.adStorage != state.adStorage) {
            return false;
         } else if (this.adUserData != state.adUserData) {
            return false;
         } else if (this.analyticsStorage != state.analyticsStorage) {
            return false;
         } else {
            return this.adPersonalization == state.adPersonalization;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the flags in order adStorage, adUserData, analyticsStorage through
      // HashCombiner.combine with 31 at each step, then adds adPersonalization's hash. It reads
      // the same four fields as equals, so two equal states produce the same hash.
      return Boolean.hashCode(this.adPersonalization)
         + HashCombiner.combine(
            HashCombiner.combine(Boolean.hashCode(this.adStorage) * 31, 31, this.adUserData), 31, this.analyticsStorage
         );
   }

   @Override
   public final String toString() {
      // The label pieces spell FirebaseAnalyticsConsent(adStorage=…, adUserData=…,
      // analyticsStorage=…, adPersonalization=…). ObjectUtils.newBooleanBuilder starts the text
      // with the first two flags, and appendAndBuild adds the last two and the closing
      // parenthesis.
      boolean adStorage = this.adStorage;
      boolean adUserData = this.adUserData;
      return FragmentFactoryProvider.appendAndBuild(
         ObjectUtils.newBooleanBuilder(adStorage, adUserData, "FirebaseAnalyticsConsent(adStorage=", ", adUserData=", ", analyticsStorage="),
         this.analyticsStorage,
         ", adPersonalization=",
         this.adPersonalization,
         ")"
      );
   }
}
