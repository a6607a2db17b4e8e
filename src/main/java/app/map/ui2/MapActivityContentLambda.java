/*
 * Supplies MapActivity's Compose content as a Function2 taking a Composer and a changed-flags
 * Integer. Kind 0 shows ShowContentDialog and hands it a remembered lambda that is a new instance
 * of this class with kind 1. Kind 1 collects the view model's flows as state, remembers three
 * callbacks bound to the activity or view model, and passes everything to MapScreen. Both kinds
 * skip their body when shouldExecute says so.
 */
package app.map.ui2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.jalnodor.EnumEntriesFactory;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import app.dispatch10.MessageComposablesKt;

import app.lifecycle.compose.LifecycleFlowCollectors;

import app.location.model.Geometry;

import app.map.marker.MapMarker;

import app.map2.MapScreenKt;

import com.google.maps.android.compose.d0_2;

import fr.ixvator.features.locationmap.ui.MapActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.compose.layout.ModifierHelper;

import reflection.ComposeFunction0;

import p2p.elronix.DradeRixActionDispatcher;

import realestate.criteria.CriteriaActionHandler;

public final class MapActivityContentLambda implements Function2
   {
   public final MapActivity activity;
   public final int kind;

   public MapActivityContentLambda(MapActivity activity, int kind)
      {
      this.kind = kind;
      this.activity = activity;
      }

   @Override
   public final Object invoke(Object o1, Object o2)
      {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean fallback = false;
      switch(kind)
      {
      case 0:
         Composer composer = (Composer) o1;
         int changed = (Integer) o2;
         int stable = MapActivity.$stable;
         // shouldRun is true unless the two low bits equal 2: changed 6 gives 6 & 3 = 2, so
         // shouldRun is false and shouldExecute decides alone, while changed 7 gives 3 and the
         // body runs.
         boolean shouldRun = (changed & 3) != 2 ? true : fallback;
         int flagBit = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if(impl.shouldExecute(shouldRun, flagBit))
         {
         // The kind-1 instance is wrapped by rememberComposableLambda under a fixed key, so the
         // same wrapper is reused across recompositions and its body runs through this class's
         // default branch.
         MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(625060343, true, new MapActivityContentLambda(activity, 1), impl, 54), impl, 384, 3);
         }
         else
         {
         // Skipping jumps to the end of the group, so content emitted on an earlier pass stays as
         // it was.
         impl.skipToGroupEnd();
         }

         return unit;

      default:
         composer = (Composer) o1;
         changed = (Integer) o2;
         stable = MapActivity.$stable;
         shouldRun = (changed & 3) != 2 ? true : fallback;
         flagBit = 1 & changed;
         impl = (ComposerImpl) composer;
         if(impl.shouldExecute(shouldRun, flagBit))
         {
         MapActivity activity = this.activity;
         // marker and geometry are read at once, while mapType and isFetchingPoi stay as State
         // objects whose values are read only after the callbacks are remembered.
         MapMarker marker = (MapMarker)EnumEntriesFactory.collectAsState(activity.getViewModel().geometryFlow, impl, 0).getValue();
         Geometry geometry = (Geometry)EnumEntriesFactory.collectAsStateWithInitial(activity.getViewModel().pointsOfInterest, new Geometry(3, null), impl, 0).getValue();
         State mapTypeState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(activity.getViewModel().mapType, impl, 0);
         State isFetchingState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(activity.getViewModel().isFetchingPoi, impl, 0);
         boolean activityChanged = impl.changedInstance(activity);
         // The three rememberedValue reads take consecutive slots of this group, so their order
         // must stay fixed or a cached callback would be paired with the wrong check.
         Object slot = impl.rememberedValue();
         Object emptyMarker = Composer.Companion.getEmpty();
         // A callback is rebuilt only when changedInstance reports a different activity or the
         // slot still holds Composer's empty marker on first composition; otherwise the cached
         // object is reused.
         if(activityChanged || slot == emptyMarker)
         {
         // Built from the activity plus the name and signature of supportFinishAfterTransition,
         // then stored in the slot for later passes.
         DradeRixActionDispatcher mutablefunctionreferenceimpl = new DradeRixActionDispatcher(0, activity, MapActivity.class, "supportFinishAfterTransition", "supportFinishAfterTransition()V", 0, 18);
         impl.updateRememberedValue(mutablefunctionreferenceimpl);
         slot = mutablefunctionreferenceimpl;
         }

         Function0 onFinish = (Function0)(ComposeFunction0) slot;
         LocationMapViewModel viewModel = activity.getViewModel();
         // The view model is fetched again here; a different instance than on the last pass forces
         // the onCameraIdle object to be rebuilt.
         boolean viewModelChanged = impl.changedInstance(viewModel);
         Object slot2 = impl.rememberedValue();
         if(viewModelChanged || slot2 == emptyMarker)
         {
         // Built from the view model and the onCameraIdle name with a signature taking
         // LatLngBounds.
         CriteriaActionHandler mutablefunctionreferenceimpl = new CriteriaActionHandler(1, viewModel, LocationMapViewModel.class, "onCameraIdle", "onCameraIdle(Lcom/google/android/gms/maps/model/LatLngBounds;)V", 0, 9);
         impl.updateRememberedValue(mutablefunctionreferenceimpl);
         slot2 = mutablefunctionreferenceimpl;
         }

         Function1 onCameraIdle = (Function1)(ComposeFunction0) slot2;
         // Unboxing the Boolean throws NullPointerException if the state ever holds null.
         boolean isFetching = (Boolean)isFetchingState.getValue();
         d0_2 mapProperties = (d0_2)mapTypeState.getValue();
         LocationMapViewModel viewModel2 = activity.getViewModel();
         boolean viewModel2Changed = impl.changedInstance(viewModel2);
         Object slot3 = impl.rememberedValue();
         if(viewModel2Changed || slot3 == emptyMarker)
         {
         // Built from the view model and the setMapType name with a signature taking MapType, then
         // passed to MapScreen as its map-type callback.
         CriteriaActionHandler mutablefunctionreferenceimpl = new CriteriaActionHandler(1, viewModel2, LocationMapViewModel.class, "setMapType", "setMapType(Lcom/google/maps/android/compose/MapType;)V", 0, 10);
         impl.updateRememberedValue(mutablefunctionreferenceimpl);
         slot3 = mutablefunctionreferenceimpl;
         }

         // The modifier comes from modifierOrDefault applied to Modifier.Companion, and the final
         // 0 is passed as MapScreen's changed flags.
         MapScreenKt.MapScreen(marker, geometry, onFinish, onCameraIdle, isFetching, mapProperties, (Function1)(ComposeFunction0)slot3, ModifierHelper.modifierOrDefault(Modifier.Companion), impl, 0);
         }
         else
         {
         impl.skipToGroupEnd();
         }

         return unit;
      }

      }
   }
