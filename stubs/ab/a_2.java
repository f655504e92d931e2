// Stand-in for the minified name of org.koin.core.Koin (a final class): c is its logger (d = isAt,
// c = info), b its instance registry (r = the map of definitions), a(modules, allowOverride) is loadModules.
package ab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.koin.core.Koin;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

public final class a_2 {
    public final Logger c;
    public final Registry b;
    private final Koin koin;

    public a_2(Koin koin) {
        this.koin = koin;
        this.c = new Logger();
        this.b = new Registry(koin.getInstanceRegistry().getInstances());
    }

    public void a(List<?> modules, boolean allowOverride) {
        List<Module> loaded = new ArrayList<>();
        for (Object module : modules) {
            loaded.add(((hb.a_2) module).module);
        }
        koin.loadModules(loaded, allowOverride);
    }

    public final class Logger {
        public boolean d(gb.b_2 level) {
            return koin.getLogger().isAt(Level.valueOf(level.name()));
        }

        public void c(String message) {
            koin.getLogger().info(message);
        }
    }

    public static final class Registry {
        public final Map<?, ?> r;

        Registry(Map<?, ?> instances) {
            this.r = instances;
        }
    }
}
