/*
 * Backs two composables with one Function2 class, picked by mode, which each constructor fixes.
 * Mode 0 stores arguments for AttendeesCounters and mode 1 for PictureCardItem, reusing the same
 * loosely typed fields with different meanings. Invoke casts each field back to the type its
 * constructor stored. The incoming changed Integer is unboxed but unused, since the flag words
 * come from the stored fields.
 */
package app.compose2;

import android.os.Parcelable;
import base.Function;
import kotlin.Unit;
import app.deposit.state.SuccessState;
import fr.ixvator.features.booking.BookingAttendees;
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ad.lambdas.PhotoGridComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DepositPhotoLambda implements Function2 {
    /**
     * 0 from the attendees constructor, 1 from the photo constructor; any value other than 0 takes
     * the photo branch.
     */
    public final int mode;
    public final int count;
    /**
     * In mode 0 this holds the changed-flag word for AttendeesCounters, not a maximum.
     */
    public final int maxCount;
    public final boolean enabled;
    public final Parcelable photoState;
    public final Object stateRef;
    public final Function onAdd;
    /**
     * Holds a BookingSize in mode 0 and the remove callback in mode 1.
     */
    public final Object onRemove;
    public final Modifier theme;
    /**
     * In mode 0 the second flag word, passed through unchanged; in mode 1 the changed-flag word.
     */
    public final int changedFlags;

    /**
     * maxCount here receives the caller's changed flags and changedFlags the second flag word,
     * matching how mode 0 reads them back.
     */
    public DepositPhotoLambda(BookingAttendees bookingAttendees, Function2 stateRef, int count, boolean enabled, Function0 onAdd, Modifier modifier2, BookingSize bookingSize, int maxCount, int changedFlags) {
        this.mode = 0;
        this.photoState = bookingAttendees;
        this.stateRef = stateRef;
        this.count = count;
        this.enabled = enabled;
        this.onAdd = onAdd;
        this.theme = modifier2;
        this.onRemove = bookingSize;
        this.maxCount = maxCount;
        this.changedFlags = changedFlags;
    }

    public DepositPhotoLambda(int count, int maxCount, boolean enabled, DepositPhoto depositPhotoState, SuccessState successState, Function1 onAdd, Function1 onRemove, Modifier modifier2, int changedFlags) {
        this.mode = 1;
        this.count = count;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.photoState = depositPhotoState;
        this.stateRef = successState;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.theme = modifier2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object changed = arg2;
        switch (this.mode) {
            case 0:
                BookingAttendees photoState = (BookingAttendees) this.photoState;
                Function2<Composer, Integer, Unit> onPhotoClick = (Function2) this.stateRef;
                Function0<Unit> onRemove = (Function0) this.onAdd;
                BookingSize onEdit = (BookingSize) this.onRemove;
                Composer composer = (Composer) arg1;
                ((Integer) changed).intValue();
                // Setting bit 0 forces AttendeesCounters to run rather than skip when this lambda
                // restarts it.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.maxCount | 1);
                BookingAttendeesComposables.AttendeesCounters(photoState, onPhotoClick, this.count, this.enabled, onRemove, this.theme, onEdit, composer, updateChangedFlags2, this.changedFlags);
                break;
            default:
                DepositPhoto photoState2 = (DepositPhoto) this.photoState;
                SuccessState photos = (SuccessState) this.stateRef;
                Function1 onAddPictureClick = (Function1) this.onAdd;
                Function1 onRemoveItemClick = (Function1) this.onRemove;
                Composer composer3 = (Composer) arg1;
                ((Integer) changed).intValue();
                // Arguments keep the constructor's order; only changedFlags is normalized, with
                // bit 0 set.
                PhotoGridComposables.PictureCardItem(this.count, this.maxCount, this.enabled, photoState2, photos, onAddPictureClick, onRemoveItemClick, this.theme, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
