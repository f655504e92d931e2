// Stand-in for the minified name of kotlinx.coroutines.flow.Flow.
package x9;

import kotlinx.coroutines.flow.Flow;

public interface b_2<T> extends Flow<T> {
}
