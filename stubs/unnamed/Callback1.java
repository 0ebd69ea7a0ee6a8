package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1, invoked as handle(value). */
@SuppressWarnings("rawtypes")
public interface Callback1 extends Function1 {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
