// Stand-in for Firebase components' Provider handed to a Deferred handler: the value once it is available.
package deferred;

public interface DeferredValue<T> {
    T get();
}
