/*
 * Renders components through UI and reduces the output to the component ids in each row. The tests
 * expect Group to keep its children in order. They expect RowLayout to turn seven buttons into
 * rows of five and two, to start a new row for a select menu that follows two buttons, and to
 * render no rows when it is empty.
 */
package bjda

import bjda.ui.component.Group
import bjda.ui.component.action.Action
import bjda.ui.core.Component
import bjda.ui.core.UI
import net.dv8tion.jda.api.interactions.components.selections.SelectMenu
import kotlin.test.Test
import kotlin.test.assertEquals

class RenderTest {
    private val menu = object : Action {
        override val id = "menu"
        override fun build() = SelectMenu.create(id).addOption("a", "a").build()
    }

    private fun rows(root: Component<*>) =
        UI(root).render().components.map { row -> row.actionComponents.map { it.id } }

    @Test
    fun groupRendersChildrenInOrder() {
        val rows = rows(Group { +rowLayout { +menu }; +rowLayout { +ButtonAction("b") } })
        assertEquals(listOf(listOf("menu"), listOf("b")), rows)
    }

    @Test
    fun rowLayoutSplitsByMaxPerRow() {
        assertEquals(listOf(5, 2), rows(rowLayout { repeat(7) { +ButtonAction("b$it") } }).map { it.size })
        val mixed = rows(rowLayout { +ButtonAction("a"); +ButtonAction("b"); +menu })
        assertEquals(listOf(listOf("a", "b"), listOf("menu")), mixed)
        assertEquals(emptyList(), rows(rowLayout {}))
    }
}
