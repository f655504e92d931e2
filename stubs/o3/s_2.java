// Stand-in for the minified name of datatransport's TransportContext: the backend a batch of events goes to.
package o3;

public final class s_2 {
    public final String backendName;

    public s_2(String backendName) {
        this.backendName = backendName;
    }
}
