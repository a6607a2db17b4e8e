/*
 * Supplies the two composable bodies of the delete account activity as one Lambda2 over a composer
 * and flags, picked by caseId. Case 0 wraps the content in ShowNeutralText with a remembered
 * lambda, which is a new instance of this class using caseId 1 and falls to the default body. The
 * default body obtains a navigation controller and remembers a NavigationLambda bound to the
 * activity and that controller. It then calls StringResources.render with the "delete_account"
 * string.
 */
package app.deleteaccount.ui;

import actions.NavigationLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import fr.ixvator.features.deleteaccount.DeleteAccountActivity;

import functions.Lambda1;
import functions.Lambda2;

import lang.UnitValue;

import app.dispatch10.MessageComposablesKt;

import navgraph.NavigationController;
import navgraph.ScopeKey;

import navhost.LocalProvidersHolder;

import resources.StringResources;

import runtime.ComposerApi;
import androidx.compose.runtime.Composer;
import runtime.ComposerInstance;

public final class DeleteAccountScreenContent implements Lambda2 {
  public final int caseId;

  public final DeleteAccountActivity activity;

  public DeleteAccountScreenContent(DeleteAccountActivity deleteAccountActivity, int caseId) {
    this.caseId = caseId;
    this.activity = deleteAccountActivity;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    int caseId = this.caseId;
    UnitValue unit = UnitValue.INSTANCE;
    boolean z = false;
    DeleteAccountActivity deleteAccountActivity = this.activity;
    switch (caseId) {
      case 0:
        {
          ComposerApi composerApi = (ComposerApi) object;
          int intValue = (Integer) object2;
          int stable = DeleteAccountActivity.$stable;
          // Flags other than 2 in the low bits force this group to run
          boolean forced = (intValue & 3) != 2 ? true : z;
          // Flags 2 give forced false with bit 0 clear, so the composer may skip; flags 1 or 3
          // give forced true.
          int i = intValue & 1;
          ComposerInstance composer = (ComposerInstance) composerApi;
          if (composer.shouldRender(i, forced)) {
            MessageComposablesKt.ShowNeutralText(false, false, ComposableLambdaKt.rememberComposableLambda(1389224610, true, new DeleteAccountScreenContent(deleteAccountActivity, 1), composer, 54), composer, 384, 3);
          } else {
            // Skipping must still close the group so the composer's position matches the earlier
            // composition.
            composer.skipToGroupEnd();
          }
          return unit;
        }
      // Runs for every caseId other than 0, not only for 1.
      default:
        {
          ComposerApi composerApi = (ComposerApi) object;
          int intValue = (Integer) object2;
          int stable = DeleteAccountActivity.$stable;
          boolean forced = (intValue & 3) != 2;
          int i = 1 & intValue;
          ComposerInstance composer = (ComposerInstance) composerApi;
          if (composer.shouldRender(i, forced)) {
            // Passes an empty array of scope keys.
            NavigationController navController = LocalProvidersHolder.rememberController(new ScopeKey[0], composer);
            // Uses | rather than || so both changedInstance calls run on every pass and the
            // composer sees the same checks in the same order.
            boolean changed = composer.changedInstance(deleteAccountActivity) | composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            // Rebuilds the lambda only when the activity or controller instance changed or nothing
            // is stored yet. Case 7 of NavigationLambda binds both.
            if (changed || remembered == Composer.Companion.getEmpty()) {
              remembered = new NavigationLambda(7, deleteAccountActivity, navController);
              composer.updateRememberedValue(remembered);
            }
            // Passes the controller, the "delete_account" string and the remembered lambda, with
            // nulls in the positions between them.
            StringResources.render(navController, "delete_account", null, null, null, null, null, null, null, (Lambda1) remembered, composer, 48, 1020);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
