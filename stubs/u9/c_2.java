// Stand-in for the Firebase encoders API, which the app's json/ encoder reaches under R8 names: FieldDescriptor (a = name).
package u9;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
