/*
 * Rebuilds objects from a Parcel through a single Parcelable.Creator that serves many types,
 * chosen by the integer kind fixed at construction. createFromParcel switches on kind. Most
 * branches read fields by position, in exactly the order the matching writer wrote them. The map
 * types in kinds 2 and 11 to 19 instead walk a size-bounded run of tagged fields through
 * SafeParcelReader, then build the object from the collected locals. newArray uses the same
 * kind-to-type table to allocate a null-filled array, so the two methods must stay aligned; any
 * kind above 28 or below 0 falls through to the last type in both.
 */
package app.category3

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import android.view.View
import app.config5.SafeParcelReader
import app.dispatch.ParcelListReader
import app.ipc.IResultReceiver
import app.ipc.IpcConstants
import app.ipc.ObjectWrapper
import app.ipc.ObjectWrappers
import app.ipc.ResultReceiverProxy
import app.parcel9.BitmapDescriptorImpl
import app.ui4.ByteToBoolean
import com.adyen.checkout.cse.EncryptedCard
import com.auth0.android.jwt.JWT
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.VisibleRegion
import com.google.firebase.perf.metrics.Counter
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import fr.ixvator.features.adoptions.cart.AdOptionsCartArgs
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.booking.BookingUser
import fr.ixvator.features.contactform.vehicle.VehicleB2cFinancingPricesState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState.DravoVelVehiclePrivate
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import fr.ixvator.features.beltanex.LoadingAnimationArgs
import fr.ixvator.features.beltanex.postauth.PostAuthInput
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.SellerInfo
import fr.ixvator.usecases.quadera.models.CandidateFormData
import java.time.LocalDate

/**
 * Creates a parcelable object with its properties extracted from the parcel, in the right order.
 *
 * @param kind Unique identifier for the type of parcelable objects for this factory.
 */
class ParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Each branch must consume exactly the bytes its writer produced, in the same order, because
     * the parcel is one shared cursor. Reading one value too many or too few shifts every later
     * read, including those of an enclosing object. Positional branches read raw values, while
     * tagged branches stop at the end position that validateObjectHeader returns.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // kind is matched once per call. Values 0 to 28 pick a type, and every other value,
        // negatives included, reaches the else branch.
        return when (kind) {
            // Enums travel as their constant name. A null string fails at !! with
            // NullPointerException, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            0 -> ListingType.valueOf(parcel.readString()!!) // ListingType

            // Each optional number is preceded by a presence int: 0 means absent and nothing more
            // is read for it, and any other value means the number follows. For example the ints
            // and floats 1, 4.5f, 0 yield 4.5f for the float argument and null for the int
            // argument.
            1 -> SellerInfo( // SellerInfo
                parcel.readParcelable<Icon>(SellerInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            // Tagged layout: validateObjectHeader returns the end position of this object's block,
            // and the loop reads one header int per field until dataPosition reaches it. Fields
            // may come in any order. An absent field keeps its initial value below, and a repeated
            // one overwrites the earlier value.
            2 -> { // MapOptions
                val size = SafeParcelReader.validateObjectHeader(parcel)
                var mapType = 0
                // Boolean options are held as raw bytes starting at -1, which is the byte
                // ByteToBoolean.toBoolean receives whenever the field never appears.
                var zOrderOnTop: Byte = -1
                var useViewLifecycleInFragment: Byte = -1
                var liteMode: Byte = -1
                var cameraPosition: CameraPosition? = null
                var compassEnabled: Byte = -1
                var zoomControlsEnabled: Byte = -1
                var scrollGesturesEnabled: Byte = -1
                var zoomGesturesEnabled: Byte = -1
                var tiltGesturesEnabled: Byte = -1
                var rotateGesturesEnabled: Byte = -1
                var scrollGesturesEnabledDuringRotateOrZoom: Byte = -1
                var mapToolbarEnabled: Byte = -1
                // The nullable locals, from the zoom preferences to id, stay null unless their
                // fields appear in the block.
                var minZoomPreference: Float? = null
                var maxZoomPreference: Float? = null
                var latLngBoundsForCameraTarget: LatLngBounds? = null
                var ambientEnabled: Byte = -1
                var mapColorScheme: Int? = null
                var id: String? = null
                var forceCreationFlags = 0
                while (parcel.dataPosition() < size) {
                    // The header int carries the field id in its low 16 bits, which toChar keeps.
                    // The whole header is then passed with the parcel to each SafeParcelReader
                    // read call.
                    val readInt = parcel.readInt()
                    // Ids with no branch go to skipUnknownField, so extra fields from a writer
                    // neither stop the loop nor misalign the reads that follow.
                    when (readInt.toChar()) {
                        '\u0002' -> zOrderOnTop = SafeParcelReader.readByte(parcel, readInt)
                        '\u0003' -> useViewLifecycleInFragment = SafeParcelReader.readByte(parcel, readInt)
                        '\u0004' -> mapType = SafeParcelReader.readInt(parcel, readInt)
                        '\u0005' -> cameraPosition =
                            SafeParcelReader.createParcelable(parcel, readInt, CameraPosition.CREATOR) as CameraPosition?
                        '\u0006' -> zoomControlsEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\u0007' -> compassEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\b' -> scrollGesturesEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\t' -> zoomGesturesEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\n' -> tiltGesturesEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\u000b' -> rotateGesturesEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\u000c' -> scrollGesturesEnabledDuringRotateOrZoom = SafeParcelReader.readByte(parcel, readInt)
                        '\u000e' -> mapToolbarEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\u000f' -> liteMode = SafeParcelReader.readByte(parcel, readInt)
                        '\u0010' -> minZoomPreference = SafeParcelReader.readFloatObject(parcel, readInt)
                        '\u0011' -> maxZoomPreference = SafeParcelReader.readFloatObject(parcel, readInt)
                        '\u0012' -> latLngBoundsForCameraTarget =
                            SafeParcelReader.createParcelable(parcel, readInt, LatLngBounds.CREATOR) as LatLngBounds?
                        '\u0013' -> ambientEnabled = SafeParcelReader.readByte(parcel, readInt)
                        '\u0014' -> mapColorScheme = SafeParcelReader.readIntegerObject(parcel, readInt)
                        '\u0015' -> { id = SafeParcelReader.createString(parcel, readInt) }
                        '\u0017' -> forceCreationFlags = SafeParcelReader.readInt(parcel, readInt)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // This check runs only after the loop has stopped at or past the block end, and it
                // receives the same end position the loop used.
                SafeParcelReader.ensureAtEnd(parcel, size)

                // The object is constructed first, and its fields are then assigned one by one.
                var mapOptions = GoogleMapOptions(0)

                // Defaults before the parcel values are applied
                mapOptions.c = -1
                mapOptions.n = null
                mapOptions.o = null
                mapOptions.p = null
                mapOptions.r = null
                mapOptions.s = null

                // Each option is assigned from a parsed local after the defaults, so a field
                // missing from the parcel ends up with the local's initial value rather than the
                // default above. For example, with no id 4 in the block, c becomes 0, not -1.
                mapOptions.a = ByteToBoolean.toBoolean(zOrderOnTop)
                mapOptions.b = ByteToBoolean.toBoolean(useViewLifecycleInFragment)
                mapOptions.c = mapType
                mapOptions.d = cameraPosition
                mapOptions.e = ByteToBoolean.toBoolean(zoomControlsEnabled)
                mapOptions.f = ByteToBoolean.toBoolean(compassEnabled)
                mapOptions.g = ByteToBoolean.toBoolean(scrollGesturesEnabled)
                mapOptions.h = ByteToBoolean.toBoolean(zoomGesturesEnabled)
                mapOptions.i = ByteToBoolean.toBoolean(tiltGesturesEnabled)
                mapOptions.j = ByteToBoolean.toBoolean(rotateGesturesEnabled)
                mapOptions.k = ByteToBoolean.toBoolean(scrollGesturesEnabledDuringRotateOrZoom)
                mapOptions.l = ByteToBoolean.toBoolean(mapToolbarEnabled)
                mapOptions.m = ByteToBoolean.toBoolean(liteMode)
                mapOptions.n = minZoomPreference
                mapOptions.o = maxZoomPreference
                mapOptions.p = latLngBoundsForCameraTarget
                mapOptions.q = ByteToBoolean.toBoolean(ambientEnabled)
                mapOptions.r = mapColorScheme
                mapOptions.s = id
                // forceCreationFlags stays 0 when id 23 is absent from the block.
                mapOptions.t = forceCreationFlags
                return mapOptions
            }

            // Only one string is read here, so the writer must have written the token alone.
            3 -> JWT(parcel.readString()) // JWT
            // Two booleans follow the float, each written as an int in which any non-zero value
            // means true.
            4 -> DallaTraControllerState( // DallaTraControllerState
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            // Two Price values come first, each read through readParcelable with this class's
            // loader, followed by six strings in fixed order.
            5 -> DravoVelVehiclePrivate( // DravoVelVehiclePrivate
                parcel.readParcelable<Price>(DravoVelVehiclePrivate::class.java.classLoader),
                parcel.readParcelable<Price>(DravoVelVehiclePrivate::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // Enum decoding works by name as in kind 0, with the same exceptions on a null or
            // unknown name.
            6 -> InitialTab.valueOf(parcel.readString()!!) // InitialTab
            7 -> CandidateFormData(parcel.readString(), parcel.readString()) // CandidateFormData
            // Four strings are read in order, and a null entry is passed through as null.
            8 -> EncryptedCard( // EncryptedCard
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // The receiver is rebuilt from a binder alone. A null binder leaves field a null;
            // otherwise a holds an IResultReceiver.
            9 -> { // ResultReceiver
                val resultReceiver = ResultReceiver()
                val readStrongBinder = parcel.readStrongBinder()
                val code = IpcConstants.CODE
                resultReceiver.a = if (readStrongBinder == null) {
                    null
                } else {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process, so calls go straight to it. A binder from another process yields
                    // null here.
                    val queryLocalInterface = readStrongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR)
                    if (queryLocalInterface != null && queryLocalInterface is IResultReceiver) queryLocalInterface
                    else {
                        // A remote binder, or a local one that is not an IResultReceiver, is
                        // wrapped in a ResultReceiverProxy that keeps the binder.
                        val resultReceiverProxy = ResultReceiverProxy()
                        resultReceiverProxy.remoteBinder = readStrongBinder
                        resultReceiverProxy
                    }
                }
                resultReceiver
            }

            // The flag int comes before the nested LoadingAnimationArgs, so the writer must keep
            // that order.
            10 -> PostAuthInput( // PostAuthInput
                parcel.readInt() != 0,
                parcel.readParcelable<LoadingAnimationArgs>(PostAuthInput::class.java.classLoader)
            )

            // This uses the same tagged loop as kind 2. Id 3 fills the second constructor argument
            // and ids 4 and 5 fill the third and fourth. A block with ids 2, 4, 3, 5 in that order
            // still gives CameraPosition(latLng, value of 3, value of 4, value of 5).
            11 -> { // CameraPosition
                val size: Int = SafeParcelReader.validateObjectHeader(parcel)
                var readFloat = 0.0f
                var readFloat2 = 0.0f
                var readFloat3 = 0.0f
                // latLng stays null when id 2 is absent, and each float stays 0.0f without its
                // field.
                var latLng = null as LatLng?
                while (parcel.dataPosition() < size) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0002' -> latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR) as LatLng?
                        '\u0003' -> readFloat3 = SafeParcelReader.readFloat(parcel, readInt)
                        '\u0004' -> readFloat = SafeParcelReader.readFloat(parcel, readInt)
                        '\u0005' -> readFloat2 = SafeParcelReader.readFloat(parcel, readInt)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size)
                return CameraPosition(latLng, readFloat3, readFloat, readFloat2)
            }

            // The four LatLng values come from ids 2 to 5 and the bounds from id 6. Each absent
            // one reaches the constructor as null.
            12 -> { // VisibleRegion
                val size1: Int = SafeParcelReader.validateObjectHeader(parcel)
                var latLng1 = null as LatLng?
                var latLng2 = null as LatLng?
                var latLng3 = null as LatLng?
                var latLng4 = null as LatLng?
                var latlngBounds: LatLngBounds? = null
                while (parcel.dataPosition() < size1) {
                    val readInt1 = parcel.readInt()
                    when (readInt1.toChar()) {
                        '\u0002' -> latLng1 = SafeParcelReader.createParcelable(parcel, readInt1, LatLng.CREATOR) as LatLng?
                        '\u0003' -> latLng2 = SafeParcelReader.createParcelable(parcel, readInt1, LatLng.CREATOR) as LatLng?
                        '\u0004' -> latLng3 = SafeParcelReader.createParcelable(parcel, readInt1, LatLng.CREATOR) as LatLng?
                        '\u0005' -> latLng4 = SafeParcelReader.createParcelable(parcel, readInt1, LatLng.CREATOR) as LatLng?
                        '\u0006' ->
                            latlngBounds = SafeParcelReader.createParcelable(parcel, readInt1, LatLngBounds.CREATOR) as LatLngBounds?
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt1)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size1)
                return VisibleRegion(latLng1, latLng2, latLng3, latLng4, latlngBounds)
            }

            // Id 10 holds a typed list read with PatternItem.CREATOR, so each element goes through
            // that creator. Without the field the list stays null.
            13 -> { // CircleOptions
                val size2: Int = SafeParcelReader.validateObjectHeader(parcel)
                var arrayList: ArrayList<PatternItem?>? = null
                // Both flags default to false and the numbers to zero when their fields are
                // missing.
                var isClickable = false
                var isVisible = false
                var radius = 0.0
                var strokeColor = 0
                var fillColor = 0
                var readFloat = 0.0f
                var strokeWidth = 0.0f
                var latLng: LatLng? = null
                while (parcel.dataPosition() < size2) {
                    val readInt2 = parcel.readInt()
                    when (readInt2.toChar()) {
                        '\u0002' -> latLng = SafeParcelReader.createParcelable(parcel, readInt2, LatLng.CREATOR) as LatLng?
                        '\u0003' -> radius = SafeParcelReader.readDouble(parcel, readInt2)
                        '\u0004' -> strokeWidth = SafeParcelReader.readFloat(parcel, readInt2)
                        '\u0005' -> strokeColor = SafeParcelReader.readInt(parcel, readInt2)
                        '\u0006' -> fillColor = SafeParcelReader.readInt(parcel, readInt2)
                        '\u0007' -> readFloat = SafeParcelReader.readFloat(parcel, readInt2)
                        '\b' -> isClickable = SafeParcelReader.readBoolean(parcel, readInt2)
                        '\t' -> isVisible = SafeParcelReader.readBoolean(parcel, readInt2)
                        '\n' ->
                            arrayList = SafeParcelReader.createTypedList(parcel, readInt2, PatternItem.CREATOR) as ArrayList<PatternItem?>?
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt2)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size2)
                // Fields are assigned directly after construction from the locals the loop filled,
                // so the float from id 7 lands in f.
                var circleOptions = CircleOptions(0)
                circleOptions.a = latLng
                circleOptions.b = radius
                circleOptions.c = strokeWidth
                circleOptions.d = strokeColor
                circleOptions.e = fillColor
                circleOptions.f = readFloat
                circleOptions.g = isClickable
                circleOptions.h = isVisible
                circleOptions.i = arrayList
                return circleOptions
            }

            // The two corners come from ids 2 and 3, and an absent one reaches the constructor as
            // null.
            14 -> { // LatLngBounds
                val size3: Int = SafeParcelReader.validateObjectHeader(parcel)
                var latLng1 = null as LatLng?
                var latLng2 = null as LatLng?
                while (parcel.dataPosition() < size3) {
                    val readInt3 = parcel.readInt()
                    when (readInt3.toChar()) {
                        '\u0002' -> latLng1 = SafeParcelReader.createParcelable(parcel, readInt3, LatLng.CREATOR) as LatLng?
                        '\u0003' -> latLng2 = SafeParcelReader.createParcelable(parcel, readInt3, LatLng.CREATOR) as LatLng?
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt3)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size3)
                return LatLngBounds(latLng1, latLng2)
            }

            // Absent coordinates default to 0.0, so an empty block gives LatLng(0.0, 0.0).
            15 -> { // LatLng
                val size4: Int = SafeParcelReader.validateObjectHeader(parcel)
                var latitude = 0.0
                var longitude = 0.0
                while (parcel.dataPosition() < size4) {
                    val readInt4 = parcel.readInt()
                    when (readInt4.toChar()) {
                        '\u0002' -> latitude = SafeParcelReader.readDouble(parcel, readInt4)
                        '\u0003' -> longitude = SafeParcelReader.readDouble(parcel, readInt4)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt4)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size4)
                return LatLng(latitude, longitude)
            }

            // Only id 2 is read, as the style string; an empty block passes null to the
            // constructor.
            16 -> { // MapStyleOptions
                val size5: Int = SafeParcelReader.validateObjectHeader(parcel)
                var json = null as String?
                while (parcel.dataPosition() < size5) {
                    val readInt5 = parcel.readInt()
                    when (readInt5.toChar()) {
                        '\u0002' -> json = SafeParcelReader.createString(parcel, readInt5)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt5)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size5)
                return MapStyleOptions(json)
            }

            // This is the largest tagged block. The locals' names do not all match the fields they
            // end up in, so follow the ids: id 14 goes through anchorU into m, and id 15 goes
            // through anchorV into n.
            17 -> { // MarkerOptions
                val size6: Int = SafeParcelReader.validateObjectHeader(parcel)
                var readFloat1 = 0.0f
                var readFloat2 = 0.0f
                // anchorU starts at 1.0f and anchorVDanger at 0.5f, and every other float local
                // starts at 0.0f.
                var anchorU = 1.0f
                var isDraggable = false
                var isFlat = false
                var isClickable = false
                var draggable = 0
                var visibility = 0
                var position: LatLng? = null
                var title: String? = null
                var snippet: String? = null
                // Two binders are read raw: id 5 for the bitmap descriptor and id 18 for a wrapped
                // object. Both stay null when absent.
                var binder: IBinder? = null
                var anchorV = 0.0f
                var anchorVDanger = 0.5f
                var anchorUDanger = 0.0f
                var anchorUWarning = 0.0f
                var infoWindowAnchorU: IBinder? = null
                var infoWindowAnchorV: String? = null
                var zIndex = 0.0f
                while (parcel.dataPosition() < size6) {
                    val readInt6 = parcel.readInt()
                    when (readInt6.toChar()) {
                        '\u0002' -> position = SafeParcelReader.createParcelable(parcel, readInt6, LatLng.CREATOR) as LatLng?
                        '\u0003' -> title = SafeParcelReader.createString(parcel, readInt6)
                        '\u0004' -> snippet = SafeParcelReader.createString(parcel, readInt6)
                        '\u0005' -> binder = SafeParcelReader.readIBinder(parcel, readInt6)
                        '\u0006' -> readFloat1 = SafeParcelReader.readFloat(parcel, readInt6)
                        '\u0007' -> readFloat2 = SafeParcelReader.readFloat(parcel, readInt6)
                        '\b' -> isDraggable = SafeParcelReader.readBoolean(parcel, readInt6)
                        '\t' -> isFlat = SafeParcelReader.readBoolean(parcel, readInt6)
                        '\n' -> isClickable = SafeParcelReader.readBoolean(parcel, readInt6)
                        '\u000b' -> anchorUDanger = SafeParcelReader.readFloat(parcel, readInt6)
                        '\u000c' -> anchorVDanger = SafeParcelReader.readFloat(parcel, readInt6)
                        '\r' -> anchorUWarning = SafeParcelReader.readFloat(parcel, readInt6)
                        '\u000e' -> anchorU = SafeParcelReader.readFloat(parcel, readInt6)
                        '\u000f' -> anchorV = SafeParcelReader.readFloat(parcel, readInt6)
                        '\u0011' -> visibility = SafeParcelReader.readInt(parcel, readInt6)
                        '\u0012' -> infoWindowAnchorU = SafeParcelReader.readIBinder(parcel, readInt6)
                        '\u0013' -> draggable = SafeParcelReader.readInt(parcel, readInt6)
                        '\u0014' -> infoWindowAnchorV = SafeParcelReader.createString(parcel, readInt6)
                        '\u0015' -> zIndex = SafeParcelReader.readFloat(parcel, readInt6)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt6)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size6)
                // Construction is followed first by defaults and then by the parsed values.
                var markerOptions = MarkerOptions(0)
                // Defaults before the parcel values are applied
                markerOptions.e = 0.5f
                markerOptions.f = 1.0f
                markerOptions.h = true
                markerOptions.i = false
                markerOptions.j = 0.0f
                markerOptions.k = 0.5f
                markerOptions.l = 0.0f
                markerOptions.m = 1.0f
                markerOptions.o = 0
                // From here, every field given a default above is assigned again from a local, so
                // a missing id yields the local's initial value, not the default. For example,
                // with no id 6 in the parcel, e ends up 0.0f rather than 0.5f.
                markerOptions.a = position
                markerOptions.b = title
                markerOptions.c = snippet
                // A non-null binder is converted with ObjectWrappers.asInterface and wrapped in
                // BitmapDescriptorImpl. A null one leaves d null without calling asInterface.
                markerOptions.d = if (binder == null) null else BitmapDescriptorImpl(ObjectWrappers.asInterface(binder))
                markerOptions.e = readFloat1
                markerOptions.f = readFloat2
                markerOptions.g = isDraggable
                markerOptions.h = isFlat
                markerOptions.i = isClickable
                markerOptions.j = anchorUDanger
                markerOptions.k = anchorVDanger
                markerOptions.l = anchorUWarning
                markerOptions.m = anchorU
                markerOptions.n = anchorV
                markerOptions.q = draggable
                markerOptions.o = visibility
                // When asInterface returns null, p is null. Otherwise the wrapped object is
                // unwrapped and cast to View, and an object that is not a View throws
                // ClassCastException.
                val wrapper: ObjectWrapper? = ObjectWrappers.asInterface(infoWindowAnchorU)
                markerOptions.p = if (wrapper == null) null else ObjectWrappers.unwrap(wrapper) as View?
                markerOptions.r = infoWindowAnchorV
                markerOptions.s = zIndex
                return markerOptions
            }

            // Id 2 gives type, which defaults to 0, and id 3 gives an optional Float length that
            // stays null when absent.
            18 -> { // CircleOptions PatternItem
                val size7: Int = SafeParcelReader.validateObjectHeader(parcel)
                var length: Float? = null
                var type: Int = 0
                while (parcel.dataPosition() < size7) {
                    val readInt7 = parcel.readInt()
                    when (readInt7.toChar()) {
                        '\u0002' ->
                            type = SafeParcelReader.readInt(parcel, readInt7)
                        '\u0003' ->
                            length = SafeParcelReader.readFloatObject(parcel, readInt7)
                        else ->
                            SafeParcelReader.skipUnknownField(parcel, readInt7)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size7)
                return PatternItem(type, length)
            }

            // latLng comes from id 2, then placeId and name come as strings from ids 3 and 4, and
            // the constructor takes them in that order.
            19 -> { // PointOfInterest
                val size8: Int = SafeParcelReader.validateObjectHeader(parcel)
                var placeId = null as String?
                var name = null as String?
                var latLng: LatLng? = null
                while (parcel.dataPosition() < size8) {
                    val readInt8 = parcel.readInt()
                    when (readInt8.toChar()) {
                        '\u0002' -> latLng = SafeParcelReader.createParcelable(parcel, readInt8, LatLng.CREATOR) as LatLng?
                        '\u0003' -> placeId = SafeParcelReader.createString(parcel, readInt8)
                        '\u0004' -> name = SafeParcelReader.createString(parcel, readInt8)
                        else -> SafeParcelReader.skipUnknownField(parcel, readInt8)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, size8)
                return PointOfInterest(latLng, placeId, name)
            }

            // A string and then a UserJourney are read with this class's loader. There are no
            // presence flags, so both follow the writer's order directly.
            20 -> { // AdOptionsCartArgs
                AdOptionsCartArgs(
                    parcel.readString(),
                    parcel.readParcelable<UserJourney>(AdOptionsCartArgs::class.java.classLoader)
                )
            }

            // Four ints are read in fixed order, with no range checks here.
            21 -> { // BookingAttendees
                BookingAttendees(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            // Dates are Java-serialized. The cast throws ClassCastException if the stream holds
            // another type, and a null value passes through as null.
            22 -> BookingDatesResult( // BookingDatesResult
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readParcelable<Price>(BookingDatesResult::class.java.classLoader),
            )

            23 -> BookingOrigin.valueOf(parcel.readString()!!) // BookingOrigin

            // The booking user is read inline through BookingUser.CREATOR, so it has no class-name
            // prefix. It takes exactly the four strings that kind 25 reads, between the FenneZo
            // value and the two dates.
            24 -> BookingReservation( // BookingReservation
                parcel.readParcelable<FenneZo>(BookingReservation::class.java.classLoader),
                BookingUser.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

            25 -> BookingUser( // BookingUser
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // The third value uses a presence int as in kind 1, and the last string must name a
            // DepositUserJourney constant, or valueOf throws.
            26 -> StepState( // StepState
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                DepositUserJourney.valueOf(parcel.readString()!!),
            )

            // A count int precedes the list. The ArrayList capacity uses it directly, so a
            // negative count throws IllegalArgumentException before any item is read.
            27 -> { // WarrantyState
                val readInt = parcel.readInt()
                var warranties = ArrayList<DalbeViaWarranty?>(readInt)
                var i = 0
                // The loop relies on readItem returning the index after the item it added, and it
                // ends only when that index equals the count, so a count of 0 reads no items.
                while (i != readInt) {
                    i = ParcelListReader.readItem(DalbeViaWarranty.CREATOR, parcel, warranties, i, 1)
                }
                // After the list, a presence int decides whether one more warranty follows: 0
                // gives null, and any other value reads it with the same creator.
                WarrantyState(
                    warranties,
                    if (parcel.readInt() == 0) null
                    else DalbeViaWarranty.CREATOR.createFromParcel(parcel)
                )
            }

            // Counter reads itself through its own Parcel constructor, so its layout is defined
            // there.
            28 -> Counter(parcel) // Counter
            else -> VehicleB2cFinancingPricesState( // VehicleB2cFinancingPricesState
                parcel.readInt(),
                parcel.readParcelable<Price>(VehicleB2cFinancingPricesState::class.java.classLoader),
                parcel.readParcelable<Price>(VehicleB2cFinancingPricesState::class.java.classLoader),
                parcel.readParcelable<Price>(VehicleB2cFinancingPricesState::class.java.classLoader),
            )
        }
    }

    /**
     * This uses the same kind table as createFromParcel, so a kind added there needs a matching
     * branch here. Each array holds size nulls, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ListingType?>(size) // ListingType
            1 -> arrayOfNulls<SellerInfo?>(size) // SellerInfo
            2 -> arrayOfNulls<GoogleMapOptions?>(size) // MapOptions
            3 -> arrayOfNulls<JWT?>(size) // JWT
            4 -> arrayOfNulls<DallaTraControllerState?>(size) // DallaTraControllerState
            5 -> arrayOfNulls<DravoVelVehiclePrivate?>(size) // DravoVelVehiclePrivate
            6 -> arrayOfNulls<InitialTab?>(size) // InitialTab
            7 -> arrayOfNulls<CandidateFormData?>(size) // CandidateFormData
            8 -> arrayOfNulls<EncryptedCard?>(size) // EncryptedCard
            9 -> arrayOfNulls<ResultReceiver?>(size) // ResultReceiver
            10 -> arrayOfNulls<PostAuthInput?>(size) // PostAuthInput
            11 -> arrayOfNulls<CameraPosition?>(size) // CameraPosition
            12 -> arrayOfNulls<VisibleRegion?>(size) // VisibleRegion
            13 -> arrayOfNulls<CircleOptions?>(size) // CircleOptions
            14 -> arrayOfNulls<LatLngBounds?>(size) // LatLngBounds
            15 -> arrayOfNulls<LatLng?>(size) // LatLng
            16 -> arrayOfNulls<MapStyleOptions?>(size) // MapStyleOptions
            17 -> arrayOfNulls<MarkerOptions?>(size) // MarkerOptions
            18 -> arrayOfNulls<PatternItem?>(size) // CircleOptions PatternItem
            19 -> arrayOfNulls<PointOfInterest?>(size) // PointOfInterest
            20 -> arrayOfNulls<AdOptionsCartArgs?>(size) // AdOptionsCartArgs
            21 -> arrayOfNulls<BookingAttendees?>(size) // BookingAttendees
            22 -> arrayOfNulls<BookingDatesResult?>(size) // BookingDatesResult
            23 -> arrayOfNulls<BookingOrigin?>(size) // BookingOrigin
            24 -> arrayOfNulls<BookingReservation?>(size) // BookingReservation
            25 -> arrayOfNulls<BookingUser?>(size) // BookingUser
            26 -> arrayOfNulls<StepState?>(size) // StepState
            27 -> arrayOfNulls<WarrantyState?>(size) // WarrantyState
            28 -> arrayOfNulls<Counter?>(size) // Counter
            else -> arrayOfNulls<VehicleB2cFinancingPricesState?>(size) // VehicleB2cFinancingPricesState
        }
    }
}
