package unnamed

import androidx.compose.runtime.Composer

/*
 * Minimal declarations of library-internal names that only DispatchFunction's default case uses
 * (a keyed content host that launches two effects keyed on its owner's key, then shows the
 * content slot for that key); nothing builds that case: only the members called.
 */

class EffectKey

class EffectOwner(@JvmField val key: EffectKey)

interface ContentSlot {
    fun show(key: EffectKey, content: Any?, composer: Composer, changed: Int)
}

/** The compiled suspend lambda's constructor shape (owner, continuation, tag). */
@Suppress("UNUSED_PARAMETER")
class EffectBlock(owner: EffectOwner, continuation: Any?, tag: Int) : CoroutineFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("EffectBlock")
}

/** Type name only: the first parameter of ViewComponent.render (DispatchFunction's tag 6). */
class ViewSpec
