package androidx.databinding;

/**
 * The component type that DataBindingUtil and the generated bindings pass around. The app binds no
 * custom adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
