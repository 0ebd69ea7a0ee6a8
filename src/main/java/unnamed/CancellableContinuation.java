package unnamed;

public interface CancellableContinuation extends Continuation {

    /**
     * tryResume returns a ResumeToken, and completeResume takes a token object.
     */
    ResumeToken tryResume(Object result, FunctionBase onCancellation);

    boolean tryCancel(Throwable cause);

    void completeResume(Object token);
}
