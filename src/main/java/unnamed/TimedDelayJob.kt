package unnamed

// Offers the velocity to the nested dispatcher before and after flinging; returns the velocity used up in total.
suspend fun bq0.performFling(
    velocity: q01,
): q01 {
    // The nested dispatcher sees the full velocity first, and only what it leaves reaches the
    // fling.
    val preConsumed: q01 = f.l(velocity.a)
    val available = q01.d(
        velocity.a,
        preConsumed.a
    )
    val velocityLeft = a(available).a
    val postConsumed: q01 = f.k(
        q01.d(available, velocityLeft),
        velocityLeft
    )
    val totalLeft =
        q01.d(velocityLeft, postConsumed.a)
    return q01(
        q01.d(velocity.a, totalLeft)
    )
}
