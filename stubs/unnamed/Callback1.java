package unnamed;

import kotlin.jvm.functions.Function1;

/** The first commit's name for kotlin.jvm.functions.Function1, invoked as handle(value). */
public interface Callback1<P, R> extends Function1<P, R> {
    R handle(P value);

    @Override
    default R invoke(P value) {
        return handle(value);
    }
}
