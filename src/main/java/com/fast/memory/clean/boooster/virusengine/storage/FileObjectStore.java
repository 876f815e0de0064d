/*
 * Stores Java-serialized objects as files, one per key, in a "SOD" folder under the app's files
 * directory. initRootDir sets the static folder path and must run before any read or write, since
 * every path is built from it. Each write replaces the whole file, and readList turns a missing or
 * unreadable file into null.
 */
package com.fast.memory.clean.boooster.virusengine.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileObjectStore implements ObjectStore {
    /**
     * Shared by all instances, and null until initRootDir runs.
     */
    private static String rootDir;

    public static void initRootDir(Context context) {
        rootDir = context.getFilesDir().getPath() + File.separator + "SOD";
        File file = new File(rootDir);
        if (file.exists()) {
            return;
        }
        // mkdir creates only the final folder, and a failure throws AssertionError instead of
        // returning a value.
        if (!file.mkdir()) {
            throw new AssertionError("");
        }
    }

    private static ExecutorService executor = Executors.newScheduledThreadPool(2);
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Close errors are printed and swallowed so cleanup in finally blocks never throws.
     */
    private static void closeQuietly(Closeable obj) {
        try {
            if (obj != null) {
                obj.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty file when it is absent. A failed create throws AssertionError, so
     * createWriter never returns a writer for a path it could not create.
     */
    private static void createFileIfMissing(String path) {
        File file = new File(path);
        try {
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    throw new AssertionError("create file failed.");
                }
            }
        } catch (IOException e) {
            throw new AssertionError("create file failed." + e.getMessage());
        }
    }

    private static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    @Override
    public ObjectWriter openWriter(String key) {
        return createWriter(key);
    }

    @Override
    public <T> List<T> readList(String key) {
        String path = rootDir + File.separator + key;
        if (!fileExists(path)) {
            return null;
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        List<T> obj = null;
        try {
            fis = new FileInputStream(path);
            ois = new ObjectInputStream(fis);
            obj = (List<T>) ois.readObject();
        } catch (Exception e) {
            obj = null;
        } finally {
            // Closes the object stream first, then the file stream.
            closeQuietly(ois);
            closeQuietly(fis);
        }
        return obj;
    }

    public FileObjectWriter createWriter(String key) {
        String path = rootDir + File.separator + key;
        createFileIfMissing(path);
        return new FileObjectWriter(path);
    }

    public static final class FileObjectWriter implements ObjectWriter {
        private final String path;

        public FileObjectWriter(String path) {
            this.path = path;
        }

        @Override
        public boolean write(Object obj) {
            // Null is refused with false, and the existing file is left as it is.
            if (obj == null) {
                return false;
            }

            ObjectOutputStream oos = null;
            boolean success = false;

            try {
                // FileOutputStream truncates the file, so each write replaces the earlier
                // contents.
                oos = new ObjectOutputStream(new FileOutputStream(path));
                oos.writeObject(obj);
                success = true;
            } catch (IOException e) {
                success = false;
            } finally {
                closeQuietly(oos);
            }
            return success;
        }
    }
}
