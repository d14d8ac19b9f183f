// Stand-in for Firebase's custom thread factory settings (R8 name e9.a_2): thread priority and an optional StrictMode policy.
package e9;

import android.os.StrictMode;

public class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
