package fr.ixvator.features.searchresultmainlisting.deliveryinfo.compose

/**
 * Whether the delivery-info bottom sheet is shown: the container composes the sheet while it is
 * set and clears it once the sheet is dismissed or hidden.
 */
interface BottomSheetVisibility {
    var visible: Boolean
}
