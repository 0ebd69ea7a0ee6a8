/*
 * Carries one value supplied for a CompositionLocal together with its static flag, mutation
 * policy, value scope and explicit-null flag; every field is final except isOverridable, which
 * starts true.
 */
package unnamed;

public final class ProvidedValue {
    public final CompositionLocal compositionLocal;
    public final boolean isStatic;
    public final MutationPolicy mutationPolicy;
    public final Callback1 valueScope;
    public final boolean isExplicitNull;
    public final Object value;
    public boolean isOverridable;

    public ProvidedValue(CompositionLocal compositionLocal, Object value, boolean isStatic, MutationPolicy mutationPolicy, Callback1 valueScope, boolean isExplicitNull) {
        this.compositionLocal = compositionLocal;
        this.isStatic = isStatic;
        this.mutationPolicy = mutationPolicy;
        this.valueScope = valueScope;
        this.isExplicitNull = isExplicitNull;
        this.isOverridable = true;
        this.value = value;
    }

    public final Object getValue() {
        // A static entry returns null whatever value was stored; a non-static entry with a null
        // value reports through ErrorLog and then throws NothingValueException.
        if (this.isStatic) {
            return null;
        } else {
            Object value = this.value;
            if (value == null) {
                ErrorLog.runtimeError("Unexpected form of a provided value");
                throw new NothingValueException();
            }

            return value;
        }
    }
}
