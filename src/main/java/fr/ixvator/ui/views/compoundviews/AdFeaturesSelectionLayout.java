/*
 * A RelativeLayout that lets the user pick paid upgrade options for an ad and reports the choice
 * as option names mapped to prices. initData must run first: it inflates the options layout into
 * this view, binds the fields and attaches the check listeners. It then stores the ad and mode and
 * applies mode-specific setup: padding, replaying already-taken options, the expiry warning and
 * hiding the gallery block for application ads. setOptionsPrices fills mOptions and shows the
 * priced lines, and returnSelectedFeatures or returnFeatures later read the checked boxes and look
 * their prices up in mOptions. The listeners make the three sub-top boxes and the two gallery
 * boxes each act as a single choice, make top_list exclude every other option, and notify the
 * FeaturesSelectionListener after each change.
 */
package fr.ixvator.ui.views.compoundviews;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Option;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.listeners.FeaturesSelectionListener;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.ConversionUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection of the upgrade options of an ad.
 *
 * initData() must be called to inflate and bind the views.
 */
public class AdFeaturesSelectionLayout extends RelativeLayout {

    /**
     * Class debug tag
     */
    private static final String                       TAG                      = AdFeaturesSelectionLayout.class.getSimpleName();
    /**
     * Filled by ButterKnife.bind in initData; every bound field stays null until then, which is
     * why returnSelectedFeatures tests for null.
     */
    @Bind(R.id.options_premium_layout)
    LinearLayout optionsPremiumLayout;
    @Bind(R.id.premium_options_title)
    TextView     premiumOptionsTitle;
    @Bind(R.id.options_subtop_line_1)
    RelativeLayout optionsSubtopLine1;
    @Bind(R.id.options_subtop_line_2)
    RelativeLayout optionsSubtopLine2;
    @Bind(R.id.options_subtop_line_3)
    RelativeLayout optionsSubtopLine3;
    @Bind(R.id.options_alu_line_1)
    RelativeLayout optionsAluLine1;
    @Bind(R.id.options_alu_line_2)
    RelativeLayout optionsAluLine2;
    /**
     * CheckBoxes used as radio buttons: the listeners uncheck the other two boxes and set the tag
     * of the checked one to "1" and the others to "0", and returnSelectedFeatures reads these tags
     * back.
     */
    @Bind(R.id.subtop_radio_button_1)
    CheckBox subTopRadioButton1;
    @Bind(R.id.subtop_radio_button_2)
    CheckBox subTopRadioButton2;
    @Bind(R.id.subtop_radio_button_3)
    CheckBox subTopRadioButton3;
    /**
     * Same single-choice scheme as the sub-top boxes, over two boxes that map to gallery and
     * gallery30.
     */
    @Bind(R.id.alu_radio_button_1)
    CheckBox aluRadioButton1;
    @Bind(R.id.alu_radio_button_2)
    CheckBox aluRadioButton2;
    @Bind(R.id.urgent_checkbox)
    CheckBox                          urgentCheckbox;
    @Bind(R.id.sub_top_frame_layout_info)
    ImageView         subTopInfo;
    @Bind(R.id.gallery_frame_layout_info)
    ImageView         galleryInfo;
    @Bind(R.id.urgent_container)
    RelativeLayout    urgentContainer;
    @Bind(R.id.urgent_frame_layout_info)
    ImageView         urgentInfo;
    /**
     * Checking this box clears all five radio boxes and the urgent box, and checking any of those
     * clears it, so the listeners never leave top_list checked alongside another option.
     */
    @Bind(R.id.top_list_checkbox)
    CheckBox          topListCheckbox;
    @Bind(R.id.subtop_frame_layout)
    LinearLayout      subTopFrameLayout;
    @Bind(R.id.gallery_frame_layout)
    LinearLayout      galleryFrameLayout;
    @Bind(R.id.urgent_frame_layout)
    LinearLayout      urgentFrameLayout;
    @Bind(R.id.top_list_frame_layout)
    RelativeLayout    topListFrameLayout;
    @Bind(R.id.view_warning)
    LBCTextView textViewWarning;
    /**
     * May stay null; every listener checks it before calling onCheckFeatures.
     */
    private FeaturesSelectionListener mFeaturesSelectionListener;
    /**
     * ad's features mode
     */
    private int        mAdFeaturesMode;
    /**
     * selected bump option
     */
    private String     stateBumpBox;
    /**
     * selected gallery option
     */
    private String     stateGalleryBox;
    /**
     * selected top_list option
     */
    private String     stateTopListBox;
    /**
     * selected urgent option
     */
    private String     stateUrgentBox;
    /**
     * the available options and their prices
     */
    private List<Option> mOptions                 = new ArrayList<>();
    /**
     * Set by initData and read by the setup steps, the warning and returnFeatures; methods that
     * use it throw if initData has not run.
     */
    private Ad                                        mAd;
    private Map<SupportedFeature, Boolean>            mSupportedFeatures;

    //==============================================================================================
    // NODES
    //==============================================================================================

    public AdFeaturesSelectionLayout(Context context) {
        // Each constructor only delegates to super and calls the empty init(); no child view
        // exists until initData inflates the layout.
        super(context);
        init();
    }

    public AdFeaturesSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdFeaturesSelectionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //==============================================================================================
    // INIT
    //==============================================================================================

    public void init() {
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences the bound views. Unchecking a box
     * through setChecked(false) fires that box's listener with isChecked false. One user click can
     * therefore call onCheckFeatures several times, once for each box whose state actually
     * changes; setChecked with an unchanged value fires nothing.
     */
    private void initListeners() {
        // info dialog of the subtop frame layout
        subTopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each info image opens a dialog that pairs a title string with a description
                // string for its block.
                showDialog(R.string.ad_feature_premium_paid_options, R.string.ad_feature_premium_paid_options_desc);
            }
        });

        // info dialog of the gallery frame layout
        galleryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(R.string.ad_feature_premium_medias_options, R.string.ad_feature_premium_medias_options_desc);
            }
        });

        // info dialog of the urgent frame layout
        urgentInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(R.string.ad_feature_premium_urgent_options, R.string.ad_feature_premium_urgent_options_desc);
            }
        });

        subTopRadioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with box 2 checked, checking box 1 sets stateBumpBox to daily_bump and
                // unchecks box 2, whose listener runs with false and only notifies. It then tags
                // box 1 "1" and unchecks top_list.
                if (isChecked) {
                    stateBumpBox = "daily_bump";
                    //Only one radio button is checked at a time
                    subTopRadioButton1.setChecked(true);
                    subTopRadioButton2.setChecked(false);
                    subTopRadioButton3.setChecked(false);
                    // the tag marks the selected button
                    subTopRadioButton1.setTag("1");
                    subTopRadioButton2.setTag("0");
                    subTopRadioButton3.setTag("0");
                    //If top_list is already checked, uncheck it, as one option excludes the other
                    if (buttonView.isChecked()) {
                        topListCheckbox.setChecked(false);
                    }
                }
                // Runs on both checking and unchecking, so the listener also hears about boxes
                // cleared by another box's listener.
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        subTopRadioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    stateBumpBox = "daily_bump30";
                    //Only one radio button is checked at a time
                    subTopRadioButton1.setChecked(false);
                    subTopRadioButton2.setChecked(true);
                    subTopRadioButton3.setChecked(false);
                    // the tag marks the selected button
                    subTopRadioButton1.setTag("0");
                    subTopRadioButton2.setTag("1");
                    subTopRadioButton3.setTag("0");
                    if (buttonView.isChecked()) {
                        topListCheckbox.setChecked(false);
                    }
                }
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        subTopRadioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    stateBumpBox = "sub_toplist";
                    //Only one radio button is checked at a time
                    subTopRadioButton1.setChecked(false);
                    subTopRadioButton2.setChecked(false);
                    subTopRadioButton3.setChecked(true);
                    // the tag marks the selected button
                    subTopRadioButton1.setTag("0");
                    subTopRadioButton2.setTag("0");
                    subTopRadioButton3.setTag("1");
                    if (buttonView.isChecked()) {
                        topListCheckbox.setChecked(false);
                    }
                }
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        aluRadioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aluRadioButton1.setChecked(true);
                    aluRadioButton2.setChecked(false);
                    stateGalleryBox = "gallery";
                    // the tag marks the selected button
                    aluRadioButton1.setTag("1");
                    aluRadioButton2.setTag("0");
                    if (buttonView.isChecked()) {
                        topListCheckbox.setChecked(false);
                    }
                }

                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        aluRadioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aluRadioButton1.setChecked(false);
                    aluRadioButton2.setChecked(true);
                    stateGalleryBox = "gallery30";
                    aluRadioButton1.setTag("0");
                    aluRadioButton2.setTag("1");
                    if (buttonView.isChecked()) {
                        topListCheckbox.setChecked(false);
                    }
                }
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        urgentCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The state defaults to urgent and falls back to "0" when unchecked; checking it
                // clears top_list, as the radio boxes do.
                stateUrgentBox = "urgent";
                if (!buttonView.isChecked()) {
                    stateUrgentBox = "0";
                }
                else {
                    topListCheckbox.setChecked(false);
                }
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
        topListCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                stateTopListBox = "top_list";
                if (!buttonView.isChecked()) {
                    stateTopListBox = "0";
                }
                else {
                    // Clearing each box that was checked fires its listener with false, which only
                    // notifies, so this branch calls onCheckFeatures once for each box it actually
                    // unchecks, plus the final call below.
                    subTopRadioButton1.setChecked(false);
                    subTopRadioButton2.setChecked(false);
                    subTopRadioButton3.setChecked(false);
                    aluRadioButton1.setChecked(false);
                    aluRadioButton2.setChecked(false);
                    urgentCheckbox.setChecked(false);
                }
                if (mFeaturesSelectionListener != null) {
                    mFeaturesSelectionListener.onCheckFeatures();
                }
            }
        });
    }

    /**
     * Order matters: binding must come before initListeners, and the listeners must be attached
     * before initFeaturesFields. Otherwise the clicks replayed for already-taken options would
     * skip the exclusion logic and never reach the listener.
     */
    public void initData(Ad ad, int adFeaturesMode, Map<SupportedFeature, Boolean> supportedFeatures) {
        //Inflates the view and binds it with the ButterKnife
        View view =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_frame_options, this);
        ButterKnife.bind(this, view);

        //Inits the listeners
        initListeners();
        mAd = ad;
        mAdFeaturesMode = adFeaturesMode;
        mSupportedFeatures = supportedFeatures;
        //Inits the fields
        initFeaturesFields();
    }

    //==============================================================================================
    // FUNCTIONS
    //==============================================================================================

    private void initFeaturesFields() {
        // Read once before the switch for the mode 2 test; a delay of 0 or less is treated as
        // expired.
        int expirationDelay = mAd.getAdState().getExpirationDelay();

        // Mode 1 adds top padding; mode 2 may show the options layout without its title; modes 3
        // and 4 replay the already-taken services, and mode 4 also adds padding. Mode 0 and any
        // other value skip this step.
        switch (mAdFeaturesMode) {
            case 1:
                setPadding();
                break;
            case 2:
                //If the ad has not expired and no premium option block is visible, show the options layout without the title
                if (expirationDelay > 0 && galleryFrameLayout.getVisibility() != VISIBLE && subTopFrameLayout.getVisibility() != VISIBLE && urgentFrameLayout.getVisibility() != VISIBLE) {
                    // The test reads the blocks' visibility at this moment, so it reflects the
                    // layout defaults or an earlier setOptionsPrices call, not prices set later.
                    premiumOptionsTitle.setVisibility(GONE);
                    optionsPremiumLayout.findViewById(R.id.options_layout).setVisibility(VISIBLE);
                }
                break;
            case 3:
                //Get the original taken options list before they get changed in the ad state tmp object
                List<String> temporaryServices = new ArrayList<>(mAd.getAdState().getServices());
                //Clear the Ad object to keep only the previewed features checked
                mAd.getAdState().getServices().clear();
                //Check of the checkboxes corresponding to the already taken options
                if (!CollectionUtils.isEmpty(temporaryServices)) {
                    // Example: with services [urgent], the copy keeps urgent, the ad's list
                    // becomes empty, and the view whose tag equals urgent is clicked once, which
                    // checks it if it was unchecked.
                    setupAlreadyTakenOptions(temporaryServices);
                }
                break;
            case 4:
                //Get the original taken options list before they get changed in the ad state tmp object
                temporaryServices = new ArrayList<>(mAd.getAdState().getServices());
                //Clear the Ad object to keep only the previewed features checked
                mAd.getAdState().getServices().clear();
                //Add a top padding
                setPadding();
                if (!CollectionUtils.isEmpty(temporaryServices)) {
                    setupAlreadyTakenOptions(temporaryServices);
                }
                break;
            default:
                break;
        }
        // Runs for every mode; setWarningMessage itself skips modes 0 and 3.
        setWarningMessage(mAd.getAdState().getExpirationDelay());
        //No picture allowed for app ads
        if (OldAdType.APPLICATION.equals(mAd.getAdType())) {
            // Hidden whatever the layout or setOptionsPrices had set for this block.
            galleryFrameLayout.setVisibility(GONE);
        }

        // Resets the state strings after any replayed clicks set them. returnSelectedFeatures
        // recomputes the names from the checked boxes and their tags, so this reset does not lose
        // the replayed selections.
        stateBumpBox = "0";
        stateGalleryBox = "0";
        stateUrgentBox = "0";
        stateTopListBox = "0";
    }

    /**
     * Sets a padding to the container view.
     */
    private void setPadding() {
        // Only the top padding changes, to 12 dp converted to pixels for the current display
        // metrics; left, right and bottom keep their values. This private no-argument overload
        // calls the four-argument View.setPadding.
        setPadding(getPaddingLeft(),
                ConversionUtils.dpToPx(getContext().getResources().getDisplayMetrics(), 12),
                getPaddingRight(), getPaddingBottom());
    }

    /**
     * Clicks the views of the options already taken by the user.
     *
     * @param alreadyTaken Options already taken.
     */
    private void setupAlreadyTakenOptions(final List<String> alreadyTaken) {
        String takenOption;
        // findViewWithTag matches this view or a descendant whose tag equals the name. Names with
        // no matching view, or whose view is not a TextView, are skipped. CheckBox extends
        // TextView, so performClick toggles a tagged box and fires its listener.
        for (int i = 0, size = alreadyTaken.size(); i < size; i++) {
            takenOption = alreadyTaken.get(i);
            View view = findViewWithTag(takenOption);
            if (view instanceof TextView) {
                view.performClick();
            }
        }
    }


    /**
     * Sets the option prices and hides the option blocks that have no available option.
     */
    public void setOptionsPrices(final List<Option> options) {
        // Replaces the stored options, so getOptionPrice sees only the list from the latest call.
        mOptions.clear();
        mOptions.addAll(options);
        String priceFormatted;
        for (Option option : options) {
            priceFormatted = LBCStringUtil.formatOptionPrice(option, getContext().getString(R.string.ad_feature_price_euro));
            // Example: an option named urgent looks up the view tagged urgent_price; that view
            // must be an LBCTextView or the cast throws.
            String tag = option.getName() + "_price";
            LBCTextView priceTextView = (LBCTextView) findViewWithTag(tag);
            if (priceTextView != null) {
                // A free option leaves its line's visibility as the layout set it. A paid option
                // makes the price view's parent visible and writes the price text only when the
                // price view itself is not GONE.
                if (!option.isFree()) {
                    ((View) priceTextView.getParent()).setVisibility(View.VISIBLE);
                    if (priceTextView.getVisibility() != GONE) {
                        priceTextView.setText(priceFormatted);
                    }
                }
            }
            else {
                LBCLogger.i(TAG, "The option view(" + tag + ") is not available in layout");
            }
        }
        //Hide the block if none of its options is available
        if (optionsSubtopLine1.getVisibility() == GONE && optionsSubtopLine2.getVisibility() == GONE
            && optionsSubtopLine3.getVisibility() == GONE && topListFrameLayout.getVisibility() == GONE) {
            // Blocks are only hidden here, never shown again, so a block hidden by one call stays
            // hidden after a later call with more options.
            subTopFrameLayout.setVisibility(GONE);
        }
        //Hide the block if none of its options is available
        if (optionsAluLine1.getVisibility() == GONE && optionsAluLine2.getVisibility() == GONE) {
            galleryFrameLayout.setVisibility(GONE);
        }
        //Hide the block if none of its options is available
        if (urgentContainer.getVisibility() == GONE) {
            urgentFrameLayout.setVisibility(GONE);
        }
    }

    private void setWarningMessage(final int expirationDelay) {
        //Handling message-warning text for trying to edit a frozen or an Offline ad
        if (mAdFeaturesMode != 0 && mAdFeaturesMode != 3 && expirationDelay <= 21) {
            // Modes 0 and 3 never show a warning, and neither does a delay above 21. Example: in
            // mode 2, a delay of 5 formats the days-remaining string with 5 and "s", a delay of 0
            // or less shows the frozen message, and a delay of 30 leaves the warning view's
            // visibility unchanged.
            if (expirationDelay <= 0) {
                textViewWarning.setText(R.string.ad_edition_frozen_message);
            }
            else if (expirationDelay > 0 && expirationDelay <= 21) {
                textViewWarning.setText(String.format(getContext().getString(R.string.ad_edition_nb_days_remaining_message), mAd.getAdState().getExpirationDelay(), "s"));
            }
            textViewWarning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a dialog showing a message.
     *
     * @param itemTitle Message title.
     * @param itemMessage Message content.
     */
    private void showDialog(final int itemTitle, final int itemMessage) {
        // A new dialog is built on each click; the message TextView sits in a ScrollView so long
        // descriptions can scroll, and both back press and a touch outside dismiss it.
        Context context = getContext();
        Resources resources = getResources();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setTitle(context.getString(itemTitle));
        dialogBuilder.setCancelable(true);

        TextView textView = new TextView(context);

        textView.setText(context.getString(itemMessage));
        // getDimension already returns pixels, so the size is applied in pixel units rather than
        // being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ad_features_popup_text_size));

        int textViewPaddingLeft = (int) resources.getDimension(R.dimen.ad_features_popup_padding_left);

        // The left padding dimension is used for all four sides.
        textView.setPadding(textViewPaddingLeft, textViewPaddingLeft, textViewPaddingLeft, textViewPaddingLeft);

        ScrollView scrollView = new ScrollView(context);

        scrollView.addView(textView);
        dialogBuilder.setView(scrollView);

        Dialog dialog = dialogBuilder.create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Reads the selection from the checked boxes and their tags rather than from the listeners'
     * state fields, overwriting those fields as it goes.
     */
    public LinkedHashMap<String, String> returnSelectedFeatures() {
        LinkedHashMap<String, String> options;
        String optionPrice;
        // The null test covers views not yet bound by initData, or cleared by unbind, and returns
        // an empty map. Only the sub-top boxes are tested, because all the views are bound in the
        // same call.
        if (subTopRadioButton1 != null && subTopRadioButton2 != null && subTopRadioButton3 != null) {
            // Entries keep insertion order: sub-top choice, gallery choice, urgent, then top_list;
            // the capacity of 1 is only an initial size, and the map grows as needed.
            options = new LinkedHashMap<>(1);

            if (subTopRadioButton1.isChecked() || subTopRadioButton2.isChecked() || subTopRadioButton3.isChecked()) {
                // The == test matches because setTag received the same "1" literal and Java
                // interns identical string literals; if more than one tag held "1", the last match
                // would win.
                if (subTopRadioButton1.getTag() == "1") {
                    stateBumpBox = "daily_bump";
                }
                if (subTopRadioButton2.getTag() == "1") {
                    stateBumpBox = "daily_bump30";
                }
                if (subTopRadioButton3.getTag() == "1") {
                    stateBumpBox = "sub_toplist";
                }

                // Example: box 2 tagged "1" and urgent checked, with no prices loaded, gives
                // {daily_bump30=1, urgent=1}.
                optionPrice = getOptionPrice(stateBumpBox);
                options.put(stateBumpBox, optionPrice);
            }
            if (aluRadioButton1.isChecked() || aluRadioButton2.isChecked()) {
                if (aluRadioButton1.getTag() == "1") {
                    stateGalleryBox = "gallery";
                }
                if (aluRadioButton2.getTag() == "1") {
                    stateGalleryBox = "gallery30";
                }

                optionPrice = getOptionPrice(stateGalleryBox);
                options.put(stateGalleryBox, optionPrice);
            }
            if (urgentCheckbox.isChecked()) {
                stateUrgentBox = "urgent";

                optionPrice = getOptionPrice(stateUrgentBox);
                options.put(stateUrgentBox, optionPrice);
            }
            if (topListCheckbox.isChecked()) {
                stateTopListBox = "top_list";

                optionPrice = getOptionPrice(stateTopListBox);
                options.put(stateTopListBox, optionPrice);
            }
        }
        else {
            options = new LinkedHashMap<>();
        }

        return options;
    }

    /**
     * Requires initData to have set mAd; it starts from returnSelectedFeatures and appends its
     * entries after the selected ones.
     */
    public LinkedHashMap<String, String> returnFeatures(ReferenceService referenceService) {
        LinkedHashMap<String, String> options = returnSelectedFeatures();
        // Example: a threshold of 4 and 5 images from the server make needPhotoSupOption true, so
        // in mode 2 without photosup among the services the map ends with edit, then photosup.
        boolean needPhotoSupOption = mAd.getImagesIdsFromServer().size() >= referenceService.getPhotoSupThreshold();
        // In modes 3 and 4 initFeaturesFields has cleared the services list, but this value is
        // read only in mode 2.
        boolean havePhotoSupService = mAd.getAdState().getServices().contains("photosup");
        String optionPrice = getOptionPrice("edit");
        String photoSupPrice = getOptionPrice("photosup");

        if (mAdFeaturesMode == 2) {
            options.put("edit", optionPrice);
            // extra photos option only if needed and not already taken
            if (needPhotoSupOption && !havePhotoSupService) {
                options.put("photosup", photoSupPrice);
            }
        }
        else {
            // Outside mode 2 no edit entry is added, and photosup is added whenever the threshold
            // is reached, whether or not that service was already taken.
            if (needPhotoSupOption) {
                options.put("photosup", photoSupPrice);
            }
        }

        return options;
    }

    /**
     * Returns the price of the given option, or "1" if the option is unknown.
     *
     * @param optionName option name
     * @return option price
     */
    private String getOptionPrice(String optionName) {
        // Linear scan in list order that skips null entries; if two options share a name, the
        // first one's price is returned.
        for (int i = 0, nbOptions = mOptions.size(); i < nbOptions; i++) {
            Option option = mOptions.get(i);
            if (option != null && option.getName().equals(optionName)) {
                return option.getPriceTTC();
            }
        }
        return "1";
    }

    public void setFeaturesSelectionListener(FeaturesSelectionListener featuresSelectionListener) {
        // Can be set before or after initData; if it is set before, the clicks replayed for
        // already-taken options also notify it. Passing null stops notifications.
        this.mFeaturesSelectionListener = featuresSelectionListener;
    }
}
