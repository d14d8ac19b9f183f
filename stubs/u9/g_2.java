// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: ValueEncoderContext (add a string, add a boolean).
package u9;

import java.io.IOException;

public interface g_2 {
    g_2 a(String value) throws IOException;

    g_2 g(boolean value) throws IOException;
}
