/*
 * Picks one of 30 paths by armId to collect a source object. In most paths it wraps the downstream
 * collector in a helper built from aux, usually a CollectorDispatcher or DispatchingFlowCollector.
 * It then calls b on the source with that wrapper and the caller's continuation. Arms 1 and 24
 * instead pass an array of sources to Rf0.b.a together with an ArrayFactory and a suspend block.
 * armId, flow and aux are fixed at construction, so one instance always takes the same path, and b
 * returns either COROUTINE_SUSPENDED unchanged or Unit.INSTANCE.
 */
package account.menu;

import app.adview.DynamicStoreViewModel;
import app.flowmap.MappingCollector;
import app.search2.ComposedFlow;
import app.search2.SearchSuspendLambda;
import app.datastore.CombinedFlow;
import app.datastore.SwitchFlow;
import app.searchlocation.FilteredLocationFlow;
import app.searchlocation.LocationPickerViewModel;
import app.composables2.SearchFiltersViewModel;
import app.composable.dispatch.CollectorDispatcher;
import app.config4.ServiceHelper;
import app.mapsearch.MapSearchViewModel;
import app.category.repository.CategoryRepository;
import app.dynamicform2.DispatchingFlowCollector;
import app.dynamicform2.DynamicFormViewModel;
import app.session.ConnectSession;
import app.adoptions.login.AdOptionsLoginRepository;
import app.mapping.StoreState;
import app.eltator.Eltator;
import app.eltator.EltatorOld;
import app.error.ErrorInfo;
import app.listing.ListingItem;
import search.repository.SearchFlowTransformer;
import search.repository.SearchRequestMappingFlow;
import search.repository.SearchRequestRepositoryImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import actions2.JobProfileEntryViewModel;
import accountdashboard.SwitchAccountRepository;

import com.fenlelia.features.jobcandidatespace.JobApplicationsViewModel;
import com.google.android.gms.internal.ads.Ns_2;

import fr.ixvator.features.dorranix.ui.SwitchAccountCardLoader;
import fr.ixvator.features.bookmarks.ui.renvelio.PeriodHolder;
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel;
import fr.ixvator.libraries.verifypassword.PasswordVerification;
import fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel;

import java.util.List;

/**
 * Flow that collects its source flow through a collector chosen by {@code armId},
 * completing with {@link Unit} unless the collection suspends.
 */
public final class FlowTransformCollector implements Qf0.i_2 {

    /**
     * Chooses the case in b. The value 29, and any value outside 0 to 28 including negatives,
     * falls to the default arm.
     */
    public final int armId;
    /**
     * The source to collect. Its runtime type must match the cast in the chosen arm, and it must
     * be an array for arms 1 and 24; otherwise b throws ClassCastException.
     */
    public final Object flow;
    /**
     * Extra object handed to the wrapper or suspend block. It is also cast per arm, so its type
     * must suit armId or the cast fails.
     */
    public final Object aux;

    public FlowTransformCollector(int armId, Object flow, Object aux) {
        this.armId = armId;
        this.flow = flow;
        this.aux = aux;
    }

    @Override
    public final Object b(Qf0.j_2 collector, Continuation continuation) {
        // Receives the Rf0.b.a result, and is only used by the two array arms, 1 and 24.
        Object emitHelper;
        switch (armId) {
            case 0: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(4, collector, (ConnectionAndSecuritySection) aux),
                        continuation);
                // The identity check against COROUTINE_SUSPENDED decides the outcome. Passing the
                // marker up lets the caller suspend as well; any other value is replaced by
                // Unit.INSTANCE.
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 1: {
                Qf0.i_2[] flows = (Qf0.i_2[]) flow;
                // Uses ArrayFactory arm 1, which makes a FormViewModel array of flows.length;
                // three sources give three slots. The suspend block is a SuspendBlock built from
                // 0, null and the SettingsSectionsStore.
                emitHelper = Rf0.b.a(
                        collector,
                        continuation,
                        new ArrayFactory(flows, 1),
                        new SuspendBlock(0, null, (SettingsSectionsStore) aux),
                        flows);
                return (emitHelper == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? emitHelper
                        : Unit.INSTANCE;
            }
            case 2: {
                // Arms 2 and 3 both take a ServiceHelper. They differ in the source cast,
                // ComposedFlow versus Qf0.i_2, and in the number given to CollectorDispatcher, 6
                // versus 7.
                Object collected = ((ComposedFlow) flow).b(
                        new CollectorDispatcher(6, collector, (ServiceHelper) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 3: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(7, collector, (ServiceHelper) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 4: {
                // Arms 4 and 5 share a LocationPickerViewModel and differ only in the source type
                // and the FilteredLocationFlow's last argument, 0 or 1.
                Object collected = ((SwitchFlow) flow).b(
                        new FilteredLocationFlow(collector, (LocationPickerViewModel) aux, 0),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 5: {
                // The source here is another FlowTransformCollector. Collecting it runs that
                // instance's own arm, so one b call is nested inside another and either level can
                // return the suspension marker.
                Object collected = ((FlowTransformCollector) flow).b(
                        new FilteredLocationFlow(collector, (LocationPickerViewModel) aux, 1),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 6: {
                Object collected = ((Qf0.i_2) flow).b(
                        new MappingCollector(collector, (DynamicStoreViewModel) aux, 6),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 7: {
                Qf0.f0_2 sharedFlow = (Qf0.f0_2) flow;
                CollectorDispatcher dispatcher = new CollectorDispatcher(9, collector, (MapSearchViewModel) aux);
                // The dispatcher is given to the object held in the source's a field, not to the
                // source object itself.
                Object collected = sharedFlow.a.b(dispatcher, continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 8: {
                Object collected = ((Qf0.y_2) flow).b(
                        new CollectorDispatcher(11, collector, (ErrorInfo) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 9: {
                // Arms 9, 10 and 18 share the Qf0.w0_2 source cast and differ in aux type and in
                // the dispatcher numbers 12, 13 and 27.
                Object collected = ((Qf0.w0_2) flow).b(
                        new CollectorDispatcher(12, collector, (SearchFiltersViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 10: {
                Object collected = ((Qf0.w0_2) flow).b(
                        new CollectorDispatcher(13, collector, (JobProfileEntryViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 11: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(14, collector, (JobApplicationsViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 12: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(19, collector, (ListingItem) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 13: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(21, collector, (CategoryRepository) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 14: {
                Object collected = ((Qf0.e_2) flow).b(
                        new CollectorDispatcher(22, collector, (SwitchAccountRepository) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 15: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(23, collector, (PasswordVerification) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 16: {
                // Arms 16 and 17 both collect a CombinedFlow. They differ only in aux type,
                // Eltator or EltatorOld, and in dispatcher number, 24 or 25.
                Object collected = ((CombinedFlow) flow).b(
                        new CollectorDispatcher(24, collector, (Eltator) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 17: {
                Object collected = ((CombinedFlow) flow).b(
                        new CollectorDispatcher(25, collector, (EltatorOld) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 18: {
                Object collected = ((Qf0.w0_2) flow).b(
                        new CollectorDispatcher(27, collector, (AccountPortalPartViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 19: {
                Object collected = ((Qf0.i_2) flow).b(
                        new CollectorDispatcher(29, collector, (List) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 20: {
                // From arm 20 on, most arms wrap with DispatchingFlowCollector, whose first
                // argument follows 0 to 3 for arms 20 to 23 and 4, 5, 6, 8 for arms 25 to 28.
                Object collected = ((Qf0.w0_2) flow).b(
                        new DispatchingFlowCollector(0, collector, (DynamicFormViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 21: {
                Object collected = ((Qf0.i_2) flow).b(
                        new DispatchingFlowCollector(1, collector, (ConnectSession) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 22: {
                Object collected = ((Qf0.e_2) flow).b(
                        new DispatchingFlowCollector(2, collector, (SwitchAccountCardLoader) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 23: {
                Object collected = ((CombinedFlow) flow).b(
                        new DispatchingFlowCollector(3, collector, (PeriodHolder) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 24: {
                Qf0.i_2[] flows = (Qf0.i_2[]) flow;
                // Mirrors arm 1 but uses ArrayFactory arm 2, which gives an Object array of
                // flows.length, for example two slots for two sources. The suspend block is a
                // SearchSuspendLambda built from 4, null and the ConversationViewModelImpl.
                emitHelper = Rf0.b.a(
                        collector,
                        continuation,
                        new ArrayFactory(flows, 2),
                        new SearchSuspendLambda(4, null, (ConversationViewModelImpl) aux),
                        flows);
                return (emitHelper == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? emitHelper
                        : Unit.INSTANCE;
            }
            case 25: {
                Object collected = ((Qf0.i_2) flow).b(
                        new DispatchingFlowCollector(4, collector, (AdOptionsLoginRepository) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 26: {
                // Also takes a ConversationViewModelImpl, as arm 24 does, but here it goes to a
                // DispatchingFlowCollector over one Qf0.g_2 source instead of to a suspend block
                // over an array.
                Object collected = ((Qf0.g_2) flow).b(
                        new DispatchingFlowCollector(5, collector, (ConversationViewModelImpl) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 27: {
                Object collected = ((Qf0.w0_2) flow).b(
                        new DispatchingFlowCollector(6, collector, (TorteNiaTabsViewModel) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            case 28: {
                Object collected = ((StoreState) flow).b(
                        new DispatchingFlowCollector(8, collector, (Ns_2) aux),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
            default: {
                // Handles any armId not matched above, so even an unexpected id casts flow to
                // SearchFlowTransformer and aux to SearchRequestRepositoryImpl, wrapping with
                // SearchRequestMappingFlow arm 0.
                Object collected = ((SearchFlowTransformer) flow).b(
                        new SearchRequestMappingFlow(collector, (SearchRequestRepositoryImpl) aux, 0),
                        continuation);
                return (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                        ? collected
                        : Unit.INSTANCE;
            }
        }
    }
}
