/*
 * Declares an empty final class that only implements AccountFieldsDefaults and adds no members.
 */
package fr.ixvator.features.galnemex.accountadministrator;

import meltarex.creation.AccountFieldsDefaults;

public final class AccountAdministratorFormAction implements AccountFieldsDefaults {}
