/*
 * Suspend lambda that rewrites the ad type stored in a SearchRequestModel. With the
 * OldAdTypeOrdinalMap table (kind 0), RENT becomes APPLICATION and LET becomes OFFER. APPLICATION,
 * OFFER and a null type reach a warning log, and a type missing from the table throws. invoke
 * casts the request, create binds it to a new instance of the same kind, and invokeSuspend does
 * the work without suspending and returns Unit. The two kinds differ only in which ordinal table
 * they read.
 */
package app.ads.ui2;

import app.search.filters3.AdTypeMapping;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.search.SearchRequestModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logcat.LogPriority;
import logcat.LogcatLogger;
import logging.LogTags;
import kotlin.ResultKt;
public final class AdTypeFixer extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The SearchRequestModel this instance acts on. create sets it before invokeSuspend runs, and
     * the body changes it in place.
     */
    public Object receiver;
    /**
     * 0 reads OldAdTypeOrdinalMap. Every other value behaves as 1 and reads the table in
     * AdTypeMapping.
     */
    public final int kind;
    /**
     * Used only to derive the log tag for the unhandled-type warning.
     */
    public final Nf0.B_2 owner;

    public AdTypeFixer(final Nf0.B_2 owner, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        switch (this.kind) {
            default: {
                // Any kind other than 0 becomes 1 here, so a copy made from an unusual kind still
                // runs the default body.
                final AdTypeFixer adTypeFixer = new AdTypeFixer(this.owner, continuation, 1);
                adTypeFixer.receiver = receiver;
                return adTypeFixer;
            }
            case 0: {
                final AdTypeFixer adTypeFixer2 = new AdTypeFixer(this.owner, continuation, 0);
                adTypeFixer2.receiver = receiver;
                return adTypeFixer2;
            }
        }
    }

    @Override
    public final Object invoke(final Object searchRequest, final Object continuation) {
        switch (this.kind) {
            default: {
                // Each call builds a new bound instance, so the receiver field of this object is
                // never overwritten by invoke.
                return ((AdTypeFixer)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((AdTypeFixer)this.create((SearchRequestModel)searchRequest, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // RENT becomes APPLICATION and LET becomes OFFER; any other type is only logged.
    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.kind) {
            default: {
                final SearchRequestModel searchRequestModel = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the continuation resumed with a failure. The body has no suspension
                // point, so this is the only use of result.
                ResultKt.throwOnFailure(result);
                final OldAdType adType = searchRequestModel.adType;
                int ordinalCase;
                // A null type gets -1 here, so it skips the table lookup and falls through to the
                // warning, which then prints null as the type.
                if (adType == null) {
                    ordinalCase = -1;
                }
                else {
                    // This kind uses AdTypeMapping's table, so which types reach the rewrites
                    // below depends on that table's entries.
                    ordinalCase = AdTypeMapping.$SwitchMap$fr$ixvator$core$references$OldAdType[adType.ordinal()];
                }
                if (ordinalCase != -1) {
                    // The rewrite happens in place and returns at once, so no warning is logged.
                    if (ordinalCase == 1) {
                        searchRequestModel.adType = OldAdType.APPLICATION;
                        return Unit.INSTANCE;
                    }
                    if (ordinalCase == 2) {
                        searchRequestModel.adType = OldAdType.OFFER;
                        return Unit.INSTANCE;
                    }
                    // Entries 3 and 4 fall through to the warning. Any other value, including 0
                    // for a type the table lacks, throws NoWhenBranchMatchedException.
                    if (ordinalCase != 3 && ordinalCase != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                final Nf0.B_2 owner = this.owner;
                final LogPriority priority = LogPriority.WARN;
                LogcatLogger.Companion.getClass();
                final LogcatLogger logger = e9.a_2.b;
                // The message string is built only when WARN is loggable.
                if (logger.isLoggable(priority)) {
                    logger.log(priority, LogTags.tagOf(owner), "unhandled ad type: " + adType + ".");
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final SearchRequestModel searchRequestModel2 = (SearchRequestModel)this.receiver;
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final OldAdType adType2 = searchRequestModel2.adType;
                int ordinalCase2;
                if (adType2 == null) {
                    ordinalCase2 = -1;
                }
                else {
                    // Example: OFFER has entry 4 in this table, so it is left unchanged and
                    // logged; a type with no entry reads 0 and throws below.
                    ordinalCase2 = OldAdTypeOrdinalMap.$SwitchMap$fr$ixvator$core$references$OldAdType[adType2.ordinal()];
                }
                if (ordinalCase2 != -1) {
                    if (ordinalCase2 == 1) {
                        searchRequestModel2.adType = OldAdType.APPLICATION;
                        return Unit.INSTANCE;
                    }
                    if (ordinalCase2 == 2) {
                        searchRequestModel2.adType = OldAdType.OFFER;
                        return Unit.INSTANCE;
                    }
                    if (ordinalCase2 != 3 && ordinalCase2 != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                final Nf0.B_2 owner2 = this.owner;
                final LogPriority priority2 = LogPriority.WARN;
                LogcatLogger.Companion.getClass();
                final LogcatLogger logger2 = e9.a_2.b;
                if (logger2.isLoggable(priority2)) {
                    logger2.log(priority2, LogTags.tagOf(owner2), "unhandled ad type: " + adType2 + ".");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
