/*
 * Packs Action children into action rows in their given order. Each row has one unit of space, and
 * each item takes the reciprocal of its type's per-row limit. A new row starts when the next item
 * no longer fits.
 */
package bjda.ui.component

import bjda.ui.component.action.Action
import bjda.ui.core.CProps
import bjda.ui.core.Component
import bjda.ui.core.RenderData
import bjda.utils.LambdaBuilder
import bjda.utils.build
import net.dv8tion.jda.api.interactions.components.ActionRow
import net.dv8tion.jda.api.interactions.components.ItemComponent
import java.util.Stack

class RowLayout : Component<RowLayout.Props>(Props()) {
    private val rowSpace = 1.0

    override fun onBuild(data: RenderData) {
        val actions = props.children.build()

        val row = Stack<ItemComponent>()
        var space = rowSpace
        for (action in actions) {
            val item = action.build()

            // each item takes 1/maxPerRow of a row's space
            val size = rowSpace / item.type.maxPerRow
            // Example: a button leaves a space of 0.8. A select menu after it has size 1.0, so the
            // button's row is flushed and the space becomes 0.
            if (size <= space) {
                space -= size
            } else {
                data.addActionRow(ActionRow.of(row))
                row.clear()

                space = rowSpace - size
            }
            row.push(item)
        }

        if (row.isNotEmpty())
            data.addActionRow(ActionRow.of(row))
    }

    class Props : CProps<LambdaBuilder<Action>.() -> Unit>()
}
