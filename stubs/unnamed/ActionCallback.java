package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0 (Kotlin code also runs it as a Runnable). */
@SuppressWarnings("rawtypes")
public interface ActionCallback extends Function0, Runnable {
    @Override
    default void run() {
        invoke();
    }
}
