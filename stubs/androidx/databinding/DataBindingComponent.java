// Stand-in for the data-binding runtime (not served): the per-app binding component, empty here
// since no layout uses binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
