/*
 * Renders the picture gallery of PictureGalleryActivity as a Compose function of the composer and
 * the changed flags, in one of two modes chosen by variant. Variant 0 wraps a new instance of this
 * class with variant 1 in a remembered composable lambda and shows it through ShowContentDialog,
 * so the dialog path always ends in the default branch. The default branch turns each
 * PictureGalleryItem into its UI media type. It then remembers three no-argument callbacks and
 * hands the media list, startIndex and those callbacks to GalleryContent.
 */
package app.picturegallery.back;

import java.lang.Object;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import Rd0.x_2;
import androidx.compose.ui.Modifier;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.e_2;
import fr.ixvator.features.picturegallery.PictureGalleryActivity;
import fr.ixvator.features.picturegallery.PictureGalleryItem;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import app.ui.actions3.GalleryComposablesKt;
import app.ui.actions3.Picture;
import app.ui.actions3.Video;
import app.ui.actions3.VideoPlaceHolder;
import app.ui.actions3.VirtualTourPlaceHolder;
import app.dispatch10.MessageComposablesKt;
import oe0.g_2;
import app.transaction3.ListingActionFunction;

public final class PictureGalleryContent implements Function2 {
    // 0 wraps the gallery in the dialog, any other value renders the gallery itself
    public final int variant;
    /**
     * Gallery items in display order; the default branch needs each element to be one of the four
     * PictureGalleryItem subtypes.
     */
    public final ArrayList items;
    public final PictureGalleryActivity activity;
    /**
     * Index passed unchanged to GalleryContent and copied into the nested variant 1 instance, so
     * both modes open at the same item.
     */
    public final int startIndex;

    public PictureGalleryContent(ArrayList items, PictureGalleryActivity activity, int startIndex, int variant) {
        this.variant = variant;
        this.items = items;
        this.activity = activity;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ArrayList items = this.items;
        Unit unit = Unit.INSTANCE;
        PictureGalleryActivity activity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                int initialState = PictureGalleryActivity.INITIAL_STATE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags equal 2, the composer may skip this
                // group; skipToGroupEnd then keeps what was emitted before.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested instance shares items, activity and startIndex, so the dialog
                    // shows the same data; the key stays fixed so the remembered lambda is reused
                    // across recompositions rather than rebuilt.
                    MessageComposablesKt.ShowContentDialog(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(352442470, true, new PictureGalleryContent(items, activity, this.startIndex, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                int initialState = PictureGalleryActivity.INITIAL_STATE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = l0.f_2.k(e_2.c);
                    // Maps each item to the UI type of the same kind, keeping its url and order;
                    // for example [Picture a, Video b] becomes [Picture(a), Video(b)].
                    ArrayList mediaList = new ArrayList<>(x_2.o(items, 10));
                    for (PictureGalleryItem item : (ArrayList<PictureGalleryItem>) items) {
                        Object entry;
                        if (item instanceof PictureGalleryItem.Picture) {
                            entry = new Picture(((PictureGalleryItem.Picture) item).url);
                        } else if (item instanceof PictureGalleryItem.VideoPlaceHolder) {
                            entry = new VideoPlaceHolder(((PictureGalleryItem.VideoPlaceHolder) item).url);
                        } else if (item instanceof PictureGalleryItem.VirtualTourPlaceHolder) {
                            entry = new VirtualTourPlaceHolder(((PictureGalleryItem.VirtualTourPlaceHolder) item).url);
                        } else {
                            // An item of any other subtype throws NoWhenBranchMatchedException,
                            // which aborts this composition of the gallery.
                            if (!(item instanceof PictureGalleryItem.Video)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            entry = new Video(((PictureGalleryItem.Video) item).url);
                        }
                        mediaList.add(entry);
                    }
                    kotlinx.collections.immutable.ImmutableList immutableList = Hf0.a_2.s(mediaList);
                    // The three remember blocks read consecutive remembered slots, so their order
                    // must not change between recompositions. Each block rebuilds its reference
                    // only when its key instance changed or its slot is still empty.
                    boolean virtualTourChanged = composerImpl.changedInstance(activity);
                    Object goToVirtualTourTab = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (virtualTourChanged || goToVirtualTourTab == empty) {
                        // Function reference to activity.goToVirtualTourTab; rebuilding it when
                        // the activity instance changes keeps the callback from pointing at an old
                        // activity.
                        ListingActionFunction reference = new ListingActionFunction(0, activity, PictureGalleryActivity.class, "goToVirtualTourTab",
                                "goToVirtualTourTab()V", 0, 17);
                        composerImpl.updateRememberedValue(reference);
                        goToVirtualTourTab = reference;
                    }
                    g_2 onVirtualTour = (g_2) goToVirtualTourTab;
                    boolean videoChanged = composerImpl.changedInstance(activity);
                    Object goToVideoTab = composerImpl.rememberedValue();
                    if (videoChanged || goToVideoTab == empty) {
                        ListingActionFunction reference = new ListingActionFunction(0, activity, PictureGalleryActivity.class, "goToVideoTab",
                                "goToVideoTab()V", 0, 18);
                        composerImpl.updateRememberedValue(reference);
                        goToVideoTab = reference;
                    }
                    g_2 onVideo = (g_2) goToVideoTab;
                    // The back callback is keyed on the dispatcher, not the activity, so it is
                    // rebuilt whenever getOnBackPressedDispatcher returns a different instance.
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    boolean dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher);
                    Object onBackPressed = composerImpl.rememberedValue();
                    if (dispatcherChanged || onBackPressed == empty) {
                        onBackPressed = new ListingActionFunction(0, onBackPressedDispatcher, OnBackPressedDispatcher.class, "onBackPressed",
                                "onBackPressed()V", 0, 19);
                        composerImpl.updateRememberedValue(onBackPressed);
                    }
                    g_2 onBack = (g_2) onBackPressed;
                    // The Function0 casts hold because each remembered value is a
                    // ListingActionFunction built in the blocks above.
                    GalleryComposablesKt.GalleryContent(immutableList, this.startIndex, modifier, (kotlin.jvm.functions.Function0) onVirtualTour, (kotlin.jvm.functions.Function0) onVideo, (kotlin.jvm.functions.Function0) onBack, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
