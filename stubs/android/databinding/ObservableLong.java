// Stand-in for the data-binding runtime (com.android.databinding:library), which no registry serves.
package android.databinding;

public class ObservableLong extends BaseObservable {
    private long value;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
