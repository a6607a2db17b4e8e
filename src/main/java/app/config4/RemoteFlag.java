package app.config4;

import android.content.Context;
import android.content.Intent;

import app.intent.IntentFactory;

import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import fr.ixvator.features.picturegallery.PictureGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant selects one measurement flag by its type code. Types 13 and 19 have no case of
 * their own and fall to the default branch.
 */
public final class RemoteFlag implements ComposerScope, sg.d_2 {
    public static final RemoteFlag STRING_FLAG_0 = new RemoteFlag(0);
    public static final RemoteFlag INT_FLAG_1 = new RemoteFlag(1);
    public static final RemoteFlag LONG_FLAG_2 = new RemoteFlag(2);
    public static final RemoteFlag LONG_FLAG_3 = new RemoteFlag(3);
    public static final RemoteFlag LONG_FLAG_4 = new RemoteFlag(4);
    public static final RemoteFlag STRING_FLAG_5 = new RemoteFlag(5);
    public static final RemoteFlag INT_FLAG_6 = new RemoteFlag(6);
    public static final RemoteFlag STRING_FLAG_7 = new RemoteFlag(7);
    public static final RemoteFlag STRING_FLAG_8 = new RemoteFlag(8);
    public static final RemoteFlag BOOLEAN_FLAG_9 = new RemoteFlag(9);
    public static final RemoteFlag FLAG_10 = new RemoteFlag(10);
    public static final RemoteFlag BOOLEAN_FLAG_11 = new RemoteFlag(11);
    public static final RemoteFlag BOOLEAN_FLAG_12 = new RemoteFlag(12);
    public static final RemoteFlag LONG_FLAG_13 = new RemoteFlag(13);
    public static final RemoteFlag LONG_FLAG_19 = new RemoteFlag(19);
    public final int type;

    public RemoteFlag(int type) {
        this.type = type;
    }

    /**
     * The picture list is copied into a new ArrayList, so later changes by the caller do not reach
     * the intent extra.
     */
    public Intent createGalleryIntent(Context context, ArrayList pictures, int initialPosition) {
        Intent intent = IntentFactory.create(context, "context", context, PictureGalleryActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_PICTURES", new ArrayList<>(pictures));
        intent.putExtra("EXTRA_INITIAL_POSITION", initialPosition);
        return intent;
    }

    @Override
    public Object e(vT.m_2 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    // Each instance reads the one measurement flag selected by its type.
    @Override
    public Object value() {
        // Reading definitions touches FlagDefinitions first, which runs its static initialization.
        // Most branches also read Y2_2.b before the flag value, so that setup happens before the
        // read.
        switch (this.type) {
            case 0:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (String) a3_2.N.b();
                }
            case 1:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    // The stored value is a Long narrowed to int. Values outside the int range
                    // wrap, so 2^31 becomes Integer.MIN_VALUE.
                    return (int) ((Long) a3_2.P.b()).longValue();
                }
            case 2:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.f0.b();
                }
            case 3:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.V.b();
                }
            case 4:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.m.b();
                }
            case 5:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (String) a3_2.g.b();
                }
            case 6:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (int) ((Long) a3_2.q.b()).longValue();
                }
            case 7:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (String) a3_2.c0.b();
                }
            case 8:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (String) a3_2.b0.b();
                }
            case 9:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Boolean) a3_2.c.b();
                }
            case 10:
                {
                    List definitions = FlagDefinitions.definitions;
                    // Type 10 reads its value through F3_2.a() instead of the a3_2 flag table.
                    return F3_2.a();
                }
            case 11:
                {
                    List definitions = FlagDefinitions.definitions;
                    // The local is never read; only the field chain is evaluated before the f4_2
                    // flag is read.
                    e4_2 source = (e4_2) d4_2.b.a.a;
                    return (Boolean) f4_2.a.b();
                }
            case 12:
                {
                    List definitions = FlagDefinitions.definitions;
                    L3_2.b.get();
                    return (Boolean) N3_2.e.b();
                }
            // Every type not listed above, including 13 and 19, lands here and returns a Long.
            default:
                {
                    List definitions = FlagDefinitions.definitions;
                    Y2_2.b.get();
                    return (Long) a3_2.a.b();
                }
        }
    }
}
