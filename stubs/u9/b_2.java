// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: EncodingException.
package u9;

public final class b_2 extends RuntimeException {
    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
