/*
 * A single error marker with no data, so callers learn only that a failure happened.
 */
package fr.ixvator.usecases.getmessagingconsentvalidity.models

public object VelvaLioError
