/*
 * Wraps an InputConnection so content committed by an input method reaches a view through
 * ViewCompat.performReceiveContent. commitContent turns the committed item into a ClipData holding
 * its description and URI, adds the link URI and extras, and passes it to the target view. If the
 * view consumes all of it, the call returns true. Otherwise the wrapped connection gets the
 * original arguments.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;

import androidx.core.view.ContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener viewTarget;

    public ContentInputConnection(InputConnection inputConnection, ViewTarget viewTarget) {
        // Passing false makes the wrapped target fixed, so setTarget cannot swap it out.
        super(inputConnection, false);
        this.viewTarget = viewTarget;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat info = inputContentInfo == null ? null
                : new InputContentInfoCompat(new InputContentInfoCompat.FrameworkImpl(inputContentInfo));
        ViewTarget target = (ViewTarget) viewTarget;
        boolean handled = false;
        deliver:
        {
            Bundle extras;
            // Flag 1 asks for read permission on the content URI
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((InputContentInfoCompat.FrameworkImpl) info.impl).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // A failed permission request leaves handled false, so the wrapped connection
                    // gets the call instead.
                    break deliver;
                }
                InputContentInfo frameworkInfo =
                        (InputContentInfo) ((InputContentInfoCompat.FrameworkImpl) info.impl).getInputContentInfo();
                if (opts == null) {
                    // The caller's bundle is copied rather than changed before the framework info
                    // is added under the extra key.
                    extras = new Bundle();
                } else {
                    extras = new Bundle(opts);
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", frameworkInfo);
            } else {
                // Without the flag, the caller's bundle is used as is, even when it is null.
                extras = opts;
            }
            InputContentInfoCompat.FrameworkImpl impl = (InputContentInfoCompat.FrameworkImpl) info.impl;
            ClipData clip = new ClipData(impl.inputContentInfo.getDescription(),
                    new ClipData.Item(impl.inputContentInfo.getContentUri()));
            ContentInfoCompat.Builder builder;
            // Source 2: content comes from the input method
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
            } else {
                builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
            }
            builder.setLinkUri(impl.inputContentInfo.getLinkUri());
            builder.setExtras(extras);
            ContentInfoCompat payload = builder.build();
            // performReceiveContent returns whatever the view did not consume, so null means the
            // view took all of it.
            if (ViewCompat.performReceiveContent(target.view, payload) == null) {
                handled = true;
            }
        }
        if (handled) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
