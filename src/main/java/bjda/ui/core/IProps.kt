/*
 * Base prop classes, plus init, which applies a block and returns the value.
 */
package bjda.ui.core

fun <T> init(value: T, block: T.() -> Unit): T = value.apply(block)

open class IProps

open class CProps<C : Any> : IProps() {
    lateinit var children: C
}
