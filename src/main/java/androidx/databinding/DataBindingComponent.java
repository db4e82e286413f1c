package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates in a normal build. The app's
 * binding adapters are static methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
