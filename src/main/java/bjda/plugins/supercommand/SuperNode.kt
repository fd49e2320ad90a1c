/*
 * Named node that turns itself into JDA CommandData from a Listeners object.
 */
package bjda.plugins.supercommand

import net.dv8tion.jda.api.interactions.commands.build.CommandData

interface SuperNode {
    val name: String

    fun build(listeners: Listeners): CommandData
}
