/*
 * Factory methods for Disposable: empty returns one shared instance, while emptyDisposable and
 * fromRunnable create a new LocationEntry around a runnable on each call.
 */
package app.disposable;

import app.disposable.internal.EmptyDisposable;

import app.internal.functions.Preconditions;
import app.internal.functions.Runnables;

public final class Disposables
{
    public static Disposable empty()
    {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable emptyDisposable()
    {
        return fromRunnable(Runnables.EMPTY);
    }

    public static Disposable fromRunnable(Runnable run)
    {
        Preconditions.requireNonNull(run, "run is null");
        return new LocationEntry(run);
    }
}
