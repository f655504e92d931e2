// Stand-in for the minified name of datatransport's Uploader: i is its clientHealthMetricsStore.
package v3;

public final class j_2 {
    public final w3.d_2 i;

    public j_2(w3.d_2 clientHealthMetricsStore) {
        this.i = clientHealthMetricsStore;
    }
}
