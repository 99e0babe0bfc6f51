package cache;

/**
 * A cached answer to a request.
 */
public class CacheEntry {
    /**
     * Untyped. Readers cast it to whatever type was cached.
     */
    public final Object data;

    public CacheEntry(Object data) {
        this.data = data;
    }
}
