package unnamed;

import kotlin.jvm.functions.Function2;

/** The first commit's name for a suspend lambda as kotlin.jvm.functions.Function2 (scope, continuation). */
public interface CoroutineFunction extends Function2<Object, Object, Object> {
}
