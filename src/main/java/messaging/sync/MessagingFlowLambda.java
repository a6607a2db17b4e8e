/*
 * Implements two suspend lambdas over ServiceHub, selected by mode. Mode 0 logs a fetched
 * conversation list at INFO, and mode 1 turns a DescriptionResponseSerializer into a flow over its
 * conversation's attachments and messages. create copies hub and mode into a fresh instance
 * holding the argument; invoke builds one and runs its invokeSuspend, which does the work from the
 * stored value. Neither branch suspends.
 */
package messaging.sync;

import androidx.datastore.preferences.protobuf.p0_2;

import app.attachments2.AttachmentRepository;
import app.attachments2.DescriptionResponseSerializer;
import app.obmeno.MessageQuery;
import app.hub.ServiceHub;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.Logging;
import app.search3.SearchFlowCollector;
import kotlin.ResultKt;
import flows.ValueFlow;

import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import room.QueryFlow;

public final class MessagingFlowLambda extends SuspendLambda implements Function2 {
    /**
     * 0 selects the logging branch; every other value selects the flow-building branch in create,
     * invoke and invokeSuspend.
     */
    public final int mode;
    public final ServiceHub hub;
    /**
     * Holds the argument passed to invoke; create stores it on the new instance and invokeSuspend
     * reads it back.
     */
    public Object value;

    public MessagingFlowLambda(ServiceHub hub, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.hub = hub;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int mode = this.mode;
        ServiceHub serviceHub = this.hub;
        switch (mode) {
            case 0:
                MessagingFlowLambda messagingFlowLambda = new MessagingFlowLambda(serviceHub, continuation, 0);
                messagingFlowLambda.value = value;
                return messagingFlowLambda;
            default:
                MessagingFlowLambda messagingFlowLambda2 = new MessagingFlowLambda(serviceHub, continuation, 1);
                messagingFlowLambda2.value = value;
                return messagingFlowLambda2;
        }
    }

    @Override
    public final Object invoke(Object valueArg, Object continuationArg) {
        int mode = this.mode;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0:
                // Mode 0 discards whatever invokeSuspend returns and reports Unit, while mode 1
                // returns the flow that invokeSuspend built.
                MessagingFlowLambda messagingFlowLambda = (MessagingFlowLambda) create((List) valueArg, continuation);
                Unit unit = Unit.INSTANCE;
                messagingFlowLambda.invokeSuspend(unit);
                return unit;
            default:
                return ((MessagingFlowLambda) create((DescriptionResponseSerializer) valueArg, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        ServiceHub serviceHub = this.hub;
        switch (mode) {
            case 0:
                List list = (List) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the resumed value is a failed Result, before any
                // logging or query work is done.
                ResultKt.throwOnFailure(result);
                LogLevel logLevel = LogLevel.INFO;
                Logger2.DEFAULT.getClass();
                Logger2 logger = Logging.logger;
                // The message string is built only when INFO is enabled, so the list's toString is
                // skipped otherwise.
                if (logger.isLoggable(logLevel)) {
                    logger.log(logLevel, app.welletra.Logger2.tagOf(serviceHub), "@@@MESSAGING - conversation fetched " + list);
                }
                return Unit.INSTANCE;
            default:
                DescriptionResponseSerializer descriptionResponseSerializer = (DescriptionResponseSerializer) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A null input yields a ValueFlow built with 1 and null instead of a database
                // query.
                if (descriptionResponseSerializer == null) {
                    return new ValueFlow(1, null);
                }
                long conversationId = descriptionResponseSerializer.conversation.id;
                AttachmentRepository attachmentRepository = ((MessagingDatabase) serviceHub.secondary).getSuggestionMessageDao();
                // Builds a QueryFlow on the DAO's database, naming the attachments and messages
                // tables, together with a MessageQuery for this conversation id.
                QueryFlow flow = p0_2.c(attachmentRepository.database, true, new String[]{"attachments", "messages"}, new MessageQuery(conversationId, attachmentRepository, 2));
                SearchFlowCollector flow2 = new SearchFlowCollector(flow, 2);
                // Mode 0 of MappingFlow collects this source through a DispatchingFlowCollector
                // that holds the same input object.
                return new MappingFlow(flow2, descriptionResponseSerializer, 0);
        }
    }
}
