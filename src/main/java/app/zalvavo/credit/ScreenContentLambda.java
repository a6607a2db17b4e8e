/*
 * Renders one of many screen bodies as a composable Function2 that takes a Composer and an Integer
 * of change flags. The index fixed at construction selects one of twenty-one numbered branches or
 * a default in invoke. Each branch passes the stored content callback and AdFormCoordinator state
 * into a screen composable. Most branches first ask the ComposerImpl whether to draw and call
 * skipToGroupEnd otherwise, while indices 1, 16, 19 and 20 call their screen directly with
 * Updater.updateFlags(1). The four constructors differ only in parameter order and in which int
 * supplies the index.
 */
package app.zalvavo.credit;

import app.dispatch5.ScaffoldHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.BookingLayoutsKt;

import app.ads3.AdFormCoordinator;

import app.ui.topbar.TopBarKt;

import valtavo.PreviewScreens;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.ComposableLambdas;

import account.portal.part.ComposeLambda;

import app.landlord.listing.DashboardComposables;

import app.renvalin.RenvaLinKt;

import app.licenses.LicensesScreenKt;

import app.steps.StepScreens;

import app.titled.TitledScreens;

import app.layoutdefaults.LayoutDefaults;

import androidx.compose.foundation.layout.e_2;

import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectScreenKt;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorScreen;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.TenantProfileUiKt;

import app.strings.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code index} selects the screen it renders.
 */
public final class ScreenContentLambda implements Function2 {
  public ScreenContentLambda(AdFormCoordinator state, Function0 content, int flag) {
    this.index = flag;
    this.state = state;
    this.content = content;
  }
  /**
   * Every branch passes state to its screen composable, and content is the callback that each
   * screen receives.
   */
  public final AdFormCoordinator state;
  public final Function0 content;
  /**
   * Fixed at construction. Values 0 to 20 select a numbered case, and any other value, including
   * negatives, falls through to the default LicensesScreen branch.
   */
  public final int index;

  @Override
  public final Object invoke(Object composer, Object flag) {
    // Both arguments are cast without checks, so a wrong argument type throws ClassCastException,
    // and a null flag fails when the branches that test its bits unbox it.
    Composer composer1 = (Composer) composer;
    Integer flag1 = (Integer) flag;
    switch (index) {
      case 0: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        // Passes bit 0 of the flags and whether the low two bits differ from 2: a flag of 2 gives
        // 0 and false, a flag of 3 gives 1 and true. A false result skips the group instead of
        // drawing.
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          ContentScreens.ContentScreen(0, state, composerImpl, content);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // Draws the same ContentScreen as case 0 but with no render check, passing
        // Updater.updateFlags(1) and the plain Composer, then breaks to the shared return.
        ContentScreens.ContentScreen(Updater.updateFlags(1), state, composer1, content);
        break;
      }
      case 2: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // The title text comes from string id 2132087119, looked up through the composer, and
          // null and 0 fill the remaining parameters.
          TitledScreens.TitledScreen(StringResources.stringResource(2132087119, composerImpl), content, state, null, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // Passes content before state, with null and 0 as the last two arguments.
          TenantProfileCoordinatesComposables.CoordinatesScaffold(content, state, null, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // A modifier built from Modifier.Companion and 1.0f, plus 384 as the final argument,
          // forms the pattern that cases 5, 7, 8, 10, 14 and 17 repeat with their own screens.
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          PreviewScreens.PreviewScreen(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          TopBarKt.BackTopBar(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          String s = StringResources.stringResource(2132089265, composerImpl);
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          // Cases 6, 9, 12 and 13 all make this same ContentLayout call, with the same string id,
          // modifier and 3072, so those four indices draw identical content.
          BookingLayoutsKt.ContentLayout(s, content, state, m, composerImpl, 3072);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          TenantProfileProjectScreenKt.ProjectScreen(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 8: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          SituationComposablesKt.SituationScreen(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 9: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          String s = StringResources.stringResource(2132089265, composerImpl);
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          BookingLayoutsKt.ContentLayout(s, content, state, m, composerImpl, 3072);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 10: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          DralaTraErrorScreen.ErrorScreen(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 11: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // Wraps content in a ComposeLambda built with 19 and turns it into a ComposableLambda
          // under a fixed key. The scaffold then receives it as the third argument, alongside
          // LayoutDefaults.DEFAULT and state.
          ComposableLambda t = ComposableLambdas.create(1767089169, new ComposeLambda(19, content), composerImpl);
          ScaffoldHelper.scaffold(LayoutDefaults.DEFAULT, null, t, null, null, state, composerImpl, 390, 26);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 12: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          String s = StringResources.stringResource(2132089265, composerImpl);
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          BookingLayoutsKt.ContentLayout(s, content, state, m, composerImpl, 3072);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 13: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          String s = StringResources.stringResource(2132089265, composerImpl);
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          BookingLayoutsKt.ContentLayout(s, content, state, m, composerImpl, 3072);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 14: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          StepScreens.StepScreen(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 15: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // Case 15 draws DashboardScreen behind the render check with 0 as the first argument,
          // while case 16 calls it directly with Updater.updateFlags(1).
          DashboardComposables.DashboardScreen(0, state, composerImpl, content);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 16: {
        DashboardComposables.DashboardScreen(Updater.updateFlags(1), state, composer1, content);
        break;
      }
      case 17: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          Modifier m = e_2.d(Modifier.Companion, 1.0f);
          TenantProfileUiKt.TenantProfile(content, state, m, composerImpl, 384);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 18: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          // Same split as the dashboard cases: index 18 draws RenvaLin behind the render check
          // with 0, and index 19 calls it unconditionally with Updater.updateFlags(1).
          RenvaLinKt.RenvaLin(0, state, composerImpl, content);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 19: {
        RenvaLinKt.RenvaLin(Updater.updateFlags(1), state, composer1, content);
        break;
      }
      case 20: {
        // Index 20 calls LicensesScreen directly with Updater.updateFlags(1). The default branch
        // below draws the same screen behind the render check with 0.
        LicensesScreenKt.LicensesScreen(Updater.updateFlags(1), state, composer1, content);
        break;
      }
      default: {
        ComposerImpl composerImpl = (ComposerImpl) composer1;
        if (composerImpl.shouldRender(flag1 & 1, (flag1 & 3) != 2)) {
          LicensesScreenKt.LicensesScreen(0, state, composerImpl, content);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
    // Reached only through the break in cases 1, 16, 19 and 20; every other branch returns
    // Unit.INSTANCE itself.
    return Unit.INSTANCE;
  }

  /**
   * Takes the index from other; flag is accepted but not stored.
   */
  public ScreenContentLambda(AdFormCoordinator state, Function0 content, int flag, int other) {
    this.index = other;
    this.state = state;
    this.content = content;
  }

  /**
   * Behaves like the first constructor, with content and state swapped in the parameter list.
   */
  public ScreenContentLambda(Function0 content, AdFormCoordinator state, int flag) {
    this.index = flag;
    this.content = content;
    this.state = state;
  }

  /**
   * Takes the index from other and ignores flag, as the other four-argument constructor does.
   */
  public ScreenContentLambda(Function0 content, AdFormCoordinator state, int flag, int other) {
    this.index = other;
    this.content = content;
    this.state = state;
  }
}
