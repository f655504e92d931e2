// Stand-in for the minified name of datatransport's ClientHealthMetricsStore: n is loadClientMetrics,
// j resetClientMetrics.
package w3;

public interface d_2 {
    Object n();

    void j();
}
