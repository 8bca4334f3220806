/*
 * A two-argument suspend body that, on its first resume, marks itself started, hands itself to
 * hl1.a and suspends. Any later resume passes the result to p71.I and then throws ym. An exception
 * from either path first triggers owner.c() and is then rethrown. h() and k() always run a fresh
 * copy carrying the same owner and mode, so started applies to one invocation only. The two mode
 * branches run identical steps.
 */
package unnamed

class CoroutineRunner : cy1, od0 {
    /**
     * Set just before hl1.a runs, so the next call to o takes the resume path.
     */
    @JvmField var started = false
    @JvmField val mode: Byte
    @JvmField val owner: ug1
    constructor(
        owner: ug1,
        completion: eq?,
        mode: Byte
    ) : super(2, completion) {
        this.mode = mode
        this.owner = owner
    }
    /**
     * Copies owner and mode into a new instance. Any mode other than 0 becomes 1.
     */
    override fun k(continuation: eq, value: Any?): eq {
        when (mode) {
            0.toByte() -> return CoroutineRunner(owner, continuation, 0.toByte())
            else -> return CoroutineRunner(owner, continuation, 1.toByte())
        }
    }
    /**
     * Starts the fresh copy at once with the unit value. The value o returns is discarded, and the
     * caller always receives COROUTINE_SUSPENDED unless o throws.
     */
    override fun h(scope: Any?, completion: Any?): Any? {
        val suspended = wq.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as vq
        val continuation = completion as eq
        when (mode) {
            0.toByte() -> {
                (k(continuation, coroutineScope) as CoroutineRunner).o(unit)
                return suspended
            }
            else -> {
                (k(continuation, coroutineScope) as CoroutineRunner).o(unit)
                return suspended
            }
        }
    }
    override fun o(result: Any?): Any? {
        val suspended = wq.COROUTINE_SUSPENDED

        when (mode) {
            0.toByte() -> {
                val error: Throwable
                if (started) {
                    if (!started) {
                        f50.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        p71.I(result)
                        throw ym()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    p71.I(result)
                    error = try {
                        started = true
                        hl1.a(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached only after an exception. owner.c() runs before the exception reaches the
                // caller.
                owner.c()
                throw error
            }
            else -> {
                val error: Throwable
                if (started) {
                    if (!started) {
                        f50.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        p71.I(result)
                        throw ym()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    p71.I(result)
                    error = try {
                        started = true
                        hl1.a(this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                owner.c()
                throw error
            }
        }
    }
}
