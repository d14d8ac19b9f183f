// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: ValueEncoder.
package u9;

import java.io.IOException;

public interface f_2<T> {
    void a(T value, g_2 context) throws IOException;
}
