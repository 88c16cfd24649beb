/*
 * Holds shared state: a plain object, a volatile closed flag whose writes are seen across threads,
 * and insertion-ordered named entries and tags. It also has a static helper that closes one
 * resource.
 */
package scope;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ClosableRegistry {
    public final Object disposables = new Object();
    public volatile boolean closed;
    public final LinkedHashMap namedEntries = new LinkedHashMap();
    public final LinkedHashSet tags = new LinkedHashSet();

    // Closes the resource, wrapping any failure in a RuntimeException
    public static void closeQuietly(AutoCloseable closeable) {
        // A null resource is a no-op.
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
