package androidx.databinding;

/**
 * What the data binding compiler generates for an app: the component that supplies binding
 * adapters. The app declares no binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
