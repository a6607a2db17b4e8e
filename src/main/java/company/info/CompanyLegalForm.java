package company.info;

import Ot.m_2;

/**
 * Two legal forms; EnumBrinoLin maps them to switch case numbers 1 and 2.
 */
public enum CompanyLegalForm {
    Organization, SoleProprietorship;

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());
}
