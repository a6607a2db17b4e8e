package fr.ixvator.libraries.internationalphonenumberinput

import fr.ixvator.libraries.areacode.AreaCode

/**
 * Default area code used when creating the components.
 */
public val defaultAreaCode: AreaCode = AreaCode.France
