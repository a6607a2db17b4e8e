/*
 * Flow collector that opens URLs from emitted values, chosen by kind. Kind 0 treats each value as
 * a URL string and starts a VIEW activity for it through the stored context. Any other kind takes
 * a BaseState, opens the url of OpenUrl states through AppUtils.openUrl and ignores other states.
 * Both return Unit without suspending.
 */
package sysalin;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.coroutines10.AppUtils;
import kotlinx.coroutines.flow.FlowCollector;

import pelvevia.BaseState;
import pelvevia.OpenUrl;

public final class ActionEmitter implements FlowCollector {
    public final int kind;
    public final Context context;

    public ActionEmitter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // app.flow3.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String url = (String) obj;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                Context context = this.context;
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent, and that exception propagates out of emit.
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                BaseState value = (BaseState) obj;
                if (value instanceof OpenUrl) {
                    AppUtils.openUrl(this.context, ((OpenUrl) value).url);
                }
                return Unit.INSTANCE;
        }
    }
}
