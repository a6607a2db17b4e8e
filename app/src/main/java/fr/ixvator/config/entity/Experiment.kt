package fr.ixvator.config.entity

/**
 * An A/B test: its value is the one of its [remoteConfig] entry (see `ExperimentManager`).
 */
sealed class Experiment<out T>(val remoteConfig: RemoteConfig<T>)
