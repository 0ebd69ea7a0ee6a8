package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (CacheSyncJob.kt): only the members called. */
class m60(@JvmField val value: Int)
