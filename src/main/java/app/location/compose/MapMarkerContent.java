/*
 * Composable map content that draws either a city outline or a marker around a position. When the
 * minimum radius is selected and the listener item is a CityPolygon, its polygon goes to
 * GeoJsonMapRendererKt.RenderGeometry. Otherwise theme colors, the current zoom and the size go to
 * q_2.a. A tinted bitmap icon is then built once, stored through p0, and passed with markerState
 * and a centred anchor to q_2.f. invoke needs a Composer that is an L0.o_2 and an Integer changed
 * mask.
 */
package app.location.compose;

import app.parcel9.MarkerIcon;
import app.searchlocation.CityPolygon;
import app.searchlocation.SearchLocationListener;
import location.search.state.RadiusSliderStateKt;
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState;
import app.map.overlays.GeoJsonMapRendererKt;
import app.ui4.AddressInputField;
import ui.theme.ThemeColors;
import ui.theme.ThemeColorsLocal;
import com.fenlelia.spark.components.buttons.ButtonSize;
import com.google.maps.android.compose.q_2;
import com.google.maps.android.compose.r0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapMarkerContent implements Function2 {
    public final RadiusSliderUiState viewModel;
    public final SearchLocationListener item;
    public final b0.e_2 zoom;
    public final LatLng position;
    public final float size;
    public final r0_2 markerState;
    public final Context context;
    public final T1.c_2 density;
    public final long tint;

    public MapMarkerContent(RadiusSliderUiState radiusSliderUiState, SearchLocationListener searchLocationListener, b0.e_2 zoom, LatLng latLng, float size, r0_2 markerState, Context context, T1.c_2 density, long tint) {
        this.viewModel = radiusSliderUiState;
        this.item = searchLocationListener;
        this.zoom = zoom;
        this.position = latLng;
        this.size = size;
        this.markerState = markerState;
        this.context = context;
        this.density = density;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // A changed value of 2 makes z false, so U gets (0, false). When U returns false the
        // method calls X and returns at once.
        boolean z = (changed & 3) != 2;
        L0.o_2 composerImpl = (L0.o_2) composer;
        if (!composerImpl.U(changed & 1, z)) {
            composerImpl.X();
            return Unit.INSTANCE;
        }
        SearchLocationListener searchLocationListener;
        // Both conditions must hold. A CityPolygon item with a larger radius, or any other item
        // type, takes the marker branch.
        if (RadiusSliderStateKt.isMinRadiusSelected(this.viewModel) && ((searchLocationListener = this.item) instanceof CityPolygon)) {
            composerImpl.e0(-666254709);
            GeoJsonMapRendererKt.RenderGeometry(((CityPolygon) searchLocationListener).polygon, false, composerImpl, 0, 2);
            composerImpl.q(false);
        } else {
            composerImpl.e0(821026125);
            L0.R0_2 localColors = ThemeColorsLocal.localColors;
            long longValue = ThemeColorsLocal.colorOf(((ThemeColors) composerImpl.k(localColors)).primary(), composerImpl);
            long longValue2 = ((ThemeColors) composerImpl.k(localColors)).primary();
            // zoom.d() must return a Number, and its float value is widened to double for q_2.a.
            double doubleValue = ((Number) this.zoom.d()).floatValue();
            q_2.a(this.position, longValue, doubleValue, longValue2, this.size, false, null, composerImpl, 0, 0x7a2);
            Object rememberedValue = composerImpl.P();
            // The icon is built only when P returns Compose's Empty sentinel. Afterwards the
            // stored value is read back and reused, and it may be null when the drawable is
            // missing.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Drawable drawable = this.context.getDrawable(2131232386);
                if (drawable != null) {
                    float applicableImageSize = ButtonSize.Medium.toDp();
                    T1.c_2 density = this.density;
                    // The Medium button size in dp is converted to pixels through density.l0 and
                    // truncated, giving a square bitmap of px by px.
                    int px = (int) density.l0(applicableImageSize);
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    Paint paint = new Paint();
                    // SRC_IN keeps the drawn pixels' alpha but replaces their color with the one
                    // obtained from f1.P_2.z(tint).
                    paint.setColorFilter(new PorterDuffColorFilter(f1.P_2.z(this.tint), PorterDuff.Mode.SRC_IN));
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    // The drawable is first drawn untinted into the bitmap. The bitmap is then
                    // drawn back over itself through the tinting paint before it becomes the
                    // descriptor.
                    canvas.drawBitmap(bitmapCreateBitmap, 0.0f, 0.0f, paint);
                    rememberedValue = AddressInputField.createBitmapDescriptor(bitmapCreateBitmap);
                } else {
                    rememberedValue = null;
                }
                composerImpl.p0(rememberedValue);
            }
            MarkerIcon markerIcon = (MarkerIcon) rememberedValue;
            // Anchor (0.5, 0.5) packed as two float bit patterns in one long
            long markerAnchor = (4294967295L & Float.floatToRawIntBits(0.5f)) | ((long) Float.floatToRawIntBits(0.5f) << 32);
            int markerStateValue = r0_2.e;
            q_2.f(this.markerState, null, 0.0f, markerAnchor, markerIcon, 0L, null, false, 0.0f, null, null, null, null, composerImpl, 3072, 0, 0x3ffb6);
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
