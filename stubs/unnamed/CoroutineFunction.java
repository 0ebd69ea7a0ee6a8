package unnamed;

import kotlin.jvm.functions.Function2;

/** The first commit's name for kotlin.jvm.functions.Function2 (a suspend lambda's invoke(scope, continuation)). */
public interface CoroutineFunction extends Function2<Object, Object, Object> {
}
