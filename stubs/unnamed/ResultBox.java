package unnamed;

/** Adapter for a boxed kotlin.Result: the value (a result, or a Result.Failure) and exceptionOrNull. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultUnwrapper.exceptionOrNull(result);
    }
}
