/*
 * Holds the view that receives content from ContentInputConnection.
 */
package app.input;

import android.view.View;

public final class ViewTarget implements OnCommitContentListener {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
