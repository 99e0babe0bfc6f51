/*
 * Holds a set of Disposable objects and disposes them together. A volatile disposed flag is
 * checked once without the lock and again under the instance monitor, so add, delete, size and
 * dispose agree on whether the container is still live. Once dispose runs, the set is detached and
 * dropped. After that, later adds dispose their argument at once and removals report false.
 */
package app.disposable;

import app.disposable.internal.DisposableContainer;

import app.internal.exceptions.CompositeException;
import app.internal.exceptions.Exceptions;

import app.internal.functions.Preconditions;

import app.internal.util.ExceptionUtils;
import app.internal.util.ObjectSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer
{
    /**
     * Created lazily on the first add and set to null by dispose, so null means either empty or
     * disposed.
     */
    public ObjectSet < Disposable > disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable)
    {
        Preconditions.requireNonNull(disposable, "disposable is null");
        if (!disposed)
        {
            synchronized (this)
            {
                if (!disposed)
                {
                    ObjectSet < Disposable > set = disposables;
                    if (set == null)
                    {
                        set = new ObjectSet < Disposable > ();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed: the argument is disposed at once,
        // and false tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable)
    {
        // Only a disposable that was actually in the set gets disposed; one not held here is left
        // untouched and false is returned.
        if (delete(disposable))
        {
            disposable.dispose();
            return true;
        }
        return false;
    }

    // Removes the disposable from this container without disposing it.
    @Override
    public boolean delete(Disposable disposable)
    {
        Preconditions.requireNonNull(disposable, "disposables is null");
        if (disposed)
        {
            return false;
        }
        synchronized (this)
        {
            if (!disposed)
            {
                ObjectSet < Disposable > set = disposables;
                if (set != null && set.remove(disposable))
                {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public void disposeAll(ObjectSet < Disposable > disposables)
    {
        if (disposables == null)
        {
            return;
        }
        List < Throwable > errors = null;
        // Entries that are not Disposable instances are skipped.
        for (Object o : disposables.keys())
        {
            if (o instanceof Disposable)
            {
                try
                {
                    ((Disposable) o).dispose();
                }
                catch (Throwable ex)
                {
                    // Each failure goes through throwIfFatal and is otherwise collected, so one
                    // failing dispose does not stop the rest from running.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null)
                    {
                        errors = new ArrayList();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null)
        {
            // A single error is rethrown through wrapOrThrow; two or more are bundled into one
            // CompositeException.
            if (errors.size() == 1)
            {
                throw ExceptionUtils.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose()
    {
        if (disposed)
        {
            return;
        }
        ObjectSet < Disposable > set;
        synchronized (this)
        {
            if (disposed)
            {
                return;
            }
            // The flag and set are swapped under the lock, but members are disposed after it is
            // released, so their dispose code never runs while this monitor is held.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    public int size()
    {
        // A disposed container reports 0 whatever it held before.
        if (disposed)
        {
            return 0;
        }
        synchronized (this)
        {
            if (disposed)
            {
                return 0;
            }
            {
                ObjectSet < Disposable > o = disposables;
                return o == null ? 0 : o.size();
            }
        }
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }
}
