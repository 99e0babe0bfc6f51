package cache;

/**
 * The cache of one request; holds its entry once an answer was cached.
 */
public class RequestCache {
    private CacheEntry entry;

    /**
     * Null until setEntry is called. Nothing here ever expires or clears it.
     */
    public CacheEntry getEntry() {
        return entry;
    }

    public void setEntry(CacheEntry entry) {
        this.entry = entry;
    }
}
