/*
 * A Continuation extended with tryResume, which returns a ResumeToken, completeResume, which takes
 * a token, and tryCancel.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {

    ResumeToken tryResume(Object result, FunctionBase onCancellation);

    boolean tryCancel(Throwable cause);

    void completeResume(Object token);
}
