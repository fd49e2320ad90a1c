/*
 * Runnable demo that defines button and text-input actions and a Feedback component whose form is
 * built from its text input. It prints the rendered data of a group holding seven buttons plus
 * Feedback, then prints the data of the feedback modal.
 */
package bjda

import bjda.plugins.ui.modal.Form.Companion.form
import bjda.ui.component.Group
import bjda.ui.component.RowLayout
import bjda.ui.component.action.Action
import bjda.ui.core.Component
import bjda.ui.core.IProps
import bjda.ui.core.UI
import bjda.utils.LambdaBuilder
import net.dv8tion.jda.api.interactions.components.buttons.Button
import net.dv8tion.jda.api.interactions.components.text.TextInput
import net.dv8tion.jda.api.interactions.components.text.TextInputStyle

class ButtonAction(override val id: String) : Action {
    override fun build() = Button.primary(id, id)
}

class TextAction(override val id: String) : Action {
    override fun build() = TextInput.create(id, id, TextInputStyle.SHORT).build()
}

class Feedback : Component<IProps>(IProps()) {
    val text = TextAction("text")
    val modal by form {
        title = "Feedback"
        render = { +row(text) }
        // On submit, prints the value entered in the text input.
        onSubmit = { println(it.value(text)) }
    }
}

/**
 * Builds a RowLayout whose children prop is the given action-builder lambda.
 */
fun rowLayout(actions: LambdaBuilder<Action>.() -> Unit) = RowLayout().apply { props.children = actions }

fun main() {
    val feedback = Feedback()
    println(UI(Group { +rowLayout { repeat(7) { +ButtonAction("b$it") } }; +feedback }).render().toData())
    println(feedback.modal.toData())
}
