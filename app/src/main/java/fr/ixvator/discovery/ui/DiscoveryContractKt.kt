/*
 * Declares one top-level string constant, compiled into the JVM class DiscoveryContractKt.
 */
@file:JvmName("DiscoveryContractKt")

package fr.ixvator.discovery.ui

const val DISCOVER_CONTENT_LOAD_TIME = "discover_content"
