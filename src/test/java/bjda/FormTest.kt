/*
 * Tests modal forms against the global UIEvent registry by feeding it mocked submissions whose
 * text field reads "hi". One test checks a standalone form's title and its single row, and expects
 * a submission sent after destroy not to be delivered. The other test expects re-rendering to drop
 * the form of a component that is no longer rendered, and destroying the UI to drop the rest.
 */
package bjda

import bjda.plugins.ui.UIEvent
import bjda.plugins.ui.modal.Form
import bjda.ui.component.Group
import bjda.ui.core.UI
import io.mockk.every
import io.mockk.mockk
import net.dv8tion.jda.api.events.interaction.ModalInteractionEvent
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class FormTest {
    private val text = TextAction("text")

    private fun submit(target: String) = UIEvent.onEvent(mockk<ModalInteractionEvent> {
        every { modalId } returns target
        every { getValue("text") } returns mockk { every { asString } returns "hi" }
    })

    @Test
    fun submitRunsFormUntilDestroyed() {
        val got = mutableListOf<String>()
        val form = Form {
            title = "Title"
            render = { +row(text) }
            onSubmit = { got += it.value(text) }
        }
        val modal = form.create()
        assertEquals("Title", modal.title)
        assertEquals(1, modal.actionRows.size)
        // The first submit arrives while the form is live, so got must end up holding exactly one
        // "hi".
        submit(form.id)
        form.destroy()
        submit(form.id)
        assertEquals(listOf("hi"), got)
    }

    @Test
    fun componentFormEndsWithItsComponent() {
        val kept = Feedback()
        lateinit var dropped: Feedback
        val ui = UI(Group { +kept; +Feedback().also { dropped = it } })
        ui.render()
        val keptId = kept.modal.id
        val droppedId = dropped.modal.id
        // After the second render, the form id captured from kept must still be registered, while
        // the one in droppedId must be gone.
        ui.render()
        assertTrue(keptId in UIEvent.modals)
        assertFalse(droppedId in UIEvent.modals)
        ui.destroy()
        assertFalse(keptId in UIEvent.modals)
    }
}
