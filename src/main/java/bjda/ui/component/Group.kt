/*
 * Component with no output of its own that returns the children lambda from its props as its
 * render result.
 */
package bjda.ui.component

import bjda.ui.core.Component
import bjda.ui.core.IProps
import bjda.utils.LambdaBuilder

class Group(children: LambdaBuilder<Component<*>>.() -> Unit) : Component<Group.Props>(Props(children)) {

    data class Props(val children: LambdaBuilder<Component<*>>.() -> Unit) : IProps()

    override fun onRender(): LambdaBuilder<Component<*>>.() -> Unit {
        return props.children
    }
}
