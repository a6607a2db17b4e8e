/*
 * Flow wrapper that, on each collect, runs the upstream flow into an UploadFlowCollector built
 * around the caller's collector together with the facade, names, upload-id result and file held
 * here.
 */
package messaging.realtime;

import collectors.UploadFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import fr.ixvator.repositories.messaging.entities.api.GetUploadIdResult;
import app.interop.AppFacade;
import app.coroutine4.CoroutineState;

import java.io.File;

public final class UploadRequestWrapper implements Flow {
    public final Flow delegate;
    public final AppFacade facade;
    public final String name;
    public final String filename;
    public final GetUploadIdResult uploadIdResult;
    public final File file;

    public UploadRequestWrapper(Flow flow, AppFacade facade, String name,
                                String filename, GetUploadIdResult uploadIdResult,
                                File file) {
        this.delegate = flow;
        this.facade = facade;
        this.name = name;
        this.filename = filename;
        this.uploadIdResult = uploadIdResult;
        this.file = file;
    }

    // Collects the upstream through a collector that carries the upload parameters.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new collector is created for each collect call, so repeated or concurrent collections
        // never share one.
        UploadFlowCollector uploadCollector = new UploadFlowCollector(
                collector,
                this.facade,
                this.name,
                this.filename,
                this.uploadIdResult,
                this.file
        );
        Object result = this.delegate.collect(uploadCollector, continuation);
        // The suspension marker is passed back as-is so the caller suspends; any completed result
        // is replaced by Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
