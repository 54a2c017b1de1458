/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom; nextIntInRange includes from and
 * excludes until.
 */
package app.random

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override fun nextIntInRange(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val random: Random
        get() = ThreadLocalRandom.current()
}
