/*
 * Builds the Compose pieces of the host refusal summary: a title row with an info icon, body text,
 * a wrapping list of tags, and a labelled value above a three-segment colour bar. It also creates
 * map camera updates. Each camera function writes its arguments into a parcel from
 * cameraUpdateDelegate, sends it with a per-function operation code, and wraps the returned binder
 * in a MapCameraUpdate. cameraUpdateDelegate is the only shared state, and it must be assigned
 * before any camera function is called. The composables read colours and typography from
 * LocalAppColors and LocalAppTypography.
 */
package app.ui4

import android.os.RemoteException
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.common.Checks
import app.design.icons.AppIcons
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.serial.marker.GenericLocationError
import app.serial.marker.HttpLocationError
import app.serial.marker.SerializableMarker
import app.errors.ui.GenericLocationErrorUiModel
import app.errors.ui.HttpLocationErrorUiModel
import app.errors.ui.LocationErrorUiModel
import app.maps.MapCameraUpdate
import app.maps.dynamic.RemoteObjectStub
import app.maps.internal.CameraUpdateFactoryDelegate
import app.maps.parcel.ParcelHelper
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.emphasized
import app.theme.mutedColor
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlinx.collections.immutable.ImmutableList

object MapComposables {

    /**
     * Stacks the header, the title row, the body text, the tags and the labelled value in that
     * order, with 16dp between the last four. The title takes weight 1, which pushes the info icon
     * to the end of the row. The icon's modifier makes it clickable with the Button role, and it
     * reports taps through onInfoClick. The spacer before showTags stays even when tags is empty.
     */
    @JvmStatic
    @Composable
    fun showBookingSummary(
        tags: ImmutableList<String>,
        label: String,
        value: String,
        onInfoClick: () -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier) {
            showSummaryHeader()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.host_refusal_summary_start_title),
                    style = LocalAppTypography.current.title,
                    modifier = Modifier.weight(1f).semantics { heading() },
                    color = LocalAppColors.current.textPrimary,
                )
                HorizontalSpacer(4.dp)
                B1_2.b(
                    AppIcons.Info,
                    stringResource(id = R.string.host_refusal_summary_info_content_description),
                    Modifier.clickable(role = Role.Button, onClick = onInfoClick),
                    LocalAppColors.current.iconPrimary,
                )
            }
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(id = R.string.host_refusal_summary_end_title),
                style = LocalAppTypography.current.body,
                color = LocalAppColors.current.textPrimary,
            )
            VerticalSpacer(16.dp)
            showTags(tags)
            VerticalSpacer(16.dp)
            showLabelledValue(label, value)
        }
    }

    /**
     * Draws a 4dp-tall bar with 2dp rounded corners. Its width is its weight's share of the free
     * space that the row's weighted children divide among themselves.
     */
    @JvmStatic
    @Composable
    fun RowScope.showWeightedColorBar(
        color: Color,
        weight: Float,
    ) {
        Box(
            modifier = Modifier
                .height(4.dp)
                .weight(weight)
                .background(color, RoundedCornerShape(2.dp))
        )
    }

    /**
     * clearAndSetSemantics replaces all child semantics with one description, so a screen reader
     * reads a single sentence instead of each caption. The format arguments pass label twice and
     * value twice, in that order. In the bar row, the weights 0.25, 0.5 and 0.25 share the width
     * left after the two 16dp markers. For example, 232dp of free space gives segments of 58dp,
     * 116dp and 58dp. The bottom row's Spacer of weight 1 pushes the second subtitle to the end
     * edge.
     */
    @JvmStatic
    @Composable
    fun showLabelledValue(
        label: String,
        value: String,
    ) {
        val a11yDescriptionLabel = stringResource(R.string.host_refusal_value_label_a11y_description, label, label, value, value)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { contentDescription = a11yDescriptionLabel }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both captions use weight 0.5, so each takes half the row and centres its text.
                showCaption(
                    text = label
                )
                showCaption(
                    text = value,
                )
            }
            VerticalSpacer(4.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                showWeightedColorBar(LocalAppColors.current.barStart, 0.25f)
                showSpacer()
                showWeightedColorBar(LocalAppColors.current.barMiddle, 0.5f)
                showSpacer()
                showWeightedColorBar(LocalAppColors.current.barEnd, 0.25f)
            }
            VerticalSpacer(8.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                showSubtitle(
                    text = stringResource(R.string.host_refusal_summary_value_bar_low_acceptance),
                )
                Spacer(modifier = Modifier.weight(1f))
                showSubtitle(
                    text = stringResource(R.string.host_refusal_summary_value_bar_accepted),
                )
            }
        }
    }

    /**
     * The border is applied after the padding, so it is drawn inside the 16dp box. The result is a
     * 12dp ring with a 2dp outline-coloured stroke, drawn on no filled background.
     */
    @JvmStatic
    @Composable
    fun showSpacer() {
        Box(
            modifier = Modifier
                .size(16.dp, 16.dp)
                .padding(2.dp)
                .border(2.dp, LocalAppColors.current.outline, CircleShape)
        )
    }

    @JvmStatic
    @Composable
    fun RowScope.showCaption(text: String) {
        Text(
            text = text,
            modifier = Modifier.weight(0.5f),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = emphasized(LocalAppTypography.current.body),
        )
    }

    /**
     * Has no weight, so it wraps its text. Its width comes from the text alone, and the colour is
     * the primary text colour passed through mutedColor.
     */
    @JvmStatic
    @Composable
    fun RowScope.showSubtitle(text: String) {
        Text(
            text = text,
            color = mutedColor(LocalAppColors.current.textPrimary),
            style = LocalAppTypography.current.caption,
        )
    }

    /**
     * Emits nothing for an empty list, so no FlowRow is added. Otherwise it wraps tags onto new
     * lines, with 8dp between items and between lines. mergeDescendants makes accessibility treat
     * all tags as one node.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun showTags(
        tags: ImmutableList<String>,
    ) {
        if (tags.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                tags.forEach { tag -> Text(text = tag) }
            }
        }
    }

    /**
     * Reads the delegate once into a local so that the check, the parcel and the transaction all
     * use the same instance. The reply parcel is read for its strong binder before it is recycled,
     * because reading after recycle is not allowed. A checked RemoteException is rethrown as the
     * unchecked RuntimeRemoteException, so callers need no try block.
     */
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): MapCameraUpdate {
        Checks.checkNotNull(cameraPosition, "cameraPosition must not be null")
        try {
            val updateDelegate = cameraUpdateDelegate
            Checks.checkNotNull(updateDelegate, "CameraUpdateFactory is not initialized")
            val obtain = updateDelegate!!.obtainParcel()
            ParcelHelper.writeParcelable(obtain, cameraPosition)
            // Each camera function sends its own operation code: 7 here, 8 for newLatLng, 9 for
            // newLatLngZoom and 10 for newLatLngBounds. The parcel contents must match the layout
            // the receiver expects for that code.
            val transactAndReadException = updateDelegate.transact(obtain, 7)
            val remoteObject = RemoteObjectStub.asInterface(transactAndReadException.readStrongBinder())
            transactAndReadException.recycle()
            return MapCameraUpdate(remoteObject)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Follows the same steps as newCameraPosition with operation code 8. It writes only the
     * LatLng, and it has no separate check on its argument before the delegate lookup.
     */
    @JvmStatic
    fun newLatLng(latLng: LatLng): MapCameraUpdate {
        try {
            val updateDelegate = cameraUpdateDelegate
            Checks.checkNotNull(updateDelegate, "CameraUpdateFactory is not initialized")
            val obtain = updateDelegate!!.obtainParcel()
            ParcelHelper.writeParcelable(obtain, latLng)
            val transactAndReadException = updateDelegate.transact(obtain, 8)
            val remoteObject = RemoteObjectStub.asInterface(transactAndReadException.readStrongBinder())
            transactAndReadException.recycle()
            return MapCameraUpdate(remoteObject)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Writes the bounds and then the padding int, and this write order must match the order the
     * receiver reads them. It uses operation code 10.
     */
    @JvmStatic
    fun newLatLngBounds(latLngBounds: LatLngBounds, padding: Int): MapCameraUpdate {
        Checks.checkNotNull(latLngBounds, "bounds must not be null")
        try {
            val updateDelegate = cameraUpdateDelegate
            Checks.checkNotNull(
                updateDelegate,
                "CameraUpdateFactory is not initialized"
            )
            val obtain = updateDelegate!!.obtainParcel()
            ParcelHelper.writeParcelable(obtain, latLngBounds)
            obtain.writeInt(padding)
            val transactAndReadException = updateDelegate.transact(obtain, 10)
            val remoteObject = RemoteObjectStub.asInterface(transactAndReadException.readStrongBinder())
            transactAndReadException.recycle()
            return MapCameraUpdate(remoteObject)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Writes the LatLng and then the zoom float, in that order, and sends them with operation code
     * 9.
     */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): MapCameraUpdate {
        Checks.checkNotNull(latLng, "latLng must not be null")
        try {
            val updateDelegate = cameraUpdateDelegate
            Checks.checkNotNull(updateDelegate, "CameraUpdateFactory is not initialized")
            val obtain = updateDelegate!!.obtainParcel()
            ParcelHelper.writeParcelable(obtain, latLng)
            obtain.writeFloat(zoom)
            val transactAndReadException = updateDelegate.transact(obtain, 9)
            val remoteObject = RemoteObjectStub.asInterface(transactAndReadException.readStrongBinder())
            transactAndReadException.recycle()
            return MapCameraUpdate(remoteObject)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * The when has no else branch, so it compiles only while GenericLocationError and
     * HttpLocationError cover every SerializableMarker. A new subtype therefore needs a branch
     * here. Each branch passes only message to its UI model.
     */
    @JvmStatic
    fun SerializableMarker.toUiModel(): LocationErrorUiModel {
        return when (this) {
            is GenericLocationError -> GenericLocationErrorUiModel(message)
            is HttpLocationError -> HttpLocationErrorUiModel(message)
        }
    }

    // Must be set before any camera update is created.
    @JvmField
    var cameraUpdateDelegate: CameraUpdateFactoryDelegate? = null
}
