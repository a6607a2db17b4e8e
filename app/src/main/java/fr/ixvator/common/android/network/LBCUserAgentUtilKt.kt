package fr.ixvator.common.android.network
