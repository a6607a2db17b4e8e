/*
 * Builds a dashboard profile model from a user card and a switch-account state, acting as a
 * three-argument suspend lambda. invoke creates a fresh instance bound to the given continuation,
 * stores both arguments in fields, and runs invokeSuspend at once. invokeSuspend returns the model
 * directly without suspending. A missing feedback or profile picture falls back to defaults
 * instead of failing.
 */
package accountdashboard;

import app.coroutine4.CoroutineState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import fr.ixvator.features.account.portal.part.model.DashboardPartModel;
import kotlin.jvm.functions.Function3;
import usercard.UserCard;
import usercard.UserCardFeedback;
import usercard.UserCardProfilePicture;

public final class ProfileModelBuilder extends SuspendLambda implements Function3 {
   public UserCard state;
   public DashboardPartModel.Profile.SwitchAccountState switchState;

   public final Object invokeSuspend(Object result) {
      UserCard it = this.state;
      DashboardPartModel.Profile.SwitchAccountState switchAccountState = this.switchState;
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result carries a failure, before any mapping happens.
      ResultKt.throwOnFailure(result);
      String name = it.name;
      UserCardFeedback feedback = it.feedback;
      float score;
      // Without feedback, score and count both default to zero; e.g. a card with no feedback
      // yields score 0.0 and count 0.
      if (feedback != null) {
         score = feedback.score;
      } else {
         score = 0.0F;
      }

      UserCardProfilePicture picture = it.profilePicture;
      String avatarUrl;
      // A missing picture gives an empty avatar URL rather than null.
      if (picture != null) {
         avatarUrl = picture.url;
      } else {
         avatarUrl = "";
      }

      int count;
      if (feedback != null) {
         count = feedback.count;
      } else {
         count = 0;
      }

      return new DashboardPartModel.Profile(avatarUrl, name, score, count, switchAccountState);
   }

   public final Object invoke(Object card, Object switchAccountState, Object completion) {
      UserCard userCard = (UserCard)card;
      DashboardPartModel.Profile.SwitchAccountState state = (DashboardPartModel.Profile.SwitchAccountState)switchAccountState;
      Continuation continuation = (Continuation)completion;
      // A new instance per call keeps each call's captured arguments separate; 3 is the lambda's
      // arity.
      ProfileModelBuilder builder = new ProfileModelBuilder(3, continuation);
      builder.state = userCard;
      builder.switchState = state;
      return builder.invokeSuspend(Unit.INSTANCE);
   }

   public ProfileModelBuilder(int arity, Continuation completion) {
      super(arity, completion);
   }
}
