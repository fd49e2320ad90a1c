/*
 * Base of the UI tree. On each build, a component first writes to the shared RenderData and then
 * renders and builds its children depth-first, so rows are added in tree order. Hooks registered
 * with use stay attached until destroy.
 */
package bjda.ui.core

import bjda.ui.core.hooks.IHook
import bjda.utils.LambdaBuilder
import bjda.utils.build

abstract class Component<P : IProps>(val props: P) {
    private val hooks = ArrayList<IHook<*>>()
    private var children = listOf<Component<*>>()

    open fun onRender(): LambdaBuilder<Component<*>>.() -> Unit = {}

    open fun onBuild(data: RenderData) {}

    fun <T> use(hook: IHook<T>): T {
        hooks += hook
        hook.onCreate(this)
        return hook.getValue()
    }

    fun build(data: RenderData) {
        onBuild(data)
        // Children from the previous render that are not in this one are destroyed, which ends
        // their hooks.
        val rendered = onRender().build()
        (children - rendered.toSet()).forEach { it.destroy() }
        children = rendered
        rendered.forEach { it.build(data) }
    }

    fun destroy() {
        children.forEach { it.destroy() }
        hooks.forEach { it.onDestroy() }
    }
}
