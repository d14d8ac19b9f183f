// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: EncoderConfig (register an object encoder).
package v9;

public interface a_2<T extends a_2<T>> {
    a_2 a(Class clazz, u9.d_2 objectEncoder);
}
