// Stand-in for the minified name of kotlinx.coroutines.Dispatchers: b is IO.
package u9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class n0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
