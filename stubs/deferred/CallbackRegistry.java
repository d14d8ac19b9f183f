// Stand-in for Firebase components' Deferred: the handler called once a deferred component is available.
package deferred;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Handler<T> {
        void onNativeComponentReady(DeferredValue<T> deferred);
    }
}
