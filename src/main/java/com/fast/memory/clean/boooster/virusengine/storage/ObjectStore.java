/*
 * Key-based storage: open a writer for a key, or read back a list saved under it.
 */
package com.fast.memory.clean.boooster.virusengine.storage;

import java.util.List;

public interface ObjectStore {
    interface ObjectWriter {
        boolean write(Object obj);
    }

    ObjectWriter openWriter(String key);

    <T> List<T> readList(String key);
}
