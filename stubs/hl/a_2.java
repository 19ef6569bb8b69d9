// Adapter: Koin 3.1's org.koin.core.parameter.ParametersHolder under its R8 name hl.a_2.
package hl;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
