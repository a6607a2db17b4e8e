/*
 * Builds the Compose screen shown for a blocked account from an AccountBlockedStatus. The same
 * object also holds lazily created shared instances and a public-key encoder.
 * AccountBlockedContent places the app icon, title and subtitle at the top, then the parts driven
 * by status.furtherAction; each private composable resolves one string resource and renders one
 * piece. The four accessor functions follow one pattern: create the instance on first call and
 * keep it in a static field of a holder class.
 */
package app.ui.support

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.crypto.AsymmetricKey
import app.notificationpreferences.ui.TextComponent
import app.theme.attrs.AppShapesLocal
import app.theme.attrs.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import app.ui.compose12.Icon2
import app.ui.external.FirstInstance
import app.ui.external.MainLooperDispatcher
import app.ui.external.MainLooperDispatcherHolder
import app.ui.external.SecondInstance
import app.ui.external.ThirdInstance
import app.ui.icons.AppIcons
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.lambdas.ColoredTextButton
import fr.ixvator.features.login.entities.AccountBlockedStatus

/**
 * Account blocked screen construction.
 */
object AccountBlockedScreen {

    /**
     * The further-action box and the button are checked separately, so either, both or neither may
     * appear below the spacer.
     */
    @Composable
    fun AccountBlockedContent(
        status: AccountBlockedStatus,
        onCtaClicked: () -> Unit,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier,
        ) {
            AppIcon(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Title(
                modifier = Modifier.padding(top = 32.dp),
                textResId = status.titleTextResId,
            )

            Subtitle(
                textResId = status.subtitleTextResId,
                modifier = Modifier.padding(top = 16.dp),
            )

            // Takes the height left after the fixed children, which pushes the optional box and
            // button to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            if (status.furtherAction.hasDescription()) {
                // The border is applied before the padding, so the 12dp gap lies inside the
                // outlined, small-shaped frame.
                FurtherActionSection(
                    status = status,
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(2.dp, ThemeColorsLocal.current.outline, AppShapesLocal.current.small)
                        .padding(12.dp),
                )
            }

            if (status.furtherAction.hasCta()) {
                // Emitted only together with the button, so no 12dp gap appears when there is no
                // CTA.
                Spacer(modifier = Modifier.padding(top = 12.dp))
                // furtherAction.text is used as a string resource id for the label, and clicks go
                // straight to onCtaClicked.
                ActionButton(
                    textResId = status.furtherAction.text,
                    onClick = onCtaClicked,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /**
     * Places a round icon badge and the further-action description side by side, centred both
     * ways.
     */
    @Composable
    private fun FurtherActionSection(
        status: AccountBlockedStatus,
        modifier: Modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = modifier,
        ) {
            val mutedColorValue = ThemeColorsLocal.current.outline
            val iconShape = AppShapesLocal.current.round

            // The background is drawn first, then 6dp padding around a 24dp icon, so the filled
            // round badge measures 36dp across.
            Icon2.VectorIcon(
                imageVector = AppIcons.furtherActionIcon,
                contentDescription = stringResource(R.string.accountBlocked_furtherAction_iconContentDescription),
                modifier = Modifier
                    .background(mutedColorValue, iconShape)
                    .padding(6.dp)
                    .size(24.dp),
            )
            HorizontalSpacer(16.dp)
            TextComponent(text = stringResource(status.furtherAction.description))
        }
    }

    @Composable
    private fun AppIcon(
        modifier: Modifier,
    ) {
        Icon2.DrawableIcon(
            resId = R.drawable.ic_app,
            contentDescription = stringResource(R.string.accountBlocked_appLogo_ContentDescription),
            modifier = modifier,
        )
    }

    /**
     * Uses the theme's title style; Subtitle below differs only in keeping the default text style.
     */
    @Composable
    private fun Title(
        @StringRes textResId: Int,
        modifier: Modifier,
    ) {
        val titleStyle = AppTypographyLocal.current.title
        TextComponent(
            text = stringResource(textResId),
            modifier = modifier,
            style = titleStyle,
        )
    }

    @Composable
    private fun Subtitle(
        @StringRes textResId: Int,
        modifier: Modifier,
    ) {
        TextComponent(
            text = stringResource(textResId),
            modifier = modifier,
        )
    }

    @Composable
    private fun ActionButton(
        @StringRes textResId: Int,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        ColoredTextButton(
            onClick = onClick,
            modifier = modifier,
            label = stringResource(textResId),
        )
    }

    /**
     * Creates FirstInstance with argument 0 on first use. Later calls return from the unlocked
     * read. Inside the lock the null check is repeated, so two callers that both saw null still
     * create only one instance.
     */
    fun firstInstance(): FirstInstance {
        FirstInstance.instance?.let { return it }
        synchronized(FirstInstance::class.java) {
            if (FirstInstance.instance == null) {
                FirstInstance.instance = FirstInstance(0)
            }
        }
        return FirstInstance.instance!!
    }

    /**
     * A private key throws IllegalArgumentException before the try, so that case never becomes
     * null. Any exception while building or encoding the key info returns null instead.
     */
    fun encodePublicKey(key: AsymmetricKey): ByteArray? {
        if (key.isPrivate) {
            throw IllegalArgumentException("private key found")
        }
        return try {
            PublicKeyInfoFactory.create(key).encode()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the same lazy pattern as firstInstance, locking on SecondInstance's class and building
     * it with no arguments.
     */
    fun secondInstance(): SecondInstance {
        SecondInstance.instance?.let { return it }
        synchronized(SecondInstance::class.java) {
            if (SecondInstance.instance == null) {
                SecondInstance.instance = SecondInstance()
            }
        }
        return SecondInstance.instance!!
    }

    /**
     * Uses the same pattern again, building ThirdInstance once with argument 3.
     */
    fun thirdInstance(): ThirdInstance {
        ThirdInstance.instance?.let { return it }
        synchronized(ThirdInstance::class.java) {
            if (ThirdInstance.instance == null) {
                ThirdInstance.instance = ThirdInstance(3)
            }
        }
        return ThirdInstance.instance!!
    }

    /**
     * Creates one dispatcher around a Handler bound to the main Looper. It is stored in
     * MainLooperDispatcherHolder and locks on the holder's class, not the dispatcher's.
     */
    fun mainLooperDispatcher(): MainLooperDispatcher {
        MainLooperDispatcherHolder.instance?.let { return it }
        synchronized(MainLooperDispatcherHolder::class.java) {
            if (MainLooperDispatcherHolder.instance == null) {
                MainLooperDispatcherHolder.instance = MainLooperDispatcher(Handler(Looper.getMainLooper()))
            }
        }
        return MainLooperDispatcherHolder.instance!!
    }
}
