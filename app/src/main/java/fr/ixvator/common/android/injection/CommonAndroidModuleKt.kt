package fr.ixvator.common.android.injection
