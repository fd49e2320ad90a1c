/*
 * Unary plus collects items, and build runs a lambda and returns the items in order.
 */
package bjda.utils

class LambdaBuilder<T> {
    val items = ArrayList<T>()

    operator fun T.unaryPlus() {
        items += this
    }
}

fun <T> (LambdaBuilder<T>.() -> Unit).build(): List<T> = LambdaBuilder<T>().apply(this).items
