package fr.ixvator.common.android.validator
