/*
 * Holds a non-null value and releases it on dispose; a null reference means disposed.
 */
package app.disposable;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements
        Disposable
{

    public ReferenceDisposable(T value)
    {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public abstract void releaseValue(T value);

    @Override
    public final void dispose()
    {
        if (get() != null)
        {
            // getAndSet lets exactly one caller swap the value to null, so releaseValue runs at
            // most once even when dispose calls race.
            T old = getAndSet(null);
            if (old != null)
            {
                releaseValue(old);
            }
        }
    }

    @Override
    public final boolean isDisposed()
    {
        return get() == null;
    }

}
