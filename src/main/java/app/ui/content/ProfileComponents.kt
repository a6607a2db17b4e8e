/*
 * Static composables for the profile screen: a bottom-sheet dialog, a close button, a
 * bundle-eligibility block with a create button, SIREN and SIRET tags, plus a mapper from
 * ProUserInfo to UserPresence. Each composable opens a restart group and folds the caller's
 * changed bits with per-parameter change checks into a dirty mask. It then either emits content or
 * skips to the group end. Finally it closes the group and, when a scope comes back, stores an
 * updater built from its arguments. Callers must lay out changed bits slot by slot in parameter
 * order, because each function reads fixed bit ranges.
 */
package app.ui.content

import app.compose.hash.KeyHashes
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambdas.ComposableLambdas
import app.compose.layout.Arrangement
import app.compose.layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.compose.modifier.Modifiers
import app.compose.node.ComposeUiNode
import app.compose.runtime.ComposeNodeSetter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.bundle.BundleInfoBlock
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import app.ui.compose.BundleInfoScopeUpdater
import app.ui.compose.CloseButtonScopeUpdater
import app.ui.compose.ComposableContentLambda
import app.ui.compose.DialogScopeUpdater
import app.ui.dialog.DialogStateData
import app.ui.iconbutton.IconButtons
import app.ui.material.SheetStates
import app.ui.resources.StringResources
import app.ui.sheet.BottomSheets
import app.ui.spacing.Spacers
import app.ui.strings.TextResolver
import app.ui.text.TextStyle
import ui.theme.AppTypography
import app.ui.theme.ThemeLocals
import app.user.info.OnlineStatus
import app.user.info.ProUserInfo
import fr.ixvator.features.adview.verticals.common.profile.ProfileSummaryBlockTag

/**
 * Fonctions utilitaires pour l'écran de profil
 */
abstract class ProfileComponents {
  companion object {

    /**
     * Contenu de l'icône du bouton de fermeture
     */
    @JvmField
    val placeholderContent: ComposableLambda = ComposableLambda(ComposableContentLambda(9), false, -49105076)

    /**
     * Shows a bottom sheet whose content is built from dialogData, passing onDismissRequest and a
     * remembered sheet state to BottomSheets.show.
     */
    @JvmStatic
    fun showProfileDialog(
      dialogData: DialogStateData?,
      onDismissRequest: () -> Unit,
      modifier: Modifier?,
      composer: Composer?,
      changed: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1956558860)
      // 0x180 is always ORed in. With dialogData unchanged (2) and changed = 0x10, dirty is 0x192,
      // and masking with 0x93 gives 146, so the body is skipped. A changed dialogData (4) gives
      // 0x90 instead, and the sheet is composed.
      val dirty = (if (composerImpl.changed(dialogData)) 4 else 2) or changed or 0x180
      val resolvedModifier: Modifier?
      if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val sheetState = SheetStates.remember(true, null, composerImpl, 6, 2)
        val content = ComposableLambdas.remember(-800357960, DialogSheetContent(1, dialogData), composerImpl)
        // Both the sheet and the restart scope receive Modifier.Companion here, not the passed
        // modifier.
        resolvedModifier = Modifier.Companion
        BottomSheets.show(onDismissRequest, resolvedModifier, sheetState, null, false, content, composerImpl, 196662, 24)
      } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = DialogScopeUpdater(dialogData, onDismissRequest, resolvedModifier, changed, 1)
      }
    }

    /**
     * Affiche le bouton de fermeture
     */
    @JvmStatic
    fun showCloseButton(
      changed: Int,
      composer: Composer?,
      modifier: Modifier?,
      onCloseClick: () -> Unit,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-28141016)
      // The 0x30 fills the second slot, so only onCloseClick and bit 0 decide. An unchanged
      // onCloseClick (2) with bit 0 clear gives 0x32, and masking with 0x13 gives 18, so the body
      // is skipped.
      val dirty = (if (composerImpl.changedInstance(onCloseClick)) 4 else 2) or changed or 0x30
      val resolvedModifier: Modifier?
      if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The modifier argument is not passed on; the button gets e_2.c instead. dirty and 0xe
        // hands on only onCloseClick's slot as the flags for the first parameter.
        IconButtons.iconButton(
          onCloseClick,
          androidx.compose.foundation.layout.e_2.c,
          null,
          null,
          null,
          null,
          null,
          null,
          null,
          false,
          placeholderContent,
          composerImpl,
          dirty and 0xe,
          1020,
        )
        resolvedModifier = Modifier.Companion
      } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = CloseButtonScopeUpdater(onCloseClick, resolvedModifier, changed, 1)
      }
    }

    /**
     * Affiche les informations d'éligibilité au bundle et le bouton de création
     */
    @JvmStatic
    fun showBundleInfo(
      eligibilityUiState: BundleEligibilityUiState,
      onCreateBundle: () -> Unit,
      modifier: Modifier?,
      composer: Composer?,
      changed: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-1525571712)
      // Each slot is computed only when the caller left it zero: bits 1–2 for eligibilityUiState
      // (4 changed, 2 same), bits 4–5 for onCreateBundle (32/16) and bits 7–8 for modifier
      // (256/128). A slot the caller already set is kept as given.
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(eligibilityUiState)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCreateBundle)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
      }
      // The body is skipped only when all three slots report unchanged (2 + 16 + 128 = 146) and
      // bit 0 is clear.
      if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val taggedModifier = androidx.compose.ui.platform.S_2.z(modifier, "profile_bundle_info_tag")
        val measurePolicy = ColumnMeasurePolicies.column(Arrangement.top, Alignment.start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = Modifiers.materialize(composerImpl, taggedModifier)
        val factory = ComposeUiNode.Constructor
        // Création ou réutilisation du nœud de la colonne
        composerImpl.startReusableNode()
        // inserting is true the first time this position is composed, so a node is created. After
        // that the existing node is reused, and only the setters below update it.
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        ComposeNodeSetter.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
        ComposeNodeSetter.set(composerImpl, ComposeUiNode.SetCompositionLocalMap, localMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
          KeyHashes.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeNodeSetter.set(composerImpl, ComposeUiNode.SetModifier, materializedModifier)
        val companion = Modifier.Companion
        BundleInfoBlock.show(
          6,
          composerImpl,
          androidx.compose.foundation.layout.e_2.d(companion, 1.0f),
          TextResolver.resolve(eligibilityUiState.label, composerImpl),
          eligibilityUiState.content,
        )
        Spacers.verticalSpacer(ColumnScopeInstance, 16, composerImpl, 54)
        val buttonModifier = androidx.compose.foundation.layout.e_2.d(companion, 1.0f)
        // ((dirty shr 3) and 0xe) moves onCreateBundle's slot from bits 4–5 down to bits 1–2, the
        // button's first parameter. For example, dirty 0x20 becomes 0x4.
        Buttons.button(
          onCreateBundle,
          StringResources.get(2132083690, composerImpl),
          buttonModifier,
          null,
          null,
          ButtonIntent.Main,
          false,
          null,
          null,
          false,
          null,
          composerImpl,
          ((dirty shr 3) and 0xe) or 0x30180,
          4056,
        )
        // end(true) closes the column node started by startReusableNode; the two calls must stay
        // paired.
        composerImpl.end(true)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = BundleInfoScopeUpdater(eligibilityUiState, onCreateBundle, modifier, changed, 2)
      }
    }

    /**
     * Composant pour afficher le tag des informations SIREN
     */
    @JvmStatic
    fun showSirenTag(
      siren: String,
      modifier: Modifier?,
      onClick: (() -> Unit)?,
      subtitle: String?,
      textStyle: TextStyle?,
      composer: Composer?,
      changed: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-1621934874)
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(siren)) 4 else 2) or changed
      } else {
        changed
      }
      // defaults marks the parameters the caller omitted: 2 for modifier, 4 for onClick, 8 for
      // subtitle and 0x10 for textStyle. An omitted parameter gets its whole slot set (0x30, 0x180
      // or 0xc00), which includes the unchanged bit, so it never forces the body to run.
      val modifierDefault = defaults and 2
      var resolvedModifier = modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
      }
      val onClickDefault = defaults and 4
      var resolvedOnClick = onClick
      if (onClickDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
      }
      val subtitleDefault = defaults and 8
      var resolvedSubtitle = subtitle
      if (subtitleDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitle)) 2048 else 1024)
      }
      var resolvedStyle = textStyle
      if ((changed and 0x6000) == 0) {
        // textStyle counts as changed (16384) only when it was passed and differs. An omitted
        // textStyle reports 8192.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(textStyle)) 16384 else 8192)
      }
      // The 0x2493 mask checks bit 0 plus the low bit of each of the five slots. 9362 (2 + 16 +
      // 128 + 1024 + 8192) means every parameter is unchanged, and that is the only case that
      // skips.
      if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // Résolution des valeurs par défaut
        composerImpl.startDefaults()
        // When bit 0 is set and the defaults are still valid, the defaults group is skipped and
        // the passed values are used as they are. The textStyle slot is cleared if textStyle was
        // omitted.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
          composerImpl.skipToGroupEnd()
          if ((defaults and 0x10) != 0) {
            dirty = dirty and 0xe000.inv()
          }
        } else {
          // Otherwise each omitted parameter gets its default. The style comes from the tagStyle
          // of the typography read through ThemeLocals.LocalTypography, and the textStyle slot is
          // then cleared.
          if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion
          }
          if (onClickDefault != 0) {
            resolvedOnClick = null
          }
          if (subtitleDefault != 0) {
            resolvedSubtitle = null
          }
          if ((defaults and 0x10) != 0) {
            resolvedStyle = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).tagStyle
            dirty = dirty and 0xe000.inv()
          }
        }
        composerImpl.endDefaults()
        // The flags rearrange the dirty slots into ProfileSummaryBlockTag's parameter order.
        // textStyle moves from bits 13–15 to 4–6, modifier from 4–6 to 10–12, subtitle from 10–12
        // to 13–15 and onClick from 7–9 to 16–18, and 0x180 marks the literal tag string. The
        // siren slot is dropped because its text is formatted first.
        ProfileSummaryBlockTag(
          StringResources.format(2132083959, arrayOf<Any?>(siren), composerImpl),
          resolvedStyle,
          "siren_tag",
          resolvedModifier,
          resolvedSubtitle,
          resolvedOnClick,
          composerImpl,
          ((dirty shr 9) and 0x70) or 0x180 or ((dirty shl 6) and 0x1c00) or ((dirty shl 3) and 0xe000) or ((dirty shl 9) and 0x70000),
          0,
        )
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The updater receives the resolved values, together with the original changed and
        // defaults.
        scope.block = SirenTagRecomposeLambda(siren, resolvedModifier, resolvedOnClick, resolvedSubtitle, resolvedStyle, changed, defaults)
      }
    }

    /**
     * Composant pour afficher le tag des informations SIRET
     */
    @JvmStatic
    fun showSiretTag(
      changed: Int,
      composer: Composer?,
      onClick: (() -> Unit)?,
      siret: String,
      subtitle: String?,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-645004295)
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(siret)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitle)) 256 else 128)
      }
      if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Only subtitle and onClick are passed on in the flags: subtitle moves from bits 7–9 to
        // 13–15 and onClick from bits 4–6 to 16–18. The style is read from the theme on each run,
        // and no modifier is passed.
        ProfileSummaryBlockTag(
          StringResources.format(2132083960, arrayOf<Any?>(siret), composerImpl),
          (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).tagStyle,
          "siret_tag",
          null,
          subtitle,
          onClick,
          composerImpl,
          (0xe000 and (dirty shl 6)) or 0x180 or ((dirty shl 12) and 0x70000),
          8,
        )
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = SiretTagRecomposeLambda(siret, onClick, subtitle, changed)
      }
    }

    /**
     * Convertit un ProUserInfo en UserPresence
     */
    @JvmStatic
    fun ProUserInfo.toProfileState(): UserPresence {
      // A null presence gives isOnline false and lastActivity null, and a null reply leaves both
      // reply fields null.
      val presence = this.presence
      return UserPresence(
        isOnline = presence?.status == OnlineStatus.ONLINE,
        isTopSeller = hasProTopSellerBadge(),
        replyRate = reply?.replyRate,
        replyTime = reply?.replyTime,
        lastActivity = presence?.lastActivity
      )
    }
  }
}
