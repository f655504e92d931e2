// Stand-in for the minified name of org.koin.core.scope.Scope (a final class): holds the real scope.
package lb;

import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }
}
