/*
 * Wraps content that an input method commits. The outer object holds a FrameworkImpl, which
 * forwards the content URI lookup and the permission request to the framework InputContentInfo.
 */
package app.input;

import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content committed by an input method, backed by the framework's InputContentInfo.
 */
public final class InputContentInfoCompat {
    /**
     * Typed as Object, so callers cast back to FrameworkImpl to reach the content.
     */
    public final Object impl;

    public InputContentInfoCompat(FrameworkImpl impl) {
        this.impl = impl;
    }

    public static final class FrameworkImpl {
        public final InputContentInfo inputContentInfo;

        public FrameworkImpl(InputContentInfo inputContentInfo) {
            this.inputContentInfo = inputContentInfo;
        }

        public Object getInputContentInfo() {
            return inputContentInfo;
        }

        public Uri getContentUri() {
            return inputContentInfo.getContentUri();
        }

        public void requestPermission() {
            inputContentInfo.requestPermission();
        }
    }
}
