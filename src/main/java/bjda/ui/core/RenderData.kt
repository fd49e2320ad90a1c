/*
 * Collects action rows in the order components add them and turns them into message edit data that
 * holds those rows as its components.
 */
package bjda.ui.core

import net.dv8tion.jda.api.interactions.components.ActionRow
import net.dv8tion.jda.api.utils.messages.MessageEditBuilder
import net.dv8tion.jda.api.utils.messages.MessageEditData

class RenderData {
    private val rows = ArrayList<ActionRow>()

    fun addActionRow(row: ActionRow) {
        rows += row
    }

    fun build(): MessageEditData = MessageEditBuilder().setComponents(rows).build()
}
