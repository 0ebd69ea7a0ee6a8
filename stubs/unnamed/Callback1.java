package unnamed;

import kotlin.jvm.functions.Function1;

/** The first commit's name for kotlin.jvm.functions.Function1, invoked as handle(value). */
public interface Callback1 extends Function1<Object, Object> {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
