// Stand-in for the minified name of org.koin.core.module.Module (a final class): wraps the real module.
package hb;

import org.koin.core.module.Module;

public final class a_2 {
    public final Module module;

    public a_2(boolean createdAtStart) {
        this(new Module(createdAtStart));
    }

    public a_2(Module module) {
        this.module = module;
    }
}
