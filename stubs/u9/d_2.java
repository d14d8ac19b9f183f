// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: ObjectEncoder.
package u9;

import java.io.IOException;

public interface d_2<T> {
    void a(T obj, e_2 context) throws IOException;
}
