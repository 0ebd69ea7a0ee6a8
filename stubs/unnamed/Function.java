package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1: fragments implement invoke(Object). */
public interface Function extends Function1<Object, Object> {
}
