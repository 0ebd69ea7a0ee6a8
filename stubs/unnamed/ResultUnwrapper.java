package unnamed;

import kotlin.Result;

/** Stand-in for kotlin.Result.exceptionOrNull on a boxed result: the exception of a Result.Failure, else null. */
public final class ResultUnwrapper {
    private ResultUnwrapper() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
