/*
 * Builds one shipping-type card for a composer-driven UI, turns post-quantum public keys into
 * public-key-info structures, and sorts request failures into coarse kinds; the three functions
 * share no state. shippingTypeSection runs inside a restart group. It folds per-parameter change
 * bits into dirty masks and skips its body when nothing changed. Otherwise it emits a column with
 * a title, then optional download, note, pickup-point, QR-code and tracking parts, each in its own
 * keyed replace group; click lambdas sit in remembered slots and are rebuilt only when a value
 * they capture changes. toKeyInfo picks an encoding from the key's runtime type, and toFailureKind
 * is a plain lookup.
 */
package app.ui.support

import app.common.AnnotatedResources
import app.common.MatrixBytes
import app.compose.helpers.CompositeKeyHashes
import app.compose.layout.Arrangements
import app.compose.layout.ColumnLayout
import app.compose.layout.ColumnScopeImpl
import app.compose.layout.RowLayout
import app.compose.layout.RowScopeImpl
import app.compose.modifier.ModifierMaterializer
import app.compose.node.NodeOperations
import app.compose.runtime.CompositionDefaults
import app.compose.runtime.NodeUpdater
import app.compose.runtime.UiComposer
import app.compose.runtime.UiComposerImpl
import app.compose.ui.Alignments
import androidx.compose.ui.Modifier
import app.crypto.asn1.EncodedOctets
import app.crypto.asn1.EncodedSequence
import app.crypto.asn1.ObjectId
import app.crypto.oids.AlternateXmssOids
import app.crypto.oids.HashSignatureOids
import app.crypto.params.AsymmetricKey
import app.crypto.pqc.asn1.McElieceCca2KeyValue
import app.crypto.pqc.asn1.PqcOids
import app.crypto.pqc.asn1.SphincsTreeParams
import app.crypto.pqc.asn1.XmssKeyParams
import app.crypto.pqc.asn1.XmssKeyValue
import app.crypto.pqc.asn1.XmssMtKeyParams
import app.crypto.pqc.asn1.XmssMtKeyValue
import app.crypto.pqc.bike.BikeKey
import app.crypto.pqc.bike.BikeParams
import app.crypto.pqc.cmce.CmceKey
import app.crypto.pqc.cmce.CmceParams
import app.crypto.pqc.dilithium.DilithiumKey
import app.crypto.pqc.dilithium.DilithiumParams
import app.crypto.pqc.falcon.FalconKey
import app.crypto.pqc.falcon.FalconParams
import app.crypto.pqc.frodo.FrodoKey
import app.crypto.pqc.frodo.FrodoParams
import app.crypto.pqc.hqc.HqcKey
import app.crypto.pqc.hqc.HqcParams
import app.crypto.pqc.lms.HssKey
import app.crypto.pqc.lms.LmsKey
import app.crypto.pqc.mceliece.McElieceCca2Key
import app.crypto.pqc.mldsa.MlDsaKey
import app.crypto.pqc.mldsa.MlDsaParams
import app.crypto.pqc.mlkem.MlKemKey
import app.crypto.pqc.mlkem.MlKemParams
import app.crypto.pqc.newhope.NewHopeKey
import app.crypto.pqc.ntru.NtruKey
import app.crypto.pqc.ntru.NtruParams
import app.crypto.pqc.ntruprime.NtruLPrimeKey
import app.crypto.pqc.ntruprime.NtruLPrimeParams
import app.crypto.pqc.ntruprime.SntruPrimeKey
import app.crypto.pqc.ntruprime.SntruPrimeParams
import app.crypto.pqc.picnic.PicnicKey
import app.crypto.pqc.picnic.PicnicParams
import app.crypto.pqc.qtesla.QTeslaKey
import app.crypto.pqc.rainbow.RainbowKey
import app.crypto.pqc.rainbow.RainbowParams
import app.crypto.pqc.rainbow.RainbowVersion
import app.crypto.pqc.saber.SaberKey
import app.crypto.pqc.saber.SaberParams
import app.crypto.pqc.slhdsa.SlhDsaKey
import app.crypto.pqc.slhdsa.SlhDsaParams
import app.crypto.pqc.sphincs.SphincsKey
import app.crypto.pqc.sphincsplus.SphincsPlusKey
import app.crypto.pqc.sphincsplus.SphincsPlusParams
import app.crypto.pqc.util.PqcAlgorithmLookup
import app.crypto.pqc.xmss.XmssKey
import app.crypto.pqc.xmss.XmssMtKey
import app.crypto.util.ByteArrays
import app.crypto.x509.AlgorithmId
import app.crypto.x509.PublicKeyInfo
import app.carousel.Dimens
import ui.theme.AppTypography
import app.design.typography.ThemeLocals
import app.functions.Callback
import app.functions.TripleCallback
import app.functions.ValueCallback
import app.pelrotix.ui.QrCodeLambda
import app.network.tls.StringResources
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import app.result.kind.ConnectivityFailure
import app.result.kind.FailureKind
import app.result.kind.GenericFailure
import app.result.kind.RateLimitedFailure
import app.semantics.SemanticRole
import app.shipping.ShippingInfoLambda
import app.shipping.actions.ZalmeRoLambda
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonsKt
import app.fenlelio.IconProvider
import app.ui.lambdas.InstructionsClickLambda
import app.ui.restart.ShippingSectionRestartLambda
import app.ui.text.TextViews
import app.ui2.ComposeUtils
import fr.ixvator.features.pelrotix.models.QRCode
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Must be called between a caller's groups on the composer it is given, which is cast to
 * UiComposerImpl. changed carries three state bits for each of the first ten parameters, starting
 * at bit 1; changed2 carries the map callback, modifier, code and shippingNote the same way. The
 * function returns nothing: its output is the node tree it writes, and a restart block is
 * registered so the card can recompose on its own.
 */
public fun shippingTypeSection(trackingNumber: String?,
		hasDownload: Boolean,
		shippingTypeLabel: String,
		shippingTypeId: String,
		price: Int?,
		pickupCount: Int,
		shippingInfo: ShippingInfoLambda?,
		downloadCallback: Callback,
		onQrCodeClicked: ValueCallback?,
		onShippingInstructionsClicked: ValueCallback,
		onShowNearbyRenbeLioPointsOnMapClicked: TripleCallback,
		modifier: Modifier?,
		code: QRCode?,
		shippingNote: String?,
		composer: UiComposer?,
		changed: Int,
		changed2: Int): Unit {
	val centerVertically = Alignments.centerVertically
	val composerImpl = composer as UiComposerImpl
	// The fixed key identifies this restart group; it must pair with the endRestartGroup call at
	// the end of every path, including the skip path.
	composerImpl.startRestartGroup(1556737591)
	// Each parameter owns a bit field in `changed`: 4 or 32 … means changed, 2 or 16 … means unchanged.
	var dirty: Int
	// A zero slot means the caller left this parameter's state unknown, so the composer compares
	// it with the value stored last time. A known state is copied through as is.
	if ((changed and 6) == 0) {
		dirty = (if (composerImpl.changed(trackingNumber)) 4 else 2) or changed
	} else {
		dirty = changed
	}
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composerImpl.changedBoolean(hasDownload)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (composerImpl.changed(shippingTypeLabel)) 256 else 128)
	}
	if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (composerImpl.changed(shippingTypeId)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (composerImpl.changed(price)) 16384 else 8192)
	}
	if ((changed and 0x30000) == 0) {
		dirty = dirty or (if (composerImpl.changedInt(pickupCount)) 131072 else 65536)
	}
	if ((changed and 0x180000) == 0) {
		dirty = dirty or (if (composerImpl.changed(shippingInfo)) 1048576 else 524288)
	}
	if ((changed and 0xc00000) == 0) {
		dirty = dirty or (if (composerImpl.changedInstance(downloadCallback)) 8388608 else 4194304)
	}
	if ((changed and 0x6000000) == 0) {
		dirty = dirty or (if (composerImpl.changedInstance(onQrCodeClicked)) 67108864 else 33554432)
	}
	// The onShippingInstructionsClicked slot is bits 28–30. Its "changed" value is 536870912,
	// which the click-lambda check in the note row reads back.
	val dirty1 = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.changedInstance(onShippingInstructionsClicked)) 536870912 else 268435456) else dirty
	val mapClickDirty: Int
	// The map callback is always compared, with no caller hint consulted, and takes bits 1–2 of
	// the second mask.
	if (composerImpl.changedInstance(onShowNearbyRenbeLioPointsOnMapClicked)) {
		mapClickDirty = 4
	} else {
		mapClickDirty = 2
	}
	// Bit 0x1000 of `changed2` marks the QR code as left to its default (null).
	val codeDefaulted = changed2 and 0x1000
	// When the code is defaulted, 0x1b0 sets the modifier and code slots to the value 3, and the
	// code is not compared. Otherwise the modifier slot gets 0x30 and the code is compared.
	// shippingNote is compared either way and goes to bits 10–11.
	val dirty2 = (if (codeDefaulted != 0) mapClickDirty or 0x1b0 else mapClickDirty or 0x30 or (if (composerImpl.changed(code)) 256 else 128)) or (if (composerImpl.changed(shippingNote)) 2048 else 1024)
	// Both values are set on each side of the skip test below. That test runs the body unless bit
	// 0 is clear and every slot's "unchanged" bit is set. Example: if only price changed, its slot
	// holds 16384 instead of 8192, so dirty1 masked by 0x12492493 loses 8192, no longer equals
	// 306783378, and the body runs.
	val resultModifier: Modifier?
	val qrCode: QRCode?
	if (composerImpl.shouldExecute(dirty1 and 1, (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170)) {
		// On this path the code counts as null whenever the default bit is set, even if a value
		// was passed.
		qrCode = if (codeDefaulted != 0) null else code
		// The column's measure policy, key hash, local map and modifier are all read before the
		// node opens, because the node setters below apply them to that node.
		val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
		val columnKeyHash = composerImpl.compoundKeyHash
		val columnLocals = composerImpl.currentLocalMap()
		val baseModifier = Modifier.Companion
		val columnModifier = ModifierMaterializer.materialize(composerImpl, baseModifier)
		val nodeFactory = NodeOperations.nodeFactory
		// A node is created on first insertion and reused on later passes; the setters that follow
		// then update it in place.
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		val setMeasurePolicy = NodeOperations.setMeasurePolicy
		NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
		val setLocalMap = NodeOperations.setLocalMap
		NodeUpdater.set(composerImpl, setLocalMap, columnLocals)
		val setCompositeKeyHash = NodeOperations.setCompositeKeyHash
		// The key hash is written when the node is new or when the remembered hash differs, so an
		// unchanged hash costs no node update.
		if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
			CompositeKeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
		}
		val setModifier = NodeOperations.setModifier
		NodeUpdater.set(composerImpl, setModifier, columnModifier)
		// The callee's change bits are rebuilt from this card's slots. Shifting right by 6 moves
		// shippingTypeLabel from bits 7–9 to bits 1–3, and shifting right by 12 moves pickupCount
		// from bits 16–18 to bits 4–6.
		DashboardComposables.TitleWithCount(shippingTypeLabel, pickupCount, composerImpl, ((dirty1 shr 6) and 0xe) or ((dirty1 shr 12) and 0x70), 0)
		val columnScope = ColumnScopeImpl
		// Each branch opens a replace group with its own key so the composer can tell which branch
		// was emitted last time. Both branches are closed by the shared endGroup below.
		if (hasDownload) {
			composerImpl.startReplaceGroup(1371138899)
			ComposeUtils.VerticalSpacer(columnScope, Dimens.paddingMedium, composerImpl, 6)
			// Shifting right by 21 moves downloadCallback's slot from bits 22–24 to bits 1–3 for
			// the button.
			DownloadButtons.DownloadButton((dirty1 shr 21) and 0xe, 2, composerImpl, downloadCallback, false)
		} else {
			composerImpl.startReplaceGroup(1368355285)
		}
		composerImpl.endGroup(false)
		val rowScope = RowScopeImpl
		// The sentinel returned by rememberedValue when a slot has never been written; each
		// click-lambda cache below compares against it.
		val empty = CompositionDefaults.empty
		// The null and non-null branches use keys that differ by one, so adding a note swaps the
		// whole group and does not update it in place.
		if (shippingNote == null) {
			composerImpl.startReplaceGroup(1371361819)
			composerImpl.endGroup(false)
		} else {
			composerImpl.startReplaceGroup(1371361820)
			val spacing = Dimens.paddingMedium
			ComposeUtils.VerticalSpacer(columnScope, spacing, composerImpl, 6)
			val rowModifier = androidx.compose.foundation.layout.d_2.i(0.0f, Dimens.paddingSmall, 1, baseModifier)
			// The row's children come next in order: icon, spacer, then clickable link text.
			val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
			val rowKeyHash = composerImpl.compoundKeyHash
			val rowLocals = composerImpl.currentLocalMap()
			val materializedRowModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
			composerImpl.startReusableNode()
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory)
			} else {
				composerImpl.useNode()
			}
			NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
			NodeUpdater.set(composerImpl, setLocalMap, rowLocals)
			if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
				CompositeKeyHashes.apply(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
			}
			NodeUpdater.set(composerImpl, setModifier, materializedRowModifier)
			com.google.android.gms.internal.measurement.B1_2.b(IconProvider.instructionsIcon(), null, null, 0L, null, false, composerImpl, 48,
					60)
			ComposeUtils.HorizontalSpacer(rowScope, spacing, composerImpl, 6)
			val linkModifier = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
			val label = StringResources.get(2132088673, composerImpl)
			val role = SemanticRole(0)
			// The cached lambda is stale if the instructions callback's slot reads "changed" or if
			// the note differs. Those are the two values the lambda captures.
			val invalid = ((dirty1 and 0x70000000) == 536870912) or composerImpl.changed(shippingNote)
			// The next remembered slot holds the click lambda from the previous pass. It is read
			// and written in the same order each time, which keeps slot positions aligned.
			var onClick = composerImpl.rememberedValue()
			if (invalid || onClick === empty) {
				onClick = InstructionsClickLambda(11, onShippingInstructionsClicked, shippingNote)
				composerImpl.updateRememberedValue(onClick)
			}
			// The label string is passed along with the cached lambda, which is cast to Callback.
			val clickableModifier = androidx.compose.foundation.a_2.e(linkModifier, false, label, role, onClick as Callback, 1)
			TextViews.annotatedText(AnnotatedResources.load(2132088673, 0, composerImpl), clickableModifier, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null,
					(composerImpl.consume(ThemeLocals.typography) as AppTypography).linkStyle, composerImpl, 0, 0, 131068)
			// endGroup(true) closes the row node opened above, and endGroup(false) then closes
			// this branch's replace group.
			composerImpl.endGroup(true)
			composerImpl.endGroup(false)
		}
		// When shippingInfo is present, a row with a pickup-point link and a trailing spacer is
		// shown. Its replace group is closed by the shared endGroup after the else branch.
		if (shippingInfo != null) {
			composerImpl.startReplaceGroup(1372426670)
			val spacing = Dimens.paddingMedium
			val rowModifier = androidx.compose.foundation.layout.d_2.i(0.0f, spacing, 1, baseModifier)
			val rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
			val rowKeyHash = composerImpl.compoundKeyHash
			val rowLocals = composerImpl.currentLocalMap()
			val materializedRowModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
			composerImpl.startReusableNode()
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory)
			} else {
				composerImpl.useNode()
			}
			NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
			NodeUpdater.set(composerImpl, setLocalMap, rowLocals)
			if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
				CompositeKeyHashes.apply(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
			}
			NodeUpdater.set(composerImpl, setModifier, materializedRowModifier)
			com.google.android.gms.internal.measurement.B1_2.b(IconProvider.pickupPointsIcon(), null, null, 0L, null, false, composerImpl, 48,
					60)
			ComposeUtils.HorizontalSpacer(rowScope, spacing, composerImpl, 6)
			val labelRes: Int
			// Exactly two shipping type ids get one label resource and every other id gets the
			// other. The same id is used for the link's accessibility label and its visible text.
			if (setOf("relais_colis_max", "relais_colis_drive").contains(shippingTypeId)) {
				labelRes = 2132088669
			} else {
				labelRes = 2132088670
			}
			val linkModifier = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
			val label = StringResources.get(labelRes, composerImpl)
			val role = SemanticRole(0)
			// The lambda is rebuilt when the map callback, shippingTypeId, shippingInfo or price
			// reads "changed", which covers every value it captures. Example: if only price
			// changed, (dirty1 and 0xe000) equals 16384 and the test is true.
			val invalid = ((dirty2 and 0xe) == 4) or ((dirty1 and 0x1c00) == 2048) or
					((0x380000 and dirty1) == 1048576) or ((0xe000 and dirty1) == 16384)
			var onClick = composerImpl.rememberedValue()
			if (invalid || onClick === empty) {
				val mapClick = ZalmeRoLambda(onShowNearbyRenbeLioPointsOnMapClicked, shippingTypeId, shippingInfo, price, 1)
				composerImpl.updateRememberedValue(mapClick)
				onClick = mapClick
			}
			val clickableModifier = androidx.compose.foundation.a_2.e(linkModifier, false, label, role, onClick as Callback, 1)
			TextViews.annotatedText(AnnotatedResources.load(labelRes, 0, composerImpl), clickableModifier, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null,
					(composerImpl.consume(ThemeLocals.typography) as AppTypography).linkStyle, composerImpl, 0, 0, 131068)
			// Closes the row node. The trailing spacer belongs to the column, not the row.
			composerImpl.endGroup(true)
			ComposeUtils.VerticalSpacer(columnScope, spacing, composerImpl, 6)
		} else {
			// This key is also used by the empty download branch. The two groups sit at different
			// positions in the column.
			composerImpl.startReplaceGroup(1368355285)
		}
		composerImpl.endGroup(false)
		// The QR section needs both a code and a click handler. With a code but no handler, only
		// two empty nested groups are emitted.
		if (qrCode == null) {
			composerImpl.startReplaceGroup(1373980823)
			composerImpl.endGroup(false)
		} else {
			composerImpl.startReplaceGroup(1373980824)
			if (onQrCodeClicked == null) {
				composerImpl.startReplaceGroup(-1699707341)
				composerImpl.endGroup(false)
			} else {
				composerImpl.startReplaceGroup(-1699707340)
				ComposeUtils.VerticalSpacer(columnScope, Dimens.paddingLarge, composerImpl, 6)
				TextViews.plainText(StringResources.get(2132088672, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
						null, (composerImpl.consume(ThemeLocals.typography) as AppTypography).titleStyle, composerImpl, 0, 0, 65534)
				ComposeUtils.VerticalSpacer(columnScope, Dimens.paddingSmall, composerImpl, 6)
				val buttonModifier = androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f)
				val style = ButtonIntent.Support
				val buttonLabel = StringResources.get(2132088671, composerImpl)
				val icon = IconProvider.qrCodeIcon()
				// Bits 25–27 hold onQrCodeClicked's slot, and 67108864 is its "changed" value.
				val callbackChanged = (0xe000000 and dirty1) == 67108864
				// The QR code is compared by identity, so an equal but different instance still
				// rebuilds the lambda.
				val invalid = composerImpl.changedInstance(qrCode) or callbackChanged
				var onClick = composerImpl.rememberedValue()
				if (invalid || onClick === empty) {
					onClick = QrCodeLambda(28, onQrCodeClicked, qrCode)
					composerImpl.updateRememberedValue(onClick)
				}
				ButtonsKt.IconButton(onClick as Callback, buttonLabel, buttonModifier, null, null, style, false, icon, null, false, null, composerImpl, 196992, 3928)
				composerImpl.endGroup(false)
			}
			composerImpl.endGroup(false)
		}
		// The tracking number shows last, after a large spacer, only when it is non-null.
		if (trackingNumber == null) {
			composerImpl.startReplaceGroup(1374709261)
			composerImpl.endGroup(false)
		} else {
			composerImpl.startReplaceGroup(1374709262)
			ComposeUtils.VerticalSpacer(columnScope, Dimens.paddingLarge, composerImpl, 6)
			VerificationViews.showTrackingNumber(trackingNumber, composerImpl, 0)
			composerImpl.endGroup(false)
		}
		// Closes the outer column node opened at the top of the body.
		composerImpl.endGroup(true)
		resultModifier = baseModifier
	} else {
		// Nothing is emitted on the skip path; the composer moves past the group stored last time.
		// The passed modifier and code are kept for the restart block.
		composerImpl.skipToGroupEnd()
		resultModifier = modifier
		qrCode = code
	}
	// A non-null scope means this group can be recomposed by itself. The block captures every
	// argument so a later pass can call the function again with the same inputs.
	val scope = composerImpl.endRestartGroup()
	if (scope != null) {
		scope.updateBlock = ShippingSectionRestartLambda(trackingNumber, hasDownload, shippingTypeLabel, shippingTypeId, price, pickupCount, shippingInfo,
				downloadCallback, onQrCodeClicked, onShippingInstructionsClicked, onShowNearbyRenbeLioPointsOnMapClicked, resultModifier, qrCode,
				shippingNote, changed, changed2)
	}
}

/**
 * Checks the key's type against each supported family in turn and returns at the first match. A
 * key of no listed type fails with IOException, and a parameters object of the wrong class fails
 * its cast. Parameter-based families look up their identifier in a per-family table; a parameter
 * set missing from the table gives a null identifier, which is passed on unchanged.
 */
@Throws(IOException::class)
public fun toKeyInfo(key: AsymmetricKey): PublicKeyInfo {
	// qTESLA takes its algorithm from the security category and sends a copy of the public bytes.
	if (key is QTeslaKey) {
		val algorithm = PqcAlgorithmLookup.qTeslaAlgorithm(key.securityCategory)
		val keyBytes = ByteArrays.copy(key.publicData)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// SPHINCS uses a single scheme identifier, and the tree digest goes into the algorithm
	// parameters.
	if (key is SphincsKey) {
		val schemeOid = PqcOids.sphincs256
		val treeAlgorithm = PqcAlgorithmLookup.sphincsTreeAlgorithm(key.treeDigest)
		val treeParams = SphincsTreeParams(treeAlgorithm)
		val algorithm = AlgorithmId(schemeOid, treeParams)
		val keyBytes = ByteArrays.copy(key.keyData)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is NewHopeKey) {
		val schemeOid = PqcOids.newHope
		val algorithm = AlgorithmId(schemeOid)
		val keyBytes = ByteArrays.copy(key.publicData)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// LMS and HSS keys both go out under the same LMS identifier, with a level count in front. A
	// single LMS key is written as a one-level HSS key.
	if (key is LmsKey) {
		val stream = ByteArrayOutputStream()
		// A single-level key is written with the level count 1 as a 4-byte big-endian prefix.
		stream.write(0)
		stream.write(0)
		stream.write(0)
		stream.write(1)
		// Encoding failures are rethrown unchecked with the same message, so they do not become
		// IOException.
		try {
			stream.write(key.encode())
		} catch (e: Exception) {
			val message = e.message
			throw RuntimeException(message, e)
		}
		val keyBytes = stream.toByteArray()
		val schemeOid = HashSignatureOids.lmsHashSignature
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is HssKey) {
		val stream = ByteArrayOutputStream()
		val levels = key.levels
		// ByteArrayOutputStream.write(int) keeps only the low 8 bits, so these four writes give
		// the level count big-endian. Example: 2 levels gives 00 00 00 02.
		stream.write(levels ushr 24)
		stream.write(levels ushr 16)
		stream.write(levels ushr 8)
		stream.write(levels)
		// Only the root key's encoding follows the level count.
		val rootKey = key.rootKey
		try {
			stream.write(rootKey.encode())
		} catch (e: Exception) {
			val message = e.message
			throw RuntimeException(message, e)
		}
		val keyBytes = stream.toByteArray()
		val schemeOid = HashSignatureOids.lmsHashSignature
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is SphincsPlusKey) {
		val parts = key.publicParts
		// The key bytes are the public seed followed by the root.
		val keyBytes = ByteArrays.concat(parts.seed, parts.root)
		val params = key.parameters as SphincsPlusParams
		val schemeOid = PqcAlgorithmLookup.sphincsPlusOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// Encoded like SPHINCS+: seed then root, with the identifier chosen by parameter set.
	if (key is SlhDsaKey) {
		val parts = key.publicParts
		val keyBytes = ByteArrays.concat(parts.seed, parts.root)
		val params = key.parameters as SlhDsaParams
		val schemeOid = PqcAlgorithmLookup.slhDsaOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// Classic McEliece sends a copy of its raw public bytes.
	if (key is CmceKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as CmceParams
		val schemeOid = PqcAlgorithmLookup.cmceOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is XmssKey) {
		// These copies feed the length test and the key value. Example: a 32-byte seed and a
		// 32-byte root give 64, so a 68-byte encoding takes the alternate identifier.
		val seed = ArrayCopies.copyOf(key.publicSeed)
		val root = ArrayCopies.copyOf(key.root)
		val encoded = key.getEncoded()
		// An encoding longer than seed and root carries extra state and goes out under the alternate identifier.
		if (encoded.size > seed.size + root.size) {
			val schemeOid = AlternateXmssOids.xmss
			val algorithm = AlgorithmId(schemeOid)
			val octets = EncodedOctets(encoded, 0)
			return PublicKeyInfo(algorithm, octets)
		}
		// The plain form puts the tree height and digest in the algorithm parameters and the seed
		// and root in the key value.
		val schemeOid = PqcOids.xmss
		val height = key.parameters.height
		val digestAlgorithm = PqcAlgorithmLookup.xmssDigestAlgorithm(key.treeDigest)
		val keyParams = XmssKeyParams(height, digestAlgorithm)
		val algorithm = AlgorithmId(schemeOid, keyParams)
		val keyValue = XmssKeyValue(seed, root)
		return PublicKeyInfo(algorithm, keyValue)
	}
	if (key is XmssMtKey) {
		val root = key.root
		val publicSeed = key.publicSeed
		val seed = ArrayCopies.copyOf(publicSeed)
		val rootCopy = ArrayCopies.copyOf(root)
		// Same length rule as single-tree XMSS, using the multi-tree encoding and identifiers.
		val encoded = key.toByteArray()
		if (encoded.size > seed.size + rootCopy.size) {
			val schemeOid = AlternateXmssOids.xmssMt
			val algorithm = AlgorithmId(schemeOid)
			val octets = EncodedOctets(encoded, 0)
			return PublicKeyInfo(algorithm, octets)
		}
		val schemeOid = PqcOids.xmssMt
		val params = key.parameters
		val height = params.height
		val layers = params.layers
		val digestAlgorithm = PqcAlgorithmLookup.xmssDigestAlgorithm(key.treeDigest)
		val keyParams = XmssMtKeyParams(height, layers, digestAlgorithm)
		val algorithm = AlgorithmId(schemeOid, keyParams)
		// Fresh copies of the seed and root go into the key value, separate from the ones used for
		// the length test.
		val seedValue = ArrayCopies.copyOf(publicSeed)
		val rootValue = ArrayCopies.copyOf(root)
		val keyValue = XmssMtKeyValue(seedValue, rootValue)
		return PublicKeyInfo(algorithm, keyValue)
	}
	// McEliece CCA2 puts n, t, the generator and the digest in the key value; the algorithm
	// carries only the scheme identifier.
	if (key is McElieceCca2Key) {
		val n = key.n
		val t = key.t
		val generator = key.generator
		val digestAlgorithm = PqcAlgorithmLookup.mcElieceDigestAlgorithm(key.digest)
		val keyValue = McElieceCca2KeyValue(n, t, generator, digestAlgorithm)
		val schemeOid = PqcOids.mcElieceCca2
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyValue)
	}
	if (key is FrodoKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as FrodoParams
		val schemeOid = PqcAlgorithmLookup.frodoOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		// FrodoKEM wraps its public bytes in EncodedOctets and does not pass them raw.
		val octets = EncodedOctets(keyBytes, 0)
		return PublicKeyInfo(algorithm, octets)
	}
	if (key is SaberKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as SaberParams
		val schemeOid = PqcAlgorithmLookup.saberOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		val octets = EncodedOctets(keyBytes, 0)
		// Saber alone nests the octets in a sequence, with bodyLength set to -1 before it goes
		// out.
		val sequence = EncodedSequence(octets)
		sequence.bodyLength = -1
		return PublicKeyInfo(algorithm, sequence)
	}
	// Picnic uses the same octet wrapping as FrodoKEM.
	if (key is PicnicKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as PicnicParams
		val schemeOid = PqcAlgorithmLookup.picnicOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		val octets = EncodedOctets(keyBytes, 0)
		return PublicKeyInfo(algorithm, octets)
	}
	// NTRU passes its public bytes raw, with no octet wrapping.
	if (key is NtruKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as NtruParams
		val schemeOid = PqcAlgorithmLookup.ntruOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is FalconKey) {
		val params = key.parameters as FalconParams
		val keyBytes = ByteArrays.copy(key.publicData)
		val schemeOid = PqcAlgorithmLookup.falconOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		// The key is preceded by the parameter set's header byte.
		val withHeader = ByteArray(keyBytes.size + 1)
		// toByte keeps the header's low 8 bits. Example: a 10-byte key becomes 11 bytes, with the
		// header at index 0.
		withHeader[0] = params.header.toByte()
		System.arraycopy(keyBytes, 0, withHeader, 1, keyBytes.size)
		return PublicKeyInfo(algorithm, withHeader)
	}
	if (key is MlKemKey) {
		val params = key.parameters as MlKemParams
		val schemeOid = PqcAlgorithmLookup.mlKemOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		// ML-KEM uses the key's own encoding unchanged.
		val encoded = key.getEncoded()
		return PublicKeyInfo(algorithm, encoded)
	}
	if (key is NtruLPrimeKey) {
		val params = key.parameters as NtruLPrimeParams
		// The buffer length comes from the parameter set. The seed and public value must fit in it
		// together, and any bytes after them stay zero.
		val keyBytes = ByteArray(params.publicKeySize)
		val seed = key.seed
		System.arraycopy(seed, 0, keyBytes, 0, seed.size)
		val publicValue = key.publicValue
		// The public value starts right after the seed. Example: a 32-byte seed puts it at offset
		// 32.
		System.arraycopy(publicValue, 0, keyBytes, seed.size, publicValue.size)
		val schemeOid = PqcAlgorithmLookup.ntruLPrimeOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		val octets = EncodedOctets(keyBytes, 0)
		return PublicKeyInfo(algorithm, octets)
	}
	// Streamlined NTRU Prime sends a copy of its public data as octets and has no separate seed.
	if (key is SntruPrimeKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as SntruPrimeParams
		val schemeOid = PqcAlgorithmLookup.sntruPrimeOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		val octets = EncodedOctets(keyBytes, 0)
		return PublicKeyInfo(algorithm, octets)
	}
	if (key is DilithiumKey) {
		val params = key.parameters as DilithiumParams
		val schemeOid = PqcAlgorithmLookup.dilithiumOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		// The public key is the seed followed by the public value.
		val keyBytes = ByteArrays.concat(key.seed, key.publicValue)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	if (key is MlDsaKey) {
		val params = key.parameters as MlDsaParams
		val schemeOid = PqcAlgorithmLookup.mlDsaOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		// Same layout as Dilithium: seed then public value.
		val keyBytes = ByteArrays.concat(key.seed, key.publicValue)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// BIKE passes its raw public bytes.
	if (key is BikeKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as BikeParams
		val schemeOid = PqcAlgorithmLookup.bikeOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// HQC is encoded the same way as BIKE.
	if (key is HqcKey) {
		val keyBytes = ByteArrays.copy(key.publicData)
		val params = key.parameters as HqcParams
		val schemeOid = PqcAlgorithmLookup.hqcOids.get(params) as ObjectId?
		val algorithm = AlgorithmId(schemeOid)
		return PublicKeyInfo(algorithm, keyBytes)
	}
	// Rainbow is the last supported family, so any other type ends here with IOException.
	if (key !is RainbowKey) {
		throw IOException("key parameters not recognized")
	}
	val params = key.parameters as RainbowParams
	// Non-classic variants are written as the public seed followed by the encoded matrices.
	val keyBytes = if (params.version != RainbowVersion.CLASSIC)
		// The non-classic layout is seed, first matrix, second, third, fourth, then fifth, each
		// with the flag shown. The classic layout is only the full matrix with the flag true.
		ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(key.publicSeed, MatrixBytes.encode(key.firstMatrix, false)), MatrixBytes.encode(key.secondMatrix, true)),
				MatrixBytes.encode(key.thirdMatrix, false)), MatrixBytes.encode(key.fourthMatrix, true)), MatrixBytes.encode(key.fifthMatrix, true)) else MatrixBytes.encode(key.fullMatrix, true)
	val schemeOid = PqcAlgorithmLookup.rainbowOids.get(params) as ObjectId?
	val algorithm = AlgorithmId(schemeOid)
	// Either Rainbow layout is wrapped as octets under the identifier for its parameter set.
	val octets = EncodedOctets(keyBytes, 0)
	return PublicKeyInfo(algorithm, octets)
}

/**
 * The when has no else branch, so the compiler requires it to cover every FailureResult case, and
 * adding a new case forces a choice here.
 */
public fun FailureResult.toFailureKind(): FailureKind =
	when (this) {
		is IoError, is TimeoutError2 -> ConnectivityFailure
		is ParsingError, is UnknownError -> GenericFailure
		is HttpError -> when (code == 429) {
			// Only status 429 is rate limiting. Any other HTTP code, for example 503, falls to
			// GenericFailure.
			true -> RateLimitedFailure
			false -> GenericFailure
		}
	}
