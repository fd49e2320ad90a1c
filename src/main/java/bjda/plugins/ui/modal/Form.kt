/*
 * Builds a JDA modal from a props DSL and routes its submission back to a handler. create()
 * registers the form under its id with UIEvent, renders each row into an ActionRow and returns the
 * modal, while destroy() removes that registration. Component.form attaches a ModalCreator hook,
 * so the registration is dropped when the component is destroyed. Reading a property delegated to
 * the creator builds a new modal on each read.
 */
package bjda.plugins.ui.modal

import bjda.plugins.ui.UIEvent
import bjda.plugins.ui.hook.event.ModalListener
import bjda.ui.component.action.Action
import bjda.ui.core.Component
import bjda.ui.core.hooks.IHook
import bjda.utils.LambdaBuilder
import bjda.utils.build
import net.dv8tion.jda.api.events.interaction.ModalInteractionEvent
import net.dv8tion.jda.api.interactions.components.ActionRow
import net.dv8tion.jda.api.interactions.components.ItemComponent
import net.dv8tion.jda.api.interactions.components.Modal
import net.dv8tion.jda.internal.interactions.component.ModalImpl

class Form(val id: String = UIEvent.createId(), props: Props.() -> Unit) :
    ModalListener {

    /**
     * Props are built once, here; title, render and onSubmit are lateinit, so the lambda must set
     * them or create and onSubmit throw UninitializedPropertyAccessException.
     */
    val props = bjda.ui.core.init(Props(), props)

    fun create(): ModalImpl {
        // Registration happens before the rows are built, and every call registers again under the
        // same id.
        UIEvent.listen(id, this)

        val rows = props.render.build().map {
            ActionRow.of(it.build())
        }

        return ModalImpl(id, props.title, rows)
    }

    fun destroy() {
        UIEvent.modals.remove(id)
    }

    override fun onSubmit(event: ModalInteractionEvent) {
        props.onSubmit(event)
    }

    class Props {
        lateinit var title: String
        lateinit var render: LambdaBuilder<ModalRow>.() -> Unit
        lateinit var onSubmit: (ModalInteractionEvent) -> Unit

        class ModalRow(val items: List<Action>) {
            fun build(): List<ItemComponent> = items.map { it.build() }
        }

        fun row(items: LambdaBuilder<Action>.() -> Unit) = ModalRow(items.build())
        fun row(item: Action) = ModalRow(listOf(item))

        /**
         * The !! throws NullPointerException when the submission holds no value for that id.
         */
        fun ModalInteractionEvent.value(id: String) = getValue(id)!!.asString
        fun ModalInteractionEvent.value(item: Action) = value(item.id)
    }

    companion object {
        fun Component<*>.form(props: Form.Props.() -> Unit): ModalCreator {
            val form = Form(props = props)

            val hook = ModalCreator(form)
            use(hook)

            return hook
        }

        class ModalCreator(private val form: Form) : IHook<Unit> {
            override fun onCreate(component: Component<*>) {}

            override fun onDestroy() {
                form.destroy()
            }

            override fun getValue() {}

            /**
             * Each read calls create, so it registers the form again and returns a new modal.
             */
            operator fun getValue(parent: Any, property: Any): Modal = form.create()
        }
    }
}
