// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: ObjectEncoderContext (add by field: object, boolean, double, long, int).
package u9;

import java.io.IOException;

public interface e_2 {
    e_2 f(c_2 field, Object value) throws IOException;

    e_2 e(c_2 field, boolean value) throws IOException;

    e_2 d(c_2 field, double value) throws IOException;

    e_2 c(c_2 field, long value) throws IOException;

    e_2 b(c_2 field, int value) throws IOException;
}
