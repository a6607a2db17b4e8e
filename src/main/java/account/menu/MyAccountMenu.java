/*
 * Builds one section of the account menu and wraps it in a single-value ValueFlow. The int
 * constructor picks the section from kind: 2 is profile, 3 settings, 4 support, 5 transaction, and
 * any other value my ads. The ServiceAdapter constructor builds the holiday bookings section,
 * whose first MainCategorySection argument is a BlockFlow rather than null. Settings and support
 * carry a list of SubCategorySection rows, while the other sections pass null for the list and
 * true for the third argument. The settings rows are chosen from feature flags once, inside the
 * constructor, so a flag change does not show in an existing instance.
 */
package account.menu;

import builders.ListBuilder;
import app.collections.ListFactory;
import collections.ListUtils;
import app.featureflags.ContactCenterConsentFlag;
import app.featureflags.EnablePresencePrivateUsers;
import app.featureflags.FeatureSetting;
import app.featureflags.Theming;
import flagstore.FlagResolver;
import flows.BlockFlow;
import flows.Flow;
import flowvalues.ValueFlow;
import app.network6.ServiceAdapter;
import app.ui.content.SuspendTask;

import java.util.List;

public final class MyAccountMenu implements MenuProvider {

    /**
     * Holds the int constructor's selector, or 0 when the ServiceAdapter constructor ran; the
     * switch below reads the parameter, not this field.
     */
    public final int kind;
    /**
     * Assigned exactly once on every constructor path; each path wraps a single
     * MainCategorySection in new ValueFlow(1, ...).
     */
    public final ValueFlow content;

    public MyAccountMenu(int kind) {
        this.kind = kind;
        // Every case assigns content and then returns, which keeps the final field definitely
        // assigned. Any unlisted kind, such as 0, 1 or 7, falls to default and yields MY_ADS.
        switch (kind) {
            case 2: {
                AccountSection section = AccountSection.PROFILE;
                MainCategorySection mainCategorySection =
                        new MainCategorySection(null, null, true, section,
                                2131231847,
                                2132089364,
                                15);
                content = new ValueFlow(1, mainCategorySection);
                return;
            }
            case 3: {
                AccountSection section = AccountSection.SETTINGS;
                // Rows are added in display order. A conditional row is inserted in its fixed
                // slot, so turning a flag on shifts the rows after it but never reorders them.
                ListBuilder list = ListFactory.createBuilder();

                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_PERSONAL_DATA,
                        2132089362));

                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_EMAIL,
                        2132089353));

                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_PAYMENT_METHOD,
                        2132089361));

                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_NOTIFICATIONS,
                        2132089358));

                FlagResolver resolver = FeatureSetting.RESOLVER;
                // The flag is read once, at construction. The cast unboxes a Boolean, so a null
                // from the resolver would throw a NullPointerException here instead of skipping
                // the row.
                if ((Boolean) FeatureSetting.RESOLVER.get(EnablePresencePrivateUsers.INSTANCE)) {
                    list.add(new SubCategorySection(false,
                            AccountSection.SETTINGS_ONLINE_STATUS,
                            2132089359));
                }

                // Always present, whatever the flags say. It sits after the optional online status
                // row and before the optional data consent row.
                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_MESSAGING_CONSENT,
                        2132089356));

                // This row is gated by the flag object's own isEnabled() rather than by
                // FeatureSetting.RESOLVER, unlike the online status and theming rows.
                if (ContactCenterConsentFlag.INSTANCE.isEnabled()) {
                    list.add(new SubCategorySection(false,
                            AccountSection.SETTINGS_DATA_CONSENT,
                            2132089352));
                }

                list.add(new SubCategorySection(false,
                        AccountSection.SETTINGS_BUNDLE_DISCOUNTS,
                        2132089349));

                // The optional theming row is the last one. With all three flags off the list has
                // six rows; with all three on it has nine.
                if ((Boolean) FeatureSetting.RESOLVER.get(Theming.INSTANCE)) {
                    list.add(new SubCategorySection(false,
                            AccountSection.SETTINGS_THEMING,
                            2132089367));
                }

                // Turns the filled builder into the list handed to the section. Rows must all be
                // added before this call.
                ListBuilder items = ListFactory.build(list);
                MainCategorySection mainCategorySection =
                        new MainCategorySection(null, items, false,
                                section,
                                2131231842,
                                2132089366, 7);

                content = new ValueFlow(1, mainCategorySection);
                return;
            }
            case 4: {
                AccountSection section = AccountSection.SUPPORT;
                // The support section has a fixed list of three rows, with no flags, in the order
                // practical info, help, news.
                List items = ListUtils.listOf(new SubCategorySection[]{
                        new SubCategorySection(false,
                                AccountSection.SUPPORT_PRACTICAL_INFO,
                                2132089370),
                        new SubCategorySection(false,
                                AccountSection.SUPPORT_HELP,
                                2132089354),
                        new SubCategorySection(false,
                                AccountSection.SUPPORT_NEWS,
                                2132089357)
                });
                MainCategorySection mainCategorySection =
                        new MainCategorySection(
                                null,
                                items,
                                false,
                                section,
                                2131231845,
                                2132089347,
                                7);

                content = new ValueFlow(1, mainCategorySection);
                return;
            }
            case 5: {
                AccountSection section = AccountSection.TRANSACTION;
                MainCategorySection mainCategorySection =
                        new MainCategorySection(null, null, true, section,
                                2131231849,
                                2132089368, 15);
                content = new ValueFlow(1, mainCategorySection);
                return;
            }
            default: {
                // Reached for every kind other than 2 to 5, including negative values.
                AccountSection section = AccountSection.MY_ADS;
                MainCategorySection mainCategorySection =
                        new MainCategorySection(null, null, true, section,
                                2131231843,
                                2132089346, 15);
                content = new ValueFlow(1, mainCategorySection);
                return;
            }
        }
    }

    /**
     * Holiday bookings section. kind is fixed to 0 here, and 0 falls to MY_ADS in the int
     * constructor, so code must not rebuild this menu from its kind. The repository reaches the
     * section only through the SuspendTask inside the BlockFlow.
     */
    public MyAccountMenu(ServiceAdapter settingsRepository) {
        this.kind = 0;
        AccountSection section = AccountSection.HOLIDAYS_BOOKINGS;
        BlockFlow flow = new BlockFlow(
                new SuspendTask(16, null, settingsRepository));
        MainCategorySection mainCategorySection =
                new MainCategorySection(flow, null, true, section,
                        2131231846,
                        2132089355,
                        13);
        content = new ValueFlow(1, mainCategorySection);
    }

    @Override
    public Flow getContent() {
        // Returns the same ValueFlow instance on every call; no new flow is created per collector.
        return content;
    }
}
