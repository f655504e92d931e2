// Stand-in for the minified name of org.koin.core.parameter.ParametersHolder.
package ib;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 extends ParametersHolder {
    public a_2(List<Object> values) {
        super(values);
    }
}
