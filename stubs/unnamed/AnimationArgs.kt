package unnamed

/** Minimal declaration of a library-internal name used only by unreached fragments (AnimateValueCoroutine.kt; Compose's TargetBasedAnimation): only the members called. */
class AnimationArgs(spec: Any?, converter: ValueConverter, initialValue: Float, targetValue: Float, initialVelocity: VectorValue)
