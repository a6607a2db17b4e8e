/*
 * Pairs a MultiTaskRepository with an Oc instance; both references are final, set only in the
 * constructor and not checked for null.
 */
package app.garderio.continuations;

import app.data.MultiTaskRepository;

import com.google.android.gms.internal.ads.Oc;

public final class KbisServiceHolder
{
    public final MultiTaskRepository repository;
    public final Oc service;

    public KbisServiceHolder(MultiTaskRepository repository, Oc service)
    {
        this.repository = repository;
        this.service = service;
    }
}
