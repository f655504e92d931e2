// Stand-in for the minified name of kotlinx.coroutines.CoroutineScope.
package u9;

import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {
}
