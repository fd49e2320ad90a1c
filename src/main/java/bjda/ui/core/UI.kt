/*
 * Root wrapper: render builds a fresh RenderData on every call. update re-renders and hands the
 * result to every registered UIHook, and each hook's onEnable runs when it is registered.
 */
package bjda.ui.core

import bjda.ui.listener.UIHook
import net.dv8tion.jda.api.utils.messages.MessageEditData

class UI(private val root: Component<*>) {
    val hooks = ArrayList<UIHook>()

    fun render(): MessageEditData = RenderData().also { root.build(it) }.build()

    fun listen(hook: UIHook) {
        hooks += hook
        hook.onEnable(this)
    }

    fun update() {
        val data = render()
        hooks.forEach { it.onUpdate(data) }
    }

    fun destroy() = root.destroy()
}
