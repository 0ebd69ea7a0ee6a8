/*
 * Function reference to Emitter.emit taking three arguments (the receiver, the value and a
 * continuation), exposed as one shared static instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitReference extends FunctionReference implements FunctionBase {

    public static final EmitReference emitReference = new EmitReference(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object value, Object continuation) {
        // A first argument that is not an Emitter throws ClassCastException.
        return ((Emitter) p0).emit(value, (Continuation) continuation);
    }
}
