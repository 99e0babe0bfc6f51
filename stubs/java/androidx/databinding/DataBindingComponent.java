/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by any registry reachable
 * here): the component interface that generated bindings pass around; it has no adapters here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
