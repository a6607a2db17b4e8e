/*
 * Displays a user's identity profile: name, verified badge and avatar, plus email, description,
 * member-since date and an edit-avatar icon where the inflated layout has them. A ViewTheme picks
 * one of two layouts and styles the children. It comes from the constructor argument, else from
 * XML attributes, else from builder defaults, and its layout type stays fixed for the view's
 * lifetime. The load callbacks store a UserIdentityViewModel built from a UserProfile on success,
 * or null on failure, and bindViewModel copies a view model's fields onto the views. init must
 * inflate before applying the theme, then shows the empty loading state except in the layout
 * editor.
 */
package com.oblera.trust.feature.profile.identity

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange

import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.ProfileImageView
import com.oblera.trust.core.ui.TrustBaseLoaderView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getDimensionNullable
import com.oblera.trust.core.util.getDrawableCompat
import com.oblera.trust.core.util.getFont
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setSize
import com.oblera.trust.core.util.setTintColor
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.profile.group.ProfileLoadCallbacks
import com.oblera.trust.feature.profile.group.UserProfile

class IdentityProfileView : TrustBaseLoaderView<String, UserProfile, UserIdentityViewModel> {

    private val nameText by bind<TextView>(R.id.name)
    // Optional views: not every layout type contains them
    private val emailText by bind<TextView?>(R.id.email)
    private val descriptionText by bind<TextView?>(R.id.description)
    private val profileImage by bind<ProfileImageView>(R.id.profile_image)
    private val defaultProfileImage by bind<ProfileImageView>(R.id.default_profile_image)
    private val verifiedIcon by bind<ImageView>(R.id.verified_icon)
    private val memberSinceText by bind<TextView?>(R.id.member_since)
    private val editAvatarIcon by bind<ImageView?>(R.id.edit_avatar_icon)

    /**
     * The two theme sources are kept apart so init can prefer an explicitly supplied theme over
     * one parsed from XML.
     */
    private var attrsViewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme? = null
    /**
     * The private setter means outside callers can change the theme only through bindViewTheme,
     * which enforces the layout-type rule.
     */
    lateinit var viewTheme: ViewTheme
        private set

    /**
     * These callbacks only assign viewModel. A failure, including a cancelled load, drops any
     * previous view model rather than keeping stale data.
     */
    override val callbacks: ProfileLoadCallbacks = object : ProfileLoadCallbacks {
        override fun success(data: UserProfile) {
            viewModel = UserIdentityViewModel.fromDataModel(context, data)
        }

        override fun failure(cancelled: Boolean) {
            viewModel = null
        }
    }

    /**
     * A null viewTheme here, with no attributes to read, ends with the builder defaults: layout
     * type 1 and the description shown.
     */
    constructor(context: Context, viewTheme: ViewTheme? = null) : super(context) {
        suppliedViewTheme = viewTheme
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    private fun init() {
        // For example, an XML view with trust_layoutType set to 2 and no supplied theme takes
        // attrsViewTheme and so the edit layout. A code-built view passed null gets the default
        // theme and layout 1.
        viewTheme = suppliedViewTheme ?: attrsViewTheme ?: ViewTheme.Builder().build()

        val inflater = LayoutInflater.from(context)

        // The layout has to be inflated before bindViewTheme runs, because the bound child views
        // only exist after inflation. Any layout type other than 1 or 2 fails here, which matches
        // the builder annotation's range.
        when (viewTheme.layoutType) {
            ViewTheme.LAYOUT_DEFAULT -> inflater.inflate(R.layout.trust_identity_profile_view_default, this, true)
            ViewTheme.LAYOUT_EDIT -> inflater.inflate(R.layout.trust_identity_profile_view_edit, this, true)

            else -> throw IllegalStateException("Invalid layout type ${viewTheme.layoutType}")
        }

        // viewTheme already holds this same theme, so the layout-type check passes. The call
        // applies fonts, icons, tints and image size to the freshly inflated children.
        bindViewTheme(viewTheme)

        // isInEditMode is true in the layout editor, where the preview is left populated instead
        // of switched to the hidden loading state.
        if (!isInEditMode) {
            clearView()
        }
    }

    override fun bindViewModel(viewModel: UserIdentityViewModel) {
        // While loading, children are hidden with View.INVISIBLE, and the early return leaves
        // their previous text in place rather than resetting it.
        setChildrenVisible(!viewModel.loading, View.INVISIBLE)

        if (viewModel.loading) return

        nameText.text = viewModel.name
        nameText.visible(viewModel.nameVisible)

        // The badge follows the name, so hiding the name also hides the badge even for a verified
        // user.
        verifiedIcon.visible(viewModel.verified && viewModel.nameVisible)

        emailText?.text = viewModel.email
        emailText?.visible(viewModel.emailVisible)

        descriptionText?.text = viewModel.description
        // Both flags must be true. For example, descriptionVisible true with showDescription false
        // keeps it hidden. bindViewTheme repeats this rule so a theme change updates it without
        // rebinding.
        descriptionText?.visible(viewModel.descriptionVisible && viewTheme.showDescription)

        memberSinceText?.text = viewModel.memberSinceFormatted
        memberSinceText?.visible(viewModel.memberSinceVisible)

        // The local copy reads config once, so the null-safe uses below all see the same value.
        val config = config

        // A default avatar is set only when config supplies one, and always before the URL load
        // starts.
        config?.defaultAvatarResId?.let {
            defaultProfileImage.setImage(it, false)
        }

        profileImage.loadImage(config?.imageLoadCallback, viewModel.profileImageUrl)
    }

    /**
     * Clearing works by binding a loading view model, which hides the children instead of blanking
     * their fields.
     */
    override fun clearView() {
        bindViewModel(UserIdentityViewModel(context = context, loading = true))
    }

    /**
     * Only the avatar, name and badge get listeners. Calling this again replaces the earlier
     * listeners, since each view holds one click listener.
     */
    fun setClickListener(identityClickListener: IdentityClickListener) {
        profileImage.setOnClickListener {
            identityClickListener.profileImageClicked(it)
        }
        nameText.setOnClickListener {
            identityClickListener.nameClicked(it)
        }
        verifiedIcon.setOnClickListener {
            identityClickListener.verifiedIconClicked(it)
        }
    }

    fun bindViewTheme(newViewTheme: ViewTheme) {
        // For example, a view inflated with layout 1 rejects a theme of layout 2, because the
        // other layout's children were never inflated.
        if (viewTheme.layoutType != newViewTheme.layoutType) {
            throw IllegalArgumentException("Cannot bind a ViewTheme with a different layout type " +
                    "(current type: ${viewTheme.layoutType}, new type: ${newViewTheme.layoutType}")
        }
        viewTheme = newViewTheme

        val themeFont = newViewTheme.textTheme?.bodyFontStyle
        // This reads viewTheme after the assignment above, so it is the new theme's font.
        val nameLabelFont = viewTheme.nameLabelFont
        val nameLabelColor = newViewTheme.nameLabelColor

        // The name's style combines the text theme's body font style with the label font and
        // colour given here.
        nameText.setFontStyle(FontStyle.merge(themeFont, FontStyle(nameLabelFont, color = nameLabelColor)))
        memberSinceText?.setFontStyle(newViewTheme.textTheme?.detailFontStyle)
        descriptionText?.setFontStyle(newViewTheme.textTheme?.bodyFontStyle)

        // A null icon keeps the current drawable, but the tint is passed on even when null.
        newViewTheme.verifiedIcon?.let { verifiedIcon.setImageDrawable(it) }
        verifiedIcon.setTintColor(newViewTheme.verifiedIconTint)

        // The edit icon is made visible only when the theme has a drawable and the layout has the
        // view. A later theme without a drawable leaves it as it was.
        newViewTheme.editAvatarIcon?.let {
            editAvatarIcon?.setImageDrawable(it)
            editAvatarIcon?.visible(true)
            editAvatarIcon?.setTintColor(newViewTheme.editAvatarIconTint)
        }

        profileImage.setSize(newViewTheme.profileImageSize)

        // With no view model bound, the comparison yields false and the description is hidden.
        descriptionText?.visible(viewModel?.descriptionVisible == true && newViewTheme.showDescription)
    }

    /**
     * The constructor is internal, so code outside the module builds themes through Builder. Being
     * a data class gives value equality and copy.
     */
    data class ViewTheme internal constructor(
        val textTheme: TextTheme? = null,
        val layoutType: Int = DEFAULT_LAYOUT_TYPE,
        @ColorInt val nameLabelColor: Int? = null,
        val nameLabelFont: Typeface? = null,
        @Dimension val profileImageSize: Int? = null,
        val verifiedIcon: Drawable? = null,
        @ColorInt val verifiedIconTint: Int? = null,
        val editAvatarIcon: Drawable? = null,
        @ColorInt val editAvatarIconTint: Int? = null,
        val showDescription: Boolean = true
    ) {
        /**
         * Each builder default matches the constructor default of the same ViewTheme property.
         */
        class Builder() {

            private var textTheme: TextTheme? = null
            private var layoutType = DEFAULT_LAYOUT_TYPE
            @ColorInt
            private var nameLabelColor: Int? = null
            private var nameLabelFont: Typeface? = null
            @Dimension
            private var profileImageSize: Int? = null
            private var verifiedIcon: Drawable? = null
            @ColorInt
            private var verifiedIconTint: Int? = null
            private var editAvatarIcon: Drawable? = null
            @ColorInt
            private var editAvatarIconTint: Int? = null
            private var showDescription: Boolean = true

            /**
             * Seeds a builder from an existing theme so single properties can be changed and a new
             * theme built.
             */
            internal constructor(viewTheme: ViewTheme) : this() {
                this.textTheme = viewTheme.textTheme
                this.layoutType = viewTheme.layoutType
                this.nameLabelColor = viewTheme.nameLabelColor
                this.nameLabelFont = viewTheme.nameLabelFont
                this.profileImageSize = viewTheme.profileImageSize
                this.verifiedIcon = viewTheme.verifiedIcon
                this.verifiedIconTint = viewTheme.verifiedIconTint
                this.editAvatarIcon = viewTheme.editAvatarIcon
                this.editAvatarIconTint = viewTheme.editAvatarIconTint
                this.showDescription = viewTheme.showDescription
            }

            fun build(): ViewTheme {
                return ViewTheme(textTheme, layoutType, nameLabelColor, nameLabelFont, profileImageSize, verifiedIcon,
                        verifiedIconTint, editAvatarIcon, editAvatarIconTint, showDescription)
            }

            fun textTheme(textTheme: TextTheme?): Builder {
                this.textTheme = textTheme
                return this
            }

            /**
             * The annotation allows 1 to 2, matching the layouts that init inflates.
             */
            fun layoutType(@IntRange(from = LAYOUT_DEFAULT.toLong(), to = LAYOUT_EDIT.toLong()) layoutType: Int): Builder {
                this.layoutType = layoutType
                return this
            }

            fun nameLabelColor(@ColorInt nameLabelColor: Int?): Builder {
                this.nameLabelColor = nameLabelColor
                return this
            }

            fun nameLabelFont(nameLabelFont: Typeface?): Builder {
                this.nameLabelFont = nameLabelFont
                return this
            }

            fun profileImageSize(@Dimension profileImageSize: Int?): Builder {
                this.profileImageSize = profileImageSize
                return this
            }

            fun verifiedIcon(verifiedIcon: Drawable?): Builder {
                this.verifiedIcon = verifiedIcon
                return this
            }

            fun verifiedIconTint(@ColorInt verifiedIconTint: Int?): Builder {
                this.verifiedIconTint = verifiedIconTint
                return this
            }

            fun editAvatarIcon(editAvatarIcon: Drawable?): Builder {
                this.editAvatarIcon = editAvatarIcon
                return this
            }

            fun editAvatarIconTint(@ColorInt editAvatarIconTint: Int?): Builder {
                this.editAvatarIconTint = editAvatarIconTint
                return this
            }

            fun showDescription(showDescripton: Boolean): Builder {
                this.showDescription = showDescripton
                return this
            }
        }

        companion object {
            const val DEFAULT_LAYOUT_TYPE = LAYOUT_DEFAULT
            const val LAYOUT_DEFAULT = 1
            const val LAYOUT_EDIT = 2

            /**
             * Returning null for missing attributes lets init fall back to the builder defaults.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null

                val builder = Builder()
                // Values are resolved from the view's attributes against the context theme, with
                // zero for both the default style attribute and the default style resource.
                val array = context.theme.obtainStyledAttributes(
                        attrs, R.styleable.TrustIdentityProfileView, 0, 0)

                try {
                    // Absent attributes fall back to layout type 1 and a shown description. The
                    // layout type read here is not range-checked.
                    builder
                            .textTheme(TextTheme.buildFromAttrs(context, attrs))
                            .layoutType(array.getInteger(R.styleable.TrustIdentityProfileView_trust_layoutType, DEFAULT_LAYOUT_TYPE))
                            .verifiedIcon(array.getDrawableCompat(context, R.styleable.TrustIdentityProfileView_trust_verifiedIcon))
                            .verifiedIconTint(array.getColorNullable(R.styleable.TrustIdentityProfileView_trust_verifiedIconTint))
                            .editAvatarIcon(array.getDrawableCompat(context, R.styleable.TrustIdentityProfileView_trust_editAvatarIcon))
                            .editAvatarIconTint(array.getColorNullable(R.styleable.TrustIdentityProfileView_trust_editAvatarIconTint))
                            .nameLabelColor(array.getColorNullable(R.styleable.TrustIdentityProfileView_trust_nameLabelColor))
                            .nameLabelFont(array.getFont(context, R.styleable.TrustIdentityProfileView_trust_nameLabelFont))
                            .profileImageSize(array.getDimensionNullable(R.styleable.TrustIdentityProfileView_trust_profileImageSize))
                            .showDescription(array.getBoolean(R.styleable.TrustIdentityProfileView_trust_showDescription, true))
                    return builder.build()
                } finally {
                    // Recycling in finally releases the TypedArray even when one of the getters
                    // throws, and after build on the normal path.
                    array.recycle()
                }
            }
        }
    }
}
