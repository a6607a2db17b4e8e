/*
 * A stateless class that implements several interfaces with small fixed behaviours. It also offers
 * static helpers: packing four 15-bit values into a long, serialising items into Parcel bytes,
 * finding an option by type, building the saved search creation dialog with its arguments, and
 * logging failed HTTP calls at warning level. Since no fields exist, all three constructors give
 * objects that behave alike.
 */
package app.savedsearch.util;

import M1.s_2;
import Qd0.k_2;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.Parcel;
import app.welletra.r0_2;
import app.payment8.CheckoutHelper;
import app.logging.c_2;
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;
import gg.E_2;
import i0.o_2;
import k.v_2;
import app.config5.n_2;
import options.Option;
import options.OptionType;
import app.savedsearch6.SavedSearchCreationState;
import ug0.N_2;
import ug0.l;
import app.adoptions.login.d_2;
import x1.C0_2;
import zc.b;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SavedSearchUtils implements s_2, SavedSearchCreationState, l, o_2, d_2, b {
    @Override
    public int h(int i) {
        // Values up to 1 are returned unchanged, 2 to 6 drop by one, and anything else gives 6.
        // For example, 4 gives 3, 9 gives 6, and -2 gives -2.
        if (i <= 1) {
            return i;
        }
        if (2 <= i && i < 7) {
            return i - 1;
        }
        return 6;
    }

    @Override
    public int j(int i) {
        // Values up to 1 are returned unchanged, 2 to 5 rise by one, and anything else gives 7.
        // For example, 3 gives 4 and 6 gives 7.
        if (i <= 1) {
            return i;
        }
        if (2 <= i && i < 6) {
            return i + 1;
        }
        return 7;
    }

    // Packs four 15-bit values into one long and sets the sign bit
    public static long packIndices(int slice0, int slice1, int slice2, int slice3) {
        // Each input is masked to its low 15 bits, so higher bits are dropped. slice0 takes bits 0
        // to 14, slice1 bits 15 to 29, slice2 bits 30 to 44 and slice3 bits 45 to 59. For example,
        // (1, 2, 0, 0) gives 1 | 2 << 15 = 65537, with bit 63 also set.
        return (long) (slice1 & 0x7fff) << 15 | slice0 & 0x7fff | (long) (slice2 & 0x7fff) << 30 | (long) (slice3 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public static byte[] toParcelBytes(E_2 items, long value) {
        // Each item is turned into a Bundle by the v_2 function. The list is stored under key c
        // and the long under key d.
        v_2 toBundle = new v_2(25);
        ArrayList arrayList = new ArrayList(items.size());
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            arrayList.add((Bundle) toBundle.apply_2(iterator.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // recycle returns the Parcel to the pool, so it must come after marshall has produced the
        // bytes.
        parcel.recycle();
        return bytes;
    }

    // Reads the 15-bit value stored at the given slot
    public static int unpackSlice(int slot, long packed) {
        int width = C0_2.b;
        // The shift of slot * 15 followed by a 15-bit mask matches the layout of packIndices. With
        // the example above, slot 1 gives 2 and slot 0 gives 1.
        return ((int) (packed >> (slot * 15))) & 32767;
    }

    public static Option findByType(kotlinx.collections.immutable.ImmutableList options, OptionType type) {
        // Returns the first option whose type is the same constant. An empty list, or one with no
        // match, throws NoSuchElementException.
        for (Option option : (Iterable<Option>) options) {
            if (option.type == type) {
                return option;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static long defaultPackedValue() {
        return C0_2.a;
    }

    @Override
    public CamcorderProfile a(int quality, int profile) {
        // Both ints go straight to CamcorderProfile.get as camera id and quality.
        return CamcorderProfile.get(quality, profile);
    }

    @Override
    public int b(int i, int i1, int i2, int i3) {
        return 16;
    }

    @Override
    public boolean c(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Lc.a_2 d() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean e(float f) {
        return false;
    }

    @Override
    public float f() {
        return 0.0f;
    }

    @Override
    public boolean g(int quality, int profile) {
        // Both ints go straight to CamcorderProfile.hasProfile in the same order as a.
        return CamcorderProfile.hasProfile(quality, profile);
    }

    @Override
    public float i() {
        return 1.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    public SavedSearchCreationDialogFragment createSavedSearchDialog(long searchRequestModelId, SavedSearch savedSearch) {
        SavedSearchCreationDialogFragment savedSearchCreationDialogFragment = new SavedSearchCreationDialogFragment();
        // The dialog's arguments bundle holds the search request model id under
        // search_request_model_id and the saved search under saved_search.
        savedSearchCreationDialogFragment.setArguments(n_2.d(new k_2[]{new k_2("search_request_model_id", Long.valueOf(searchRequestModelId)), new k_2("saved_search", savedSearch)}));
        return savedSearchCreationDialogFragment;
    }

    @Override // ug0.l
    public void onFailure(ug0.k_2 call, IOException e) {
        e9.b priority = e9.b.WARN;
        c_2.a.getClass();
        c_2 logger = e9.a_2.b;
        // The message is built and sent only when the logger accepts WARN, so nothing is formatted
        // otherwise.
        if (logger.a(priority)) {
            logger.d(priority, r0_2.z(this), r0_2.i(e));
        }
    }

    @Override // ug0.l
    public void onResponse(ug0.k_2 call, N_2 response) {
    }

    public SavedSearchUtils(CheckoutHelper checkoutHelper) {
    }

    public SavedSearchUtils(int i) {
    }

    public SavedSearchUtils() {
    }
}
