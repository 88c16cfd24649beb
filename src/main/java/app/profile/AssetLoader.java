/*
 * Bundles what is needed to load one asset: an executor, a callback, an asset path and a target
 * file, plus a header picked from RetryScheduler by platform version when the loader is built.
 * openAsset opens an asset through its file descriptor. postResult wraps a result code and payload
 * in a ScrollPaddingAdjuster task and runs it on the stored executor. The entries, bytes and
 * closed fields are public and mutable; closed starts false.
 */
package app.profile;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import app.ui.listeners.ScrollPaddingAdjuster;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final String path;
    public final LoaderCallback callback;
    public final Executor executor;
    public final byte[] header;
    public final File file;
    public LoaderEntry[] entries;
    public byte[] bytes;
    public boolean closed = false;

    public AssetLoader(
            AssetManager assetManager,
            Executor executor,
            LoaderCallback callback,
            String path,
            File file) {
        this.executor = executor;
        this.callback = callback;
        this.path = path;
        this.file = file;
        // The header depends on the platform version; there is none below API 30.
        int currentApiLevel;
        // API levels of 31 and above all map to 31, exactly 30 maps to 30, and anything lower maps
        // to 0: SDK 33 selects headerV31, while SDK 29 leaves header null.
        if (Build.VERSION.SDK_INT >= 31) {
            currentApiLevel = 31;
        } else {
            currentApiLevel = Build.VERSION.SDK_INT == 30 ? 30 : 0;
        }
        switch (currentApiLevel) {
            case 30:
                this.header = RetryScheduler.headerV30;
                break;
            case 31:
                this.header = RetryScheduler.headerV31;
                break;
            default:
                this.header = null;
                break;
        }
    }

    // Returns null when the asset cannot be opened through a file descriptor.
    public final FileInputStream openAsset(AssetManager assetManager, String string) throws IOException {
        try {
            AssetFileDescriptor assetFileDescriptor = assetManager.openFd(string);
            return assetFileDescriptor.createInputStream();
        } catch (FileNotFoundException exception) {
            String message = exception.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
        }
        return null;
    }

	public final void postResult(int resultCode, Serializable resultData) {
	    ScrollPaddingAdjuster loadTask = new ScrollPaddingAdjuster(this, resultCode, resultData);
	    // The task runs on whatever executor was passed to the constructor, so the caller's choice
	    // of executor decides the thread.
	    executor.execute(loadTask);
	}
}
