// Stand-in for the language runtime's TypeInitializer: the global type lock and the annotation loading.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    public static void loadTypeAnnotations(Runnable loader) {
        loader.run();
    }

    /** Loaders run as they are handed over, so none is left to run here. */
    public static void loadTypeAnnotations() {
    }
}
