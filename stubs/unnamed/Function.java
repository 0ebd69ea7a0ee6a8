package unnamed;

import kotlin.jvm.functions.Function1;

/** The first commit's name for kotlin.jvm.functions.Function1 (GAPS.md 2.1): fragments implement invoke(Object). */
public interface Function extends Function1<Object, Object> {
}
