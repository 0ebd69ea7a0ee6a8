package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands for a suspend lambda as kotlin.jvm.functions.Function2 (scope, continuation). */
public interface CoroutineFunction extends Function2<Object, Object, Object> {
}
