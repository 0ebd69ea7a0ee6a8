package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/*
 * Minimal declarations of library-internal top-level names used only by the unreached
 * StateFlowImpl.kt: the Unsafe accessor, kotlinx's NULL / NONE / PENDING markers, and the Job key
 * with Job.getCancellationException as it calls them.
 */

@JvmField
val UNSAFE: UnsafeAccess = UnsafeAccess.UNSAFE

@JvmField
val NULL_VALUE: Any = Any()

@JvmField
val NONE: Any = Any()

@JvmField
val PENDING: Any = Any()

@JvmField
val JOB_KEY: Job.Key = Job

@OptIn(InternalCoroutinesApi::class)
fun Job.cancellationException(): CancellationException = getCancellationException()
