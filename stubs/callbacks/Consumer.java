// Stand-in for an ad SDK's internal Consumer callback interface.
package callbacks;

public interface Consumer<T> {
    void accept(T value);
}
