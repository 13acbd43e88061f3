// Stand-in for android.databinding.DataBindingComponent (generated per app by data binding): the app has no instance binding adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
