package com.dalrevia.prayertimes

import unnamed.Moment

/** La prochaine prière et son heure. */
data class UpcomingPrayer(val prayer: Prayer, val at: Moment)
