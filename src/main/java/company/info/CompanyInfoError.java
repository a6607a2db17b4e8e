package company.info;

import Ot.m_2;

/**
 * Field validation errors; EnumBrinoLin maps a same-named enum in declaration order.
 */
public enum CompanyInfoError {
    InvalidName, InvalidCity, InvalidAddress, InvalidZipCode, InvalidActivitySector, InvalidAccountTypology;

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());
}
